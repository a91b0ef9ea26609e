<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>角色成员</title>
<h3>角色成员</h3>
<table><tr><td style="vertical-align:top">
  <table>
    <thead><tr><th>角色</th><th>编号</th></tr></thead>
    <tbody id="roles"></tbody>
  </table>
</td><td style="vertical-align:top">
  <p>角色：<b id="roleName">（请选择）</b> <span id="links"></span></p>
  <table>
    <thead><tr><th>编号</th><th>姓名</th><th>账号</th><th>操作</th></tr></thead>
    <tbody id="rows"></tbody>
  </table>
</td></tr></table>
<div id="msg"></div>
<script>
/* The roles (findAll) and the members of the chosen one (findByHumanRole). */
var roleid = '';
postForm('/module/xpmRole/findAll', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '';
  for (var i = 0; i < rows.length; i++) {
    html += '<tr><td><a href="#" onclick="pick(\'' + rows[i].roleSid + '\', this);return false;">' + text(rows[i].roleName) + '</a></td><td>'
      + text(rows[i].roleCode) + '</td></tr>';
  }
  document.getElementById('roles').innerHTML = html;
});
function pick(id, a) {
  roleid = id;
  document.getElementById('roleName').innerHTML = a.innerHTML;
  document.getElementById('links').innerHTML = '<a href="' + ctx + '/module/xpmRole/xpmRoleHumanSave?roleid=' + id + '">设置成员</a> '
    + '<a href="' + ctx + '/module/xpmRole/xpmRoleHumanView?roleid=' + id + '">查看成员</a>';
  load();
}
function load() {
  loadTable('rows', '/module/xpmRole/findByHumanRole', {roleid: roleid}, ['humanCode', 'humanName', 'userCode'], function (m) {
    return '<a href="#" onclick="remove(\'/module/xpmRole/deleteHumanRole\', {id: \'' + m.roleHumanSid + '\'}, done);return false;">移出</a>';
  });
}
function done(r) { show(r); load(); }
</script>
