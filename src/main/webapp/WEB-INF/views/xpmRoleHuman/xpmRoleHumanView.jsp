<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>角色成员</title>
<h3>角色成员</h3>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>账号</th><th>角色</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p><a href="${ctx}/module/xpmRole/xpmRoleHumanSave?roleid=<c:out value='${roleid}'/>">设置成员</a> <a href="${ctx}/module/xpmRole/gotoListPageRoleHuman">返回</a></p>
<script>
loadTable('rows', '/module/xpmRole/findByHumanRole', {roleid: '<c:out value="${roleid}"/>'}, ['humanCode', 'humanName', 'userCode', 'roleName']);
</script>
