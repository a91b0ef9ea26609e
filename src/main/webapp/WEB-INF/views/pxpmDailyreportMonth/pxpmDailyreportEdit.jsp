<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmDailyreport}"/><c:set var="edit" value="${true}"/>
<c:set var="back" value="/module/pxpmDailyreportMonth/gotoListPageMonth"/>
<title>编辑月报</title>
<h3>编辑月报</h3>
<%@ include file="/WEB-INF/views/pxpmDailyreport/reportForm.jspf"%>
