<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>文件列表</title>
<h3>文件列表</h3>
<%-- dsid: category id, project id (0 = none), compare id (= category id: no category filter), 1 = archive uploads only --%>
<form onsubmit="load();return false;">分类条件 <input id="dsid" value="<c:out value='${param.dsid}'/>" size="80"> <button type="submit">查询</button></form>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/fileUpload/getFileList', {dsid: document.getElementById('dsid').value}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName, 'load'); });
}
if (document.getElementById('dsid').value) load();
</script>
