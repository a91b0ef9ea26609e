<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title><c:out value="${name}"/></title>
<h3><c:out value="${name}"/></h3>
<img src="<c:out value='${url}'/>" alt="<c:out value='${name}'/>" style="max-width:100%">
