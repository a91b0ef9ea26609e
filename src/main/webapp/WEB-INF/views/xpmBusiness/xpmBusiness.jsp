<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>菜单管理</title>
<h3>业务分类（菜单）</h3>
<p><a href="${ctx}/module/xpmBusiness/gotoBusiness">业务分类定义（编码规则）</a> <button type="button" onclick="saveSort()">保存排序</button></p>
<table>
  <thead><tr><th>名称</th><th>编码</th><th>地址</th><th>排序</th><th>层级</th><th>启用</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
/* The tree of getMapXpmBusinessList (a flat list with pId), children under their parent, by sort number. */
function load() {
  postForm('/module/xpmBusiness/getMapXpmBusinessList', {}, function (r) {
    var rows = r && r.treeData ? r.treeData : [], ids = {}, html = '';
    for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
    rows.sort(function (a, b) { return (parseFloat(a.businessSort) || 0) - (parseFloat(b.businessSort) || 0); });
    function tr(b, depth) {
      var pad = '', id = b.id;
      for (var i = 0; i < depth; i++) pad += '&nbsp;&nbsp;&nbsp;&nbsp;';
      html += '<tr><td>' + pad + text(b.name) + '</td><td>' + text(b.businessCode) + '</td><td>' + text(b.businessUrl) + '</td>'
        + '<td><input size="3" class="sort" data-id="' + id + '" value="' + text(b.businessSort) + '"></td>'
        + '<td>' + text(b.buinessLevel) + '</td><td>' + (b.isuse == '1' ? '是' : '否') + '</td><td>'
        + '<a href="' + ctx + '/module/xpmBusiness/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmBusiness/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="' + ctx + '/module/xpmBusiness/gotoAddPage?pId=' + id + '">新增下级</a> '
        + '<a href="#" onclick="remove(\'/module/xpmBusiness/delXpmBusiness\', {id: \'' + id + '\'}, done);return false;">删除</a> '
        + '<a href="#" onclick="remove(\'/module/xpmBusiness/deleteByFullcode\', {fullcode: \'' + text(b.businessFullCode) + '\'}, done);return false;">连同下级删除</a>'
        + '</td></tr>';
      for (var j = 0; j < rows.length; j++) if (rows[j].pId == id) tr(rows[j], depth + 1);
    }
    for (var k = 0; k < rows.length; k++) if (!ids[rows[k].pId]) tr(rows[k], 0);
    document.getElementById('rows').innerHTML = html;
  });
}
function done(r) { show(r); load(); }
/* saveBusinessSort takes the JSON text of an array of {id, businessSort}. */
function saveSort() {
  var inputs = document.querySelectorAll('input.sort'), list = [];
  for (var i = 0; i < inputs.length; i++) list.push({id: inputs[i].getAttribute('data-id'), businessSort: inputs[i].value});
  postJson('/module/xpmBusiness/saveBusinessSort', list, done);
}
load();
</script>
