<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增合同（签订）</title>
<h3>新增合同（签订）</h3>
<c:set var="o" value="${outcontract}"/><c:set var="saveUrl" value="/module/xpmContract/addOutcontract"/>
<%@ include file="/WEB-INF/views/xpmContract/contractForm.jspf"%>
<p><a href="${ctx}/module/xpmContract/gotoContractReg">返回列表</a></p>
