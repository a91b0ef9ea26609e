<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/xpmDocmanagement/docs.jspf"%>
<c:set var="t"><c:out value="${folderTarger}"/></c:set>
<title>全部文件夹</title>
<h3>全部文件夹（${t == '5' ? '我的文档' : '组织文档'}）</h3>
<table><thead><tr><th>文件夹</th><th>文件数</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<h4>子文件夹：<span id="cur"></span></h4>
<table><thead><tr><th>文件夹</th><th>文件数</th><th>操作</th></tr></thead><tbody id="sub"></tbody></table>
<script>
var target = '${t}';
function links(d) {
  return '<a href="' + ctx + '/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=' + target + '&id=' + d.id + '">打开</a> '
    + '<a href="' + ctx + '/module/vdocumentsAtt/gotoUploadBypIdPage?folderTarger=' + target + '&folderSid=' + d.id + '">上传到此</a> '
    + '<a href="#" onclick="sub(\'' + d.id + '\', this.parentNode.parentNode.firstChild.innerHTML);return false;">子文件夹</a>';
}
postForm('/module/vdocumentsAtt/getMapRootAllFolder', {folderTarger: target}, function (r) {
  var rows = tree(r.data || []), h = '';
  for (var i = 0; i < rows.length; i++) h += '<tr><td>' + indent(rows[i]) + '</td><td>' + text(rows[i].length) + '</td><td>' + links(rows[i]) + '</td></tr>';
  document.getElementById('rows').innerHTML = h;
});
function sub(id, name) {
  document.getElementById('cur').innerHTML = name;
  loadTable('sub', '/module/vdocumentsAtt/getFolderByPidList', {pId: id, folderTarger: target}, ['name', 'length'], links);
}
</script>
