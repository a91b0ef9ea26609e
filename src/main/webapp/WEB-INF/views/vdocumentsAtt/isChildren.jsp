<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/xpmDocmanagement/docs.jspf"%>
<c:set var="t"><c:out value="${param.folderTarger}"/></c:set>
<c:set var="fid"><c:out value="${id}"/></c:set>
<title>文件夹</title>
<h3>文件夹</h3>
<p><a href="${ctx}/module/vdocumentsAtt/gotoIsRoot?folderTarger=${t}">回到${t == '5' ? '我的文档' : '组织文档'}</a>
  <a href="${ctx}/module/vdocumentsAtt/gotoNewFolderPage?folderTarger=${t}&folderSid=${fid}">新建子文件夹</a>
  <a href="${ctx}/module/vdocumentsAtt/gotoUploadBypIdPage?folderTarger=${t}&folderSid=${fid}">上传文件</a></p>
<table><thead><tr><th>名称</th><th>类型</th><th>大小/文件数</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
var target = '${t}';
function actions(d) {
  if (d.doctype == 'folder') return '<a href="' + ctx + '/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=' + target + '&id=' + d.id + '">打开</a> '
    + '<a href="#" onclick="remove(\'/module/xpmDocmanagement/delXpmDocmanagement\', {id: \'' + d.id + '\'}, function (a) { show(a.data == \'success\' ? \'已删除\' : \'不能删除：文件夹不空\'); load(); });return false;">删除</a>';
  return '<a href="' + ctx + '/module/vdocumentsAtt/gotoInlineFileView?id=' + d.id + '&name=' + encodeURIComponent(d.name) + '">查看</a> ' + fileLinks(d.id, d.name, 'load');
}
function load() { loadTable('rows', '/module/vdocumentsAtt/getMapChildrenFolderById', {id: '${fid}'}, ['name', 'doctype', 'length'], actions); }
load();
</script>
