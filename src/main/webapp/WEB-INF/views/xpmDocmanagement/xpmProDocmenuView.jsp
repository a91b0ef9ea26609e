<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目档案分类</title>
<c:set var="m" value="${proMenu}"/>
<h3><c:out value="${m.name}"/></h3>
<table>
  <tr><th>英文名称</th><td><c:out value="${m.docManagementNameEn}"/></td><th>编码</th><td><c:out value="${m.docManagementCode}"/></td></tr>
  <tr><th>排序</th><td><c:out value="${m.docManagementSort}"/></td><th>启用</th><td>${m.isuse == '0' ? '停用' : '启用'}</td></tr>
  <tr><th>上级分类</th><td id="parent"></td><th>备注</th><td><c:out value="${m.comment}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmDocmanagement/gotoEditPage?id=${m.id}">编辑</a> <a href="${ctx}/module/xpmDocmanagement/gotoProDocmenu">返回</a></p>
<c:if test="${not empty m.pId}">
<script>
postForm('/module/xpmDocmanagement/getMapProjectDocList', {}, function (r) {
  for (var i = 0; r.data && i < r.data.length; i++) if (r.data[i].id == '${m.pId}') document.getElementById('parent').innerHTML = text(r.data[i].name);
});
</script>
</c:if>
