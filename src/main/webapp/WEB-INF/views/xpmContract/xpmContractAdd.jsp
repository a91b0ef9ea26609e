<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增合同</title>
<h3>新增合同</h3>
<c:set var="o" value="${outcontract}"/><c:set var="saveUrl" value="/module/xpmContract/addOutcontract"/>
<%@ include file="/WEB-INF/views/xpmContract/contractForm.jspf"%>
<p><a href="${ctx}/module/xpmContract/xpmContract">返回列表</a></p>
