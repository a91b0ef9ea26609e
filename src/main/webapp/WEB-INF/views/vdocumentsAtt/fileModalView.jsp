<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="fid"><c:out value="${id}"/></c:set>
<title><c:out value="${name}"/></title>
<h3><c:out value="${name}"/></h3>
<p><a href="${ctx}/fileUpload/downFileOper?fileId=${fid}">下载</a> <a href="javascript:history.back()">返回</a></p>
<iframe src="${ctx}/module/online/toViewFile?key=${fid}" style="width:100%;height:85vh"></iframe>
