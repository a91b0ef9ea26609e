<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同</title>
<p>optioned: <c:out value="${optioned}"/></p>
