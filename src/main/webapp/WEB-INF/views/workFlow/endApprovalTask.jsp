<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>申办结束</title>
<c:set var="t" value="${xpmTask}"/>
<h3>申办结束：${t.taskName}</h3>
<form id="f" onsubmit="finish();return false;">
  <input type="hidden" name="taskSid" value="${t.taskSid}">
  <input type="hidden" name="bussniesSid" value="${t.bussniesSid}">
  <input type="hidden" name="ywType" value="${t.ywType}">
  <label>审批结果</label><select name="creator"><option value="1">批准立项</option><option value="0">不予立项</option></select><br>
  <div id="approved">
    <label>批复金额</label><input name="approvedAmount" value="${t.approvedAmount}"><br>
    <label>批复文号</label><input name="xpmobsSid"><br>
    <label>项目编号</label><input name="orgfullcode"><br>
    <label>批复日期</label><input type="date" name="regmSid"><br>
  </div>
  <button type="submit">结束申办</button>
  <button type="button" onclick="postJson('/module/xpmTask/taskFlowlast', {taskId: '${t.taskSid}', isliu: 'end'}, show)">结束流程</button>
  <a href="${ctx}/module/xpmTask/gotoListPage">返回任务列表</a>
</form>
<div id="msg"></div>
<script>
postForm('/module/xpmTask/chenEndApproval', {id: '${t.taskSid}'}, function (r) {
  if (r.data == 'success' && !r.isSpecialDept) show('本任务所属单位不是受理部门，结束申办将直接更新项目状态。');
});
function finish() {
  postJson('/module/xpmTask/jieshuTask', formData(document.getElementById('f')), show);
}
</script>
