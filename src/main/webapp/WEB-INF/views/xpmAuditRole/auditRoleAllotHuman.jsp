<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审核角色人员</title>
<h3>审核角色人员</h3>
<table><tr><td style="vertical-align:top">
  <table>
    <thead><tr><th>审核角色</th><th>编号</th></tr></thead>
    <tbody id="roles"></tbody>
  </table>
</td><td style="vertical-align:top">
  <p id="role">（请选择审核角色）</p>
  <table>
    <thead><tr><th>编号</th><th>姓名</th></tr></thead>
    <tbody id="rows"></tbody>
  </table>
</td></tr></table>
<p><a href="${ctx}/module/xpmAuditRole/gotoListPage">审核角色列表</a></p>
<script>
/* The audit roles (getMapXpmAuditRoleList); for the chosen one its record (gotoViewById) and people (findHumanByAuditrole). */
postForm('/module/xpmAuditRole/getMapXpmAuditRoleList', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '';
  for (var i = 0; i < rows.length; i++) {
    html += '<tr><td><a href="#" onclick="pick(\'' + rows[i].auditRoleSid + '\');return false;">' + text(rows[i].auditRoleName) + '</a></td><td>'
      + text(rows[i].auditRoleCode) + '</td></tr>';
  }
  document.getElementById('roles').innerHTML = html;
});
function pick(id) {
  postForm('/module/xpmAuditRole/gotoViewById', {id: id}, function (r) {
    var a = r && r.xpmAuditRole ? r.xpmAuditRole : {};
    document.getElementById('role').innerHTML = '<b>' + text(a.auditRoleName) + '</b> ' + text(a.remark)
      + ' <a href="' + ctx + '/module/xpmAuditRole/auditRoleHumanSave?id=' + id + '">设置人员</a>';
  });
  loadTable('rows', '/module/xpmAuditRole/findHumanByAuditrole', {id: id}, ['humanCode', 'humanName']);
}
</script>
