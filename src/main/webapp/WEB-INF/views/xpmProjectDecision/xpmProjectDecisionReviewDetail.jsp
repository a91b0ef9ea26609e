<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目审核详情</title>
<h3>项目审核详情</h3>
<p><c:if test="${fromPage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></c:if>
  <a href="${ctx}/module/xpmProject/gotoViewPage?id=${parm}">项目详情</a></p>
<h4>立项申报/审批任务</h4>
<table><thead><tr><th>任务</th><th>状态</th><th>单位</th><th>操作</th></tr></thead><tbody id="tasks"></tbody></table>
<h4>审核记录 <span id="task"></span></h4>
<table><thead><tr><th>环节</th><th>处理人</th><th>意见</th><th>时间</th></tr></thead><tbody id="history"></tbody></table>
<script>
function history(id, name) {
  document.getElementById('task').innerHTML = text(name);
  loadTable('history', '/module/WorkFlowApproval/getHistoryTask1', {id: id}, ['taskName', 'handlePersonName', 'description', 'endTime']);
}
loadTable('tasks', '/module/xpmTask/getMapXpmTask', {id: '${parm}'}, ['taskName', 'status', 'xpmobsSid'], function (r) {
  return '<a href="#" onclick="history(\'' + r.taskSid + '\', \'' + text(r.taskName).replace(/'/g, '') + '\');return false;">审核记录</a>';
});
</script>
