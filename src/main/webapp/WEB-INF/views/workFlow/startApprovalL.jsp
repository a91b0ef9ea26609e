<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>提交审批</title>
<h3>提交审批：${xpmtask.taskName}</h3>
<c:if test="${empty xpmtask.prossId}"><p>该任务还没有绑定审批流程，请先<a href="${ctx}/module/xpmTask/gonibanTask?taskSid=${xpmtask.taskSid}">绑定流程</a>。</p></c:if>
<form id="f" onsubmit="submitTask();return false;">
  <input type="hidden" name="ywid" value="${xpmtask.taskSid}">
  <input type="hidden" name="roleId" value="${roleId}">
  <input type="hidden" name="option" value="${taskOption}">
  <label>审批人</label><%@ include file="/WEB-INF/views/xpmTask/pickUsers.jspf"%><br>
  <label>提交说明</label><textarea name="description" rows="3" cols="50"></textarea><br>
  <button type="submit">提交</button> <a href="${ctx}/module/xpmTask/gotoListPage">返回任务列表</a>
</form>
<div id="msg"></div>
<script>
loadHandlers('${roleId}');
function submitTask() {
  var o = formData(document.getElementById('f')), h = checked();
  if (!h.codes) { show('请选择审批人'); return; }
  o.humanSid = h.codes; o.humanName = h.names;
  postJson('/module/xpmTask/stratWorkFlow', o, show);
}
</script>
