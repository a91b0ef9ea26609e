<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>上传附件</title>
<h3>上传附件</h3>
<form id="up" onsubmit="check();return false;">
  <label>业务ID</label><input name="ywSid" value="<c:out value='${param.ywSid}'/>" required><br>
  <label>上传目录</label><input name="target" value="<c:out value='${param.target}'/>" required><br>
  <label>文档目录ID</label><input name="docManagementSid" value="<c:out value='${param.docManagementSid}'/>"><br>
  <label>项目ID</label><input name="proSid" value="<c:out value='${param.proSid}'/>"><br>
  <label>保存名称</label><input name="isRename" value="n"> (n = 用原文件名)<br>
  <label>文件</label><input type="file" name="file" required><br>
  <label>类型</label><label><input type="radio" name="kind" value="uploadFile" checked>文件</label><label><input type="radio" name="kind" value="uploadImg">图片</label><br>
  <button type="submit">上传</button>
</form>
<p id="result"></p>
<div id="msg"></div>
<script>
/* asks checkFileUpload whether the same name was already uploaded for this record, then uploads */
function check() {
  var f = document.getElementById('up'), name = f.file.files[0].name, dot = name.lastIndexOf('.');
  postJson('/fileUpload/checkFileUpload', {ywSid: f.ywSid.value, orgFileName: name, attachSuffix: dot < 0 ? '' : name.substring(dot + 1)}, function (r) {
    if (!r.checkFileUpload || confirm('该文件已上传过，仍要上传？')) upload(f);
  });
}
function upload(f) {
  var kind = formData(f).kind, data = new FormData(f);
  if (!f.docManagementSid.value) data['delete']('docManagementSid');
  if (!f.proSid.value) data['delete']('proSid');
  send('POST', '/fileUpload/' + kind, data, null, function (r) {
    show(r);
    var p = r.fileParm || r.fileuploadParmR;
    document.getElementById('result').innerHTML = p ? '已上传：<a href="' + p.serverPath + '" target="_blank">' + text(p.orgFileName) + '</a>' : (r.sizeMax ? '文件太大' : '上传失败');
  });
}
</script>
