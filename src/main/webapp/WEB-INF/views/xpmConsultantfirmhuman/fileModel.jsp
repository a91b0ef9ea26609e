<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>导入咨询公司人员</title>
<h3>导入咨询公司人员</h3>
<p>1. 下载模板：<a href="${ctx}/module/xpmConsultantfirmhuman/exportModel">组织人员模板.xls</a>（工号、姓名、性别、部门、职位、电话、邮箱，第一行为表头）</p>
<form id="f" onsubmit="upload();return false;">
  2. 咨询公司 <select id="firm"></select>
  文件 <input type="file" name="file" accept=".xls" required>
  <button type="submit">导入</button>
</form>
<div id="msg"></div>
<p><a href="#" onclick="location.href = ctx + '/module/xpmConsultantfirmhuman/gotoListPage?id=' + encodeURIComponent(firm()) + '&xpmbusinessID=<c:out value="${param.business}"/>';return false;">返回列表</a></p>
<%@ include file="/WEB-INF/views/xpmConsultantfirmhuman/firmSelect.jspf"%>
<script>
<%-- The file is uploaded as an attachment of the firm's id plus three characters; import reads that attachment
     (and links the people to the id without those three characters), then drops it. --%>
function upload() {
  var ywSid = firm() + 'imp', fd = new FormData(document.getElementById('f'));
  fd.append('ywSid', ywSid);
  fd.append('target', 'excel');
  fd.append('isRename', 'n');
  send('POST', '/fileUpload/uploadFile', fd, null, function (r) {
    if (!r || r.status != 'success') { show(r); return; }
    postForm('/module/xpmConsultantfirmhuman/import', {id: ywSid}, show);
  });
}
</script>
