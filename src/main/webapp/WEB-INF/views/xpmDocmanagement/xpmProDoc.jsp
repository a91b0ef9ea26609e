<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>项目文件归档</title>
<h3>项目文件归档</h3>
<p>项目 <select id="pro" onchange="folders()"></select>
  分类 <select id="cat" onchange="files()"></select></p>
<form id="up" onsubmit="upload();return false;">
  <input type="hidden" name="docManagementSid"><input type="hidden" name="proSid"><input type="hidden" name="ywSid">
  <input type="hidden" name="target" value="archive"><input type="hidden" name="isRename" value="n">
  <input type="file" name="file" required> <button type="submit">上传到所选分类</button>
</form>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="files"></tbody></table>
<p>改归分类：<select id="fileId"></select> 到 <select id="to"></select> <button onclick="refile()">确定</button></p>
<div id="msg"></div>
<script>
var cats = [], selected = '<c:out value="${xpmDocmanagement.id}"/>';
function pro() { return document.getElementById('pro').value; }
function cat() { return document.getElementById('cat').value; }
postForm('/module/xpmProject/getUnApproveXpmProjectList1', {}, function (r) {
  var rows = [];
  for (var i = 0; r.data && i < r.data.length; i++) rows.push({id: r.data[i].projectSid, name: r.data[i].projectName});
  options('pro', rows, null, '<c:out value="${param.proSid}"/>');
  postForm('/module/xpmDocmanagement/getMapMenuList', {}, function (m) { cats = tree(m.data || []); folders(); });
});
/* the project-level categories, then the project's own folders */
function folders() {
  postForm('/module/xpmDocmanagement/getFolderByPidList', {pId: '', proSid: pro()}, function (r) {
    var rows = cats.concat(r.data || []);
    options('cat', rows, null, selected || cat());
    options('to', rows);
    files();
  });
}
/* files of the project in the category (dsid: category,project,compare,0) */
function files() {
  if (!pro() || !cat()) return;
  loadTable('files', '/fileUpload/getFileList', {dsid: cat() + ',' + pro() + ',-,0'}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName, 'files'); });
  postForm('/fileUpload/getFileList', {dsid: cat() + ',' + pro() + ',-,0'}, function (r) {
    var rows = [];
    for (var i = 0; r.data && i < r.data.length; i++) rows.push({id: r.data[i].attachSid, name: r.data[i].attachName});
    options('fileId', rows);
  });
}
function upload() {
  var f = document.getElementById('up');
  f.docManagementSid.value = cat(); f.proSid.value = pro(); f.ywSid.value = pro();
  uploadForm(f, files);
}
function refile() {
  postForm('/fileUpload/fileUpdate', {attachSid: document.getElementById('fileId').value, docId: document.getElementById('to').value}, function (r) { show(r.success == 'success' ? '已改归' : '失败'); files(); });
}
</script>
