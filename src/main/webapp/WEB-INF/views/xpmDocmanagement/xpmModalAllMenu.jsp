<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>复制到分类</title>
<h3>把文件放入分类</h3>
<p>附件ID <input id="attachSid" value="<c:out value='${param.attachSid}'/>" size="40"></p>
<table><thead><tr><th>项目档案分类</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
postForm('/module/xpmDocmanagement/getMapMenuList', {}, function (r) {
  var rows = tree(r.data || []), h = '';
  for (var i = 0; i < rows.length; i++) h += '<tr><td>' + indent(rows[i]) + '</td><td><a href="#" onclick="put(\'' + rows[i].id + '\');return false;">放入</a></td></tr>';
  document.getElementById('rows').innerHTML = h;
});
function put(id) {
  postForm('/fileUpload/fileUpdate', {attachSid: document.getElementById('attachSid').value, docId: id}, function (r) { show(r.success == 'success' ? '已放入' : '失败'); });
}
</script>
