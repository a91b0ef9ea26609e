<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>导入专家</title>
<h3>导入专家</h3>
<p>1. 下载模板：<a href="${ctx}/module/pxpmExperts/exportModel">专家模板.xls</a>（姓名、性别、单位、职位、电话、邮箱，第一行为表头）</p>
<form id="f" onsubmit="upload();return false;">
  2. 文件 <input type="file" name="file" accept=".xls" required>
  <button type="submit">导入</button>
</form>
<div id="msg"></div>
<p><a href="${ctx}/module/pxpmExperts/gotoListPage">返回列表</a></p>
<script>
<%-- The file is uploaded as an attachment under a new id; import reads the attachment of that id that the user
     uploaded, then drops it. --%>
function upload() {
  var ywSid = 'experts' + new Date().getTime(), fd = new FormData(document.getElementById('f'));
  fd.append('ywSid', ywSid);
  fd.append('target', 'excel');
  fd.append('isRename', 'n');
  send('POST', '/fileUpload/uploadFile', fd, null, function (r) {
    if (!r || r.status != 'success') { show(r); return; }
    postForm('/module/pxpmExperts/import', {id: ywSid}, show);
  });
}
</script>
