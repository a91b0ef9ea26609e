<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmDailyreport}"/><c:set var="edit" value="${true}"/>
<c:set var="back" value="/module/pxpmDailyreportWeek/gotoListPageWeek"/>
<title>编辑周报</title>
<h3>编辑周报</h3>
<%@ include file="/WEB-INF/views/pxpmDailyreport/reportForm.jspf"%>
