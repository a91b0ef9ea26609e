<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑合同（签订）</title>
<h3>编辑合同（签订）</h3>
<c:set var="o" value="${outcontract}"/><c:set var="saveUrl" value="/module/xpmContract/updeatOutcontract"/>
<%@ include file="/WEB-INF/views/xpmContract/contractForm.jspf"%>
<c:set var="subEdit" value="${true}"/>
<%@ include file="/WEB-INF/views/xpmContract/contractSubs.jspf"%>
<p><a href="${ctx}/module/xpmContract/gotoContractReg">返回列表</a></p>
