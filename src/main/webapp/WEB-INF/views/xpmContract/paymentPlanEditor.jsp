<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑付款计划</title>
<h3>编辑付款计划</h3>
<c:set var="o" value="${paymentPlan}"/><c:set var="saveUrl" value="/module/xpmContract/updatePaymentPlan"/><c:set var="backUrl" value="/module/xpmContract/gotoPaymentPlan?contractId=${paymentPlan.contractSid}"/>
<%@ include file="/WEB-INF/views/xpmPaymentPlan/planForm.jspf"%>
