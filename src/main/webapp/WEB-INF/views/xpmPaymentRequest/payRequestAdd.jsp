<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增付款申请</title>
<h3>新增付款申请</h3>
<c:set var="o" value="${paymentRequest}"/><c:set var="saveUrl" value="/module/xpmContract/savePaymentRequest"/>
<%@ include file="/WEB-INF/views/xpmPaymentRequest/requestForm.jspf"%>
