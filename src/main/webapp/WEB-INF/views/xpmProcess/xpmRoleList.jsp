<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审核角色</title>
<h3>审核角色</h3>
<table>
  <thead><tr><th>角色编码</th><th>角色名称</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<script>
/* picks a role for the page that opened this one (its pickRole(id, name)) */
function pick(id, name) {
  if (window.opener && window.opener.pickRole) { window.opener.pickRole(id, name); window.close(); }
}
loadTable('rows', '/module/xpmAuditRole/getMapXpmAuditRoleList', {}, ['auditRoleCode', 'auditRoleName', 'remark'], function (r) {
  return '<a href="#" onclick="pick(\'' + r.auditRoleSid + '\',\'' + text(r.auditRoleName) + '\');return false">选择</a>';
});
</script>
