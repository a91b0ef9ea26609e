<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/xpmDocmanagement/docs.jspf"%>
<c:set var="t"><c:out value="${folderTarger}"/></c:set>
<c:set var="title" value="${t == '5' ? '我的文档' : '组织文档'}"/>
<title>${title}</title>
<h3>${title}</h3>
<p><a href="${ctx}/module/vdocumentsAtt/gotoNewFolderPage?folderTarger=${t}&folderSid=-1">新建文件夹</a>
  <a href="${ctx}/module/vdocumentsAtt/gotoAllMenu?folderTarger=${t}">全部文件夹</a></p>
<form onsubmit="search();return false;">名称 <input id="name"> <button type="submit">搜索</button> <button type="button" onclick="load()">全部</button></form>
<table><thead><tr><th>名称</th><th>类型</th><th>大小/文件数</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
var target = '${t}';
/* a folder opens its page; a file can be viewed, downloaded and deleted */
function actions(d) {
  if (d.doctype == 'folder') return '<a href="' + ctx + '/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=' + target + '&id=' + d.id + '">打开</a> '
    + '<a href="#" onclick="remove(\'/module/xpmDocmanagement/delXpmDocmanagement\', {id: \'' + d.id + '\'}, function (a) { show(a.data == \'success\' ? \'已删除\' : \'不能删除：文件夹不空\'); load(); });return false;">删除</a>';
  return '<a href="' + ctx + '/module/vdocumentsAtt/gotoInlineFileView?id=' + d.id + '&name=' + encodeURIComponent(d.name) + '">查看</a> ' + fileLinks(d.id, d.name, 'load');
}
function load() { loadTable('rows', '/module/vdocumentsAtt/getMapRootFolderById', {folderTarger: target}, ['name', 'doctype', 'length'], actions); }
function search() { loadTable('rows', '/module/vdocumentsAtt/getDocumentByLike', {folderTarger: target, name: document.getElementById('name').value}, ['name', 'doctype', 'length'], actions); }
load();
</script>
