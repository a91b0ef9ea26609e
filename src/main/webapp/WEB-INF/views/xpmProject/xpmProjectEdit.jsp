<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑项目</title>
<h3>编辑项目</h3>
<c:set var="p" value="${xpmProject}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmProject/projectFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmProject/gotoListPage">返回列表</a>
</form>
<h4>附件</h4>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th></tr></thead><tbody id="files"></tbody></table>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmProject/updateXpmProject', formData(document.getElementById('f')), function (r) { show(r); loadFiles(); });
}
function loadFiles() {
  loadTable('files', '/module/xpmProject/getProjetfileList', {ywSid: '${p.projectSid}', isFirst: '1'}, ['attachName', 'filesize', 'registerhuman', 'registerDate']);
}
loadFiles();
</script>
