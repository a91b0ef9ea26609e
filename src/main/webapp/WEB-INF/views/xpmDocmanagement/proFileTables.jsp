<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>业务附件</title>
<h3>业务附件</h3>
<form onsubmit="load();return false;">业务ID <input id="ywSid" value="<c:out value='${param.ywSid}'/>" size="40"> <button type="submit">查询</button></form>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>状态</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/fileUpload/getProjectFileList', {ywSid: document.getElementById('ywSid').value}, ['attachName', 'filesize', 'registerhuman', 'registerDate', 'ywType'], function (f) { return fileLinks(f.attachSid, f.attachName, 'load'); });
}
if (document.getElementById('ywSid').value) load();
</script>
