<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择审批人</title>
<h3>选择审批人</h3>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<script>
/* hands the person to the page that opened this one (its setHuman(humanSid, name, code)) */
function pick(sid, name, code) {
  if (window.opener && window.opener.setHuman) window.opener.setHuman(sid, name, code);
  window.close();
}
loadTable('rows', '/module/xpmAuditRole/findHumanByAuditrole', {id: '<c:out value="${param.roleId}"/>' || null}, ['humanCode', 'humanName'], function (r) {
  return '<a href="#" onclick="pick(\'' + r.humanSid + '\',\'' + text(r.humanName) + '\',\'' + text(r.humanCode) + '\');return false">选择</a>';
});
</script>
