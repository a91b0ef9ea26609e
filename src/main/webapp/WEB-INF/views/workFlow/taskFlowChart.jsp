<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>流程图</title>
<c:set var="t" value="${xpmTask}"/>
<h3>流程图：${t.taskName}</h3>
<table><thead><tr><th>任务</th><th>状态</th><th>单位</th><th>操作</th></tr></thead><tbody id="tasks"></tbody></table>
<p><img id="img" alt="流程图"></p>
<c:set var="businessKey" value="${t.taskSid}"/>
<%@ include file="/WEB-INF/views/xpmTask/taskHistory.jspf"%>
<script>
function chart(id, state) {
  postForm('/module/WorkFlowApproval/getTaskFlowImag', {id: id, state: state}, function (r) {
    if (r.flowImag) document.getElementById('img').src = r.flowImag;
  });
}
loadTable('tasks', '/module/xpmTask/getMapXpmTask', {id: '${t.bussniesSid}'}, ['taskName', 'status', 'xpmobsSid'], function (r) {
  return '<a href="' + ctx + '/module/xpmTask/goTaskFlowPage?id=' + encodeURIComponent(r.taskSid) + '">查看</a>';
});
if ('${t.taskSid}') chart('${t.taskSid}', '${t.status}');
</script>
