<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看合同</title>
<h3>查看合同</h3>
<c:set var="o" value="${outcontract}"/>
<%@ include file="/WEB-INF/views/xpmContract/contractShow.jspf"%>
<c:if test="${empty display}"><p><a href="${ctx}/module/xpmContract/gotoContractReg">返回列表</a></p></c:if>
