<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增合同付款</title>
<h3>新增合同付款</h3>
<c:set var="o" value="${contractPayment}"/><c:set var="saveUrl" value="/module/xpmContract/saveContractPayment"/>
<%@ include file="/WEB-INF/views/xpmContract/paymentForm.jspf"%>
