<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/xpmDocmanagement/docs.jspf"%>
<c:set var="p"><c:out value="${pId}"/></c:set>
<title>上传文件</title>
<h3>上传文件</h3>
<c:choose>
<c:when test="${p == '-1'}"><p>请先打开一个文件夹再上传。</p></c:when>
<c:otherwise>
<form id="up" onsubmit="uploadForm(this, load);return false;">
  <input type="hidden" name="ywSid" value="${p}">
  <input type="hidden" name="target" value="<c:out value='${target}'/>">
  <label>保存名称</label><input name="isRename" value="n"> (n = 用原文件名)<br>
  <input type="file" name="file" required> <button type="submit">上传</button>
</form>
<table><thead><tr><th>文件名</th><th>大小</th><th>状态</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<p><button onclick="save()">保存到文件夹</button> <button onclick="closeUpload()">关闭</button>
  <a href="${ctx}/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=${param.folderTarger == '5' ? '5' : '1'}&id=${p}">返回文件夹</a></p>
<div id="msg"></div>
<script>
/* uploads are kept for the folder (ywSid = folder id) in temp until changeDomain files them into it */
function load() {
  loadTable('rows', '/fileUpload/getProjectFileList', {ywSid: '${p}'}, ['attachName', 'filesize', 'ywType'], function (f) { return f.ywType == 'temp' ? fileLinks(f.attachSid, f.attachName, 'load') : ''; });
}
function save() {
  postForm('/module/vdocumentsAtt/changeDomain', {ywSid: '${p}', type: 'DocManagement'}, function (r) { show('已保存 ' + r.success + ' 个文件'); load(); });
}
function closeUpload() {
  postForm('/module/vdocumentsAtt/delTempFile', {ywSid: '${p}'}, function () { location.href = ctx + '/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=${param.folderTarger == '5' ? '5' : '1'}&id=${p}'; });
}
load();
</script>
</c:otherwise>
</c:choose>
