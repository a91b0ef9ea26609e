<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>项目档案</title>
<h3>项目档案</h3>
<p>项目 <select id="pro" onchange="open_('', '')"></select> 当前目录：<span id="path"></span></p>
<table><thead><tr><th>文件夹</th><th>操作</th></tr></thead><tbody id="folders"></tbody></table>
<form onsubmit="newFolder(this);return false;">新建文件夹 <input name="name" required> <button type="submit">新建</button></form>
<div id="inFolder" style="display:none">
  <h4>本目录文件</h4>
  <form id="up" onsubmit="upload();return false;">
    <input type="hidden" name="docManagementSid"><input type="hidden" name="proSid"><input type="hidden" name="ywSid">
    <input type="hidden" name="target" value="archive"><input type="hidden" name="isRename" value="n">
    <input type="file" name="file" required> <button type="submit">上传到本目录</button>
  </form>
  <table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="files"></tbody></table>
  <h4>归档到本目录的业务附件</h4>
  <table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="filed"></tbody></table>
</div>
<h4>项目的业务附件</h4>
<p><a id="archive" href="#">归档业务附件</a></p>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="attachments"></tbody></table>
<div id="msg"></div>
<script>
var folder = '', path = [];
function pro() { return document.getElementById('pro').value; }
postForm('/module/xpmProject/getUnApproveXpmProjectList1', {}, function (r) {
  var rows = [];
  for (var i = 0; r.data && i < r.data.length; i++) rows.push({id: r.data[i].projectSid, name: r.data[i].projectName});
  options('pro', rows, null, '<c:out value="${param.proSid}"/>');
  open_('', '');
});
/* opens a folder of the project ('' = its top level) */
function open_(id, name) {
  if (!id) path = []; else path.push(name);
  folder = id;
  document.getElementById('path').innerHTML = text('/' + path.join('/'));
  document.getElementById('archive').href = ctx + '/module/xpmDocmanagement/archiveFile?proSid=' + encodeURIComponent(pro());
  postForm('/module/xpmDocmanagement/getFolderByPidList', {pId: id, proSid: pro()}, function (r) {
    var h = id ? '<tr><td><a href="#" onclick="open_(\'\', \'\');return false;">（回到顶层）</a></td><td></td></tr>' : '';
    for (var i = 0; r.data && i < r.data.length; i++) {
      var d = r.data[i];
      h += '<tr><td><a href="#" onclick="open_(\'' + d.id + '\', this.innerHTML);return false;">' + text(d.name) + '</a></td><td>'
        + '<a href="#" onclick="remove(\'/module/xpmDocmanagement/delXpmDocmanagement\', {id: \'' + d.id + '\'}, function (a) { show(a.data == \'success\' ? \'已删除\' : \'不能删除：文件夹不空\'); reopen(); });return false;">删除</a></td></tr>';
    }
    document.getElementById('folders').innerHTML = h;
  });
  document.getElementById('inFolder').style.display = id ? '' : 'none';
  if (id) files();
  loadTable('attachments', '/fileUpload/getProjectFileList', {ywSid: pro()}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName); });
}
function reopen() { var n = path.pop(); open_(folder, n); }
/* uploads of the project into the folder, and attachments filed into it (they carry no project) */
function files() {
  var actions = function (f) { return fileLinks(f.attachSid, f.attachName, 'files'); };
  loadTable('files', '/fileUpload/getFileList', {dsid: folder + ',' + pro() + ',-,0'}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], actions);
  loadTable('filed', '/fileUpload/getFileList', {dsid: folder + ',0,-,0'}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], actions);
}
/* a project folder: docType holds the project id; id -1 makes the server give a new id */
function newFolder(f) {
  postJson('/module/xpmDocmanagement/saveXpmDocmanagement', {id: '-1', name: f.name.value, pId: folder, docType: pro(), isuse: '1'}, function (a) {
    show(a.data == 'success' ? '已新建' : (a.data == 'failurecopy' ? '名称重复' : '新建失败')); f.reset(); reopen();
  });
}
function upload() {
  var f = document.getElementById('up');
  f.docManagementSid.value = folder; f.proSid.value = pro(); f.ywSid.value = folder;
  uploadForm(f, files);
}
</script>
