<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑角色</title>
<h3>编辑角色</h3>
<c:set var="r" value="${xpmRole}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmRole/roleFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmRole/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmRole/RoleUpdate', formData(document.getElementById('f')), answer);
}
</script>
