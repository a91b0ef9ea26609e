<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>档案搜索</title>
<h3>档案搜索</h3>
<form onsubmit="search();return false;">
  项目名称 <input id="proName"> 文件名 <input id="fileName"> <button type="submit">搜索</button>
  （不填项目名称时在本组织的全部档案中搜索）
</form>
<table><thead><tr><th>文件名</th><th>项目</th><th>分类/目录</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
/* searchFile takes "project name:file name"; an empty side is sent as null */
function search() {
  var p = document.getElementById('proName').value, n = document.getElementById('fileName').value;
  loadTable('rows', '/fileUpload/searchFile', {value: (p || 'null') + ':' + (n || 'null')}, ['attachName', 'projectName', 'name', 'registerhuman', 'registerDate'], function (f) { return fileLinks(f.attachSid, f.attachName); });
}
</script>
