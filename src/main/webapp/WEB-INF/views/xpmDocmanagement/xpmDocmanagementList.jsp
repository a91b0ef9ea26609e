<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>文档中心</title>
<h3>文档中心</h3>
<input type="hidden" id="page" value="${page}">
<form onsubmit="search();return false;">
  项目名称 <input id="proName"> 文件名 <input id="fileName"> <button type="submit">搜索</button>
</form>
<table style="float:left;margin-right:1em">
  <thead><tr><th>分类</th></tr></thead>
  <tbody id="cats"></tbody>
</table>
<h4 id="title">文件</h4>
<table>
  <thead><tr><th>文件名</th><th>分类</th><th>项目</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead>
  <tbody id="files"></tbody>
</table>
<div id="msg" style="clear:both"></div>
<script>
postForm('/module/xpmDocmanagement/getMapXpmDocmanagementList', {}, function (r) {
  var rows = tree(r.data || []), h = '';
  for (var i = 0; i < rows.length; i++) h += '<tr><td><a href="#" onclick="files(\'' + rows[i].id + '\', this.innerHTML);return false;">' + indent(rows[i]) + '</a></td></tr>';
  document.getElementById('cats').innerHTML = h;
});
function files(id, name) {
  document.getElementById('title').innerHTML = '文件：' + name.replace(/^(\u3000)+/, '');
  loadTable('files', '/fileUpload/getFileList', {dsid: id + ',0,-,1'}, ['attachName', 'docManagementSid', 'proSid', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName); });
}
/* searchFile takes "project name:file name"; an empty side is sent as null (project null = this organisation) */
function search() {
  var p = document.getElementById('proName').value, n = document.getElementById('fileName').value;
  document.getElementById('title').innerHTML = '搜索结果';
  loadTable('files', '/fileUpload/searchFile', {value: (p || 'null') + ':' + (n || 'null')}, ['attachName', 'name', 'projectName', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName); });
}
</script>
