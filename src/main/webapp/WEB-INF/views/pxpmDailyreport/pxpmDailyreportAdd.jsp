<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmDailyreport}"/><c:set var="edit" value="${false}"/>
<c:set var="back" value="/module/pxpmDailyreport/gotoListPage${f.reportType == 'week' ? 'Week' : f.reportType == 'month' ? 'Month' : 'Day'}"/>
<title>新增报告</title>
<h3>新增${f.reportType == 'week' ? '周报' : f.reportType == 'month' ? '月报' : '日报'}</h3>
<%@ include file="/WEB-INF/views/pxpmDailyreport/reportForm.jspf"%>
