<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑人员</title>
<h3>编辑人员</h3>
<c:set var="h" value="${xpmHuman}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmHuman/humanFields.jspf"%>
<p><a href="${ctx}/module/xpmEnterprise/gotoSelectDept?index=1" target="_blank">调整部门</a></p>
<button type="submit">保存</button> <a href="${ctx}/module/xpmHuman/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
/* Called by the department picker (selectDept). */
function pickDept(index, e) {
  document.getElementById('deptId').value = e.id;
  document.getElementById('deptName').value = e.name;
  document.getElementById('xpmobsSid').value = e.xpmobsSid;
  document.getElementById('regmSid').value = e.regmSid;
}
function save() {
  postJson('/module/xpmHuman/updateXpmHuman', formData(document.getElementById('f')), show);
}
</script>
