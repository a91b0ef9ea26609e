<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑审核角色</title>
<h3>编辑审核角色</h3>
<c:set var="a" value="${xpmAuditRole}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmAuditRole/auditRoleFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmAuditRole/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmAuditRole/updateXpmAuditRole', formData(document.getElementById('f')), show);
}
</script>
