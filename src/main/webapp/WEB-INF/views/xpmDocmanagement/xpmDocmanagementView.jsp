<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>档案分类</title>
<c:set var="m" value="${sysMenu}"/>
<h3><c:out value="${m.name}"/></h3>
<table>
  <tr><th>英文名称</th><td><c:out value="${m.docManagementNameEn}"/></td><th>编码</th><td><c:out value="${m.docManagementCode}"/></td></tr>
  <tr><th>排序</th><td><c:out value="${m.docManagementSort}"/></td><th>启用</th><td>${m.isuse == '0' ? '停用' : '启用'}</td></tr>
  <tr><th>上级分类</th><td id="parent"></td><th>类型</th><td>${m.docType == '1' ? '系统级' : (m.docType == '0' ? '项目级' : (m.docType == '5' ? '个人' : m.docType))}</td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${m.comment}"/></td></tr>
</table>
<h4>文件</h4>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="files"></tbody></table>
<p><a href="${ctx}/module/xpmDocmanagement/gotoSysEditPage?id=${m.id}">编辑</a> <a href="${ctx}/module/xpmDocmanagement/gotoSysDocmenu">返回</a></p>
<script>
<c:if test="${not empty m.pId}">
postForm('/module/xpmDocmanagement/getMapXpmDocmanagementList', {}, function (r) {
  for (var i = 0; r.data && i < r.data.length; i++) if (r.data[i].id == '${m.pId}') document.getElementById('parent').innerHTML = text(r.data[i].name);
});
</c:if>
loadTable('files', '/fileUpload/getFileList', {dsid: '${m.id},0,-,1'}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName); });
</script>
