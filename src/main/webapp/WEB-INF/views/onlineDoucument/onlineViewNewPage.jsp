<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title><c:out value="${fileName}"/></title>
<h3><c:out value="${fileName}"/></h3>
<p><a href="<c:out value='${fileurl}'/>" target="_blank">在新窗口打开</a></p>
<iframe src="<c:out value='${fileurl}'/>" style="width:100%;height:85vh"></iframe>
