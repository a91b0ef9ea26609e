<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmDailyreport}"/><c:set var="edit" value="${false}"/>
<c:set var="back" value="/module/pxpmDailyreportDay/gotoListPageDay"/>
<title>新增日报</title>
<h3>新增日报</h3>
<%@ include file="/WEB-INF/views/pxpmDailyreport/reportForm.jspf"%>
