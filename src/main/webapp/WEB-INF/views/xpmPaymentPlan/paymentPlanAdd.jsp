<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增付款计划</title>
<h3>新增付款计划</h3>
<c:set var="o" value="${paymentPlan}"/><c:set var="saveUrl" value="/module/xpmContract/savePaymentPlan"/><c:set var="backUrl" value="/module/xpmContract/gotoPayPlan"/>
<%@ include file="/WEB-INF/views/xpmPaymentPlan/planForm.jspf"%>
