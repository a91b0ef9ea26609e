<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑付款申请</title>
<h3>编辑付款申请</h3>
<c:set var="o" value="${paymentRequest}"/><c:set var="saveUrl" value="/module/xpmContract/updatePaymentRequest"/>
<%@ include file="/WEB-INF/views/xpmPaymentRequest/requestForm.jspf"%>
<p>当前日期：<c:out value="${newTime}"/></p>
