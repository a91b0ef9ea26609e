<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审核角色</title>
<h3>审核角色</h3>
<p><a href="${ctx}/module/xpmAuditRole/gotoAddPage?business=<c:out value='${business}'/>">新增审核角色</a>
   <a href="${ctx}/module/xpmAuditRole/gotoAllotPage">审核角色人员</a></p>
<table>
  <thead><tr><th>编号</th><th>名称</th><th>登记人</th><th>登记日期</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/xpmAuditRole/getMapXpmAuditRoleList', {}, ['auditRoleCode', 'auditRoleName', 'registerhuman', 'registerdate', 'remark'], function (a) {
    var id = a.auditRoleSid;
    return '<a href="' + ctx + '/module/xpmAuditRole/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmAuditRole/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="' + ctx + '/module/xpmAuditRole/auditRoleHumanSave?id=' + id + '">人员</a> '
      + '<a href="#" onclick="remove(\'/module/xpmAuditRole/delXpmAuditRole\', {id: \'' + id + '\'}, done);return false;">删除</a>';
  });
}
function done(r) { show(r); load(); }
load();
</script>
