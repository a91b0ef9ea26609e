<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>多文件上传</title>
<h3>多文件上传</h3>
<form id="up" onsubmit="uploadAll();return false;">
  <input type="hidden" name="ywSid" value="<c:out value='${ywSid}'/>">
  <input type="hidden" name="target" value="<c:out value='${target}'/>">
  <input type="file" id="files" multiple required> <button type="submit">上传</button>
</form>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<p>业务类型 <input id="type" value="<c:out value='${target}'/>"> <button onclick="save()">确定保存</button> (保存后文件移入正式目录)</p>
<div id="msg"></div>
<script>
var ywSid = '<c:out value="${ywSid}"/>';
/* first: the uploads left unsaved from before are dropped */
function load(first) {
  loadTable('rows', '/fileUpload/getProjectFileList', {ywSid: ywSid, isFirst: first ? 'first' : ''}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) {
    return '<a href="' + ctx + '/fileUpload/downFileOper?fileId=' + f.attachSid + '">下载</a> '
      + '<a href="' + ctx + '/module/online/toViewFile?key=' + f.attachSid + '" target="_blank">预览</a> '
      + '<a href="#" onclick="remove(\'/fileUpload/DeleteFileOper\', {fileId: \'' + f.attachSid + '\'}, function (r) { show(r); load(); });return false;">删除</a>';
  });
}
function uploadAll() {
  var f = document.getElementById('up'), files = document.getElementById('files').files, left = files.length;
  for (var i = 0; i < files.length; i++) {
    var d = new FormData();
    d.append('ywSid', f.ywSid.value); d.append('target', f.target.value); d.append('isRename', 'n'); d.append('file', files[i]);
    send('POST', '/fileUpload/uploadFile', d, null, function (r) { show(r); if (--left == 0) load(); });
  }
}
function save() {
  postForm('/fileUpload/okAndCopy', {ywSid: ywSid, type: document.getElementById('type').value}, function (r) { show(r); load(); });
}
load(true);
</script>
