<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑合同付款</title>
<h3>编辑合同付款</h3>
<c:set var="o" value="${contractPayment}"/><c:set var="saveUrl" value="/module/xpmContract/updateContractPayment"/>
<%@ include file="/WEB-INF/views/xpmContract/paymentForm.jspf"%>
