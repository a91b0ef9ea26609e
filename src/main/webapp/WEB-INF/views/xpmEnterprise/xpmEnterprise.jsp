<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>组织管理</title>
<h3>组织管理</h3>
<p><a href="${ctx}/module/xpmEnterprise/gotoAddPage?pId=-1">新增顶级组织</a></p>
<table>
  <thead><tr><th>名称</th><th>编码</th><th>类型</th><th>状态</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="detail"></div>
<div id="msg"></div>
<script>
<s:enum types="xpmEnterpriseType"/>
function typeName(code) {
  var t = Enums.xpmEnterpriseType;
  for (var k in t) if (t[k].code == code) return t[k].name;
  return code;
}
/* The whole tree (disabled organisations included) as a flat list with pId, children under their parent. */
function load() {
  postForm('/module/xpmEnterprise/getAllTreeXpmEnterprise', {}, function (r) {
    var rows = r && r.treeData ? r.treeData : [], ids = {}, html = '';
    for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
    function tr(e, depth) {
      var pad = '', id = e.id, code = text(e.enterpriseFullCode), on = e.enterpriseEnabled != '1';
      for (var i = 0; i < depth; i++) pad += '&nbsp;&nbsp;&nbsp;&nbsp;';
      html += '<tr><td>' + pad + '<a href="#" onclick="detail(\'' + id + '\');return false;">' + text(e.name) + '</a></td>'
        + '<td>' + text(e.enterpriseCode) + '</td><td>' + text(typeName(e.enterpriseType)) + '</td><td>' + (on ? '启用' : '停用') + '</td><td>'
        + '<a href="' + ctx + '/module/xpmEnterprise/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmEnterprise/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="' + ctx + '/module/xpmEnterprise/gotoAddPage?pId=' + id + '">新增下级</a> '
        + '<a href="#" onclick="postForm(\'/module/xpmEnterprise/enableOrStopEnterprise\', {fullcode: \'' + code + '\', enableState: \''
        + (on ? '1' : '0') + '\'}, done);return false;">' + (on ? '停用' : '启用') + '</a> '
        + '<a href="#" onclick="remove(\'/module/xpmEnterprise/delXpmEnterprise\', {fullcode: \'' + code + '\'}, done);return false;">连同下级删除</a>'
        + '</td></tr>';
      for (var j = 0; j < rows.length; j++) if (rows[j].pId == id) tr(rows[j], depth + 1);
    }
    for (var k = 0; k < rows.length; k++) if (!ids[rows[k].pId]) tr(rows[k], 0);
    document.getElementById('rows').innerHTML = html;
  });
}
function detail(id) {
  postForm('/module/xpmEnterprise/getXpmEnterprise', {id: id}, function (r) {
    var e = r && r.data ? r.data : {};
    document.getElementById('detail').innerHTML = '<p><b>' + text(e.name) + '</b> 全称：' + text(e.enterpriseFullName)
      + ' 电话：' + text(e.phone) + ' 邮箱：' + text(e.principalEmail) + ' 地址：' + text(e.enterpriseAddress) + '</p>';
  });
}
function done(r) { show(r); load(); }
load();
</script>
