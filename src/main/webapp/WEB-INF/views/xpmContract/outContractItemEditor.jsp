<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑合同明细</title>
<h3>编辑合同明细</h3>
<c:set var="o" value="${outcontractItem}"/><c:set var="saveUrl" value="/module/outcontractitem/udateOutcontractItem"/>
<%@ include file="/WEB-INF/views/xpmContract/itemForm.jspf"%>
