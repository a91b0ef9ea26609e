<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>角色管理</title>
<h3>角色管理</h3>
<p><a href="${ctx}/module/xpmRole/addRole">新增角色</a> <a href="${ctx}/module/xpmRole/gotoListPageRoleHuman">角色成员</a>
   <a href="${ctx}/module/xpmRolelimit/gotoListPage">角色授权</a></p>
<table>
  <thead><tr><th>编号</th><th>名称</th><th>登记人</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>
<div id="msg"></div>
<script>
/* Pages of getAllXpmRole. */
var start = 0, size = 20;
function go(step) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + step * size < 0 || start + step * size >= total) return;
  start += step * size;
  load();
}
function load() {
  loadTable('rows', '/module/xpmRole/getAllXpmRole', {pageInfo: [start, size]}, ['roleCode', 'roleName', 'registerhuman', 'remark'], function (r) {
    var id = r.roleSid;
    return (r.isAdmin == '-1' ? '[管理员角色] ' : '') + '<a href="' + ctx + '/module/xpmRole/viewRole?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmRole/updateRole?id=' + id + '">编辑</a> '
      + '<a href="' + ctx + '/module/xpmRole/gotoListHumanRolePage?roleid=' + id + '">成员</a> '
      + '<a href="#" onclick="remove(\'/module/xpmRole/deleteRole\', {id: \'' + id + '\'}, done);return false;">删除</a>';
  });
}
function done(r) { show(r); load(); }
load();
</script>
