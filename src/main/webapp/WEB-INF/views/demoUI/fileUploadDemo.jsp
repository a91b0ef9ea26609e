<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>文件上传测试</title>
<h3>文件上传测试</h3>
<form id="up" onsubmit="upload();return false;">
  <label>业务ID</label><input name="ywSid" id="ywSid" required> <button type="button" onclick="load()">查询</button><br>
  <label>上传目录</label><input name="target" value="demo" required><br>
  <input type="hidden" name="isRename" value="n">
  <label>文件</label><input type="file" name="file" required><br>
  <label>类型</label><label><input type="radio" name="kind" value="uploadFile" checked>文件</label><label><input type="radio" name="kind" value="uploadImg">图片</label><br>
  <button type="submit">上传</button>
</form>
<table><thead><tr><th>文件名</th><th>路径</th><th>状态</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
document.getElementById('ywSid').value = 'demo' + new Date().getTime();
function load() {
  loadTable('rows', '/fileUpload/getProjectFileList', {ywSid: document.getElementById('ywSid').value}, ['attachName', 'attachUrl', 'ywType', 'registerDate'], function (f) {
    return '<a href="' + ctx + '/fileUpload/downFileOper?fileId=' + f.attachSid + '">下载</a> '
      + '<a href="' + ctx + '/module/online/toViewFile?key=' + f.attachSid + '" target="_blank">预览</a> '
      + '<a href="#" onclick="remove(\'/fileUpload/DeleteFileOper\', {fileId: \'' + f.attachSid + '\'}, function (r) { show(r); load(); });return false;">删除</a>';
  });
}
function upload() {
  var f = document.getElementById('up');
  send('POST', '/fileUpload/' + formData(f).kind, new FormData(f), null, function (r) { show(r); load(); });
}
</script>
