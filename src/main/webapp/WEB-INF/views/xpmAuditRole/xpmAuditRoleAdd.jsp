<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增审核角色</title>
<h3>新增审核角色</h3>
<c:set var="a" value="${xpmAuditRole}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmAuditRole/auditRoleFields.jspf"%>
<button type="submit" id="saveBtn">保存</button> <a href="${ctx}/module/xpmAuditRole/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmAuditRole/saveXpmAuditRole', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
