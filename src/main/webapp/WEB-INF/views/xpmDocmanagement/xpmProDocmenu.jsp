<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>项目档案分类</title>
<h3>项目档案分类</h3>
<p><a href="${ctx}/module/xpmDocmanagement/gotoAddMenuPage">新增分类</a>
  <a href="${ctx}/module/xpmDocmanagement/gotoXpmProDoc">项目文件归档</a></p>
<table>
  <thead><tr><th>名称</th><th>编码</th><th>排序</th><th>启用</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>移动：<select id="moveId"></select> 到 <select id="moveTo"></select> <button onclick="move()">移动</button></p>
<div id="msg"></div>
<script>
function load() {
  postForm('/module/xpmDocmanagement/getMapProjectDocList', {}, function (r) {
    var rows = tree(r.data || []), h = '';
    for (var i = 0; i < rows.length; i++) {
      var d = rows[i], id = d.id;
      h += '<tr><td>' + indent(d) + '</td><td>' + text(d.docManagementCode) + '</td><td>' + text(d.docManagementSort) + '</td><td>' + (d.isuse == '0' ? '停用' : '启用') + '</td><td>'
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoProDocmenuView?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="' + ctx + '/module/xpmDocmanagement/gotoAddMenuPage?pId=' + id + '">新增下级</a> '
        + '<a href="#" onclick="remove(\'/module/xpmDocmanagement/delXpmDocmanagement\', {id: \'' + id + '\'}, function (a) { show(a.data == \'success\' ? \'已删除\' : \'不能删除：分类下有文件或下级分类\'); load(); });return false;">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = h;
    options('moveId', rows);
  });
  /* the categories of this organisation are the places a category can be moved under */
  postForm('/module/xpmDocmanagement/getMapMenuList', {}, function (r) { options('moveTo', tree(r.data || []), '（顶级）'); });
}
function move() {
  postForm('/module/xpmDocmanagement/updateByDrop', {id: document.getElementById('moveId').value, pId: document.getElementById('moveTo').value}, function (a) { show(a.data == 'failure' ? '移动失败' : '已移动'); load(); });
}
load();
</script>
