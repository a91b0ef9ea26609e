<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>系统档案分类</title>
<h3>系统档案分类</h3>
<input type="hidden" id="page" value="${page}">
<p><a href="${ctx}/module/xpmDocmanagement/gotoSystemMenuAdd">新增分类</a>
  <a href="${ctx}/module/xpmDocmanagement/gotoSysDocList">文档查询</a></p>
<form id="quick" onsubmit="quickAdd();return false;">
  快速新增：<input name="name" placeholder="名称" required> 上级 <select name="pId" id="quickParent"></select> <button type="submit">新增</button>
</form>
<table>
  <thead><tr><th>名称</th><th>编码</th><th>排序</th><th>启用</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>移动：<select id="moveId"></select> 到 <select id="moveTo"></select> <button onclick="move()">移动</button></p>

<div id="filePane" style="display:none">
  <h4>分类文件：<span id="catName"></span></h4>
  <form id="up" onsubmit="uploadForm(this, function () { files(); });return false;">
    <input type="hidden" name="docManagementSid" id="cat"><input type="hidden" name="ywSid" id="catYw">
    <input type="hidden" name="target" value="docmanagement"><input type="hidden" name="isRename" value="n">
    <input type="file" name="file" required> <button type="submit">上传到本分类</button>
  </form>
  <table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="files"></tbody></table>
</div>
<div id="msg"></div>
<script>
var rows = [];
function load() {
  postForm('/module/xpmDocmanagement/getMapXpmDocmanagementList', {}, function (r) {
    rows = tree(r.data || []);
    var h = '';
    for (var i = 0; i < rows.length; i++) {
      var d = rows[i], id = d.id;
      h += '<tr><td>' + indent(d) + '</td><td>' + text(d.docManagementCode) + '</td><td>' + text(d.docManagementSort) + '</td><td>' + (d.isuse == '0' ? '停用' : '启用') + '</td><td>'
        + '<a href="#" onclick="openFiles(\'' + id + '\');return false;">文件</a> '
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoSysDocmenuView?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoSysEditPage?id=' + id + '">编辑</a> '
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoSystemMenuAdd?pId=' + id + '">新增下级</a> '
        + '<a href="#" onclick="remove(\'/module/xpmDocmanagement/delXpmDocmanagement\', {id: \'' + id + '\'}, function (a) { show(a.data == \'success\' ? \'已删除\' : \'不能删除：分类下有文件或下级分类\'); load(); });return false;">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = h;
    options('quickParent', rows, '（顶级）');
    options('moveId', rows);
    options('moveTo', rows, '（顶级）');
  });
}
/* a new id from getId, then saved as a system-level category (docType 1) */
function quickAdd() {
  var f = document.getElementById('quick');
  postForm('/module/xpmDocmanagement/getId', {}, function (r) {
    postJson('/module/xpmDocmanagement/saveXpmDocmanagement', {id: r.id, name: f.name.value, pId: f.pId.value, docType: '1', isuse: '1'}, function (a) {
      show(a.data == 'success' ? '已新增' : (a.data == 'failurecopy' ? '名称重复' : '新增失败')); load();
    });
  });
}
function move() {
  postForm('/module/xpmDocmanagement/updateByDrop', {id: document.getElementById('moveId').value, pId: document.getElementById('moveTo').value}, function (a) { show(a.data == 'failure' ? '移动失败' : '已移动'); load(); });
}
function openFiles(id) {
  for (var i = 0; i < rows.length; i++) if (rows[i].id == id) document.getElementById('catName').innerHTML = text(rows[i].name);
  document.getElementById('cat').value = id; document.getElementById('catYw').value = id;
  document.getElementById('filePane').style.display = '';
  files();
}
/* files of the category: no project, only archive uploads (dsid: category,0,compare,1) */
function files() {
  var id = document.getElementById('cat').value;
  loadTable('files', '/fileUpload/getFileList', {dsid: id + ',0,-,1'}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName, 'files'); });
}
load();
</script>
