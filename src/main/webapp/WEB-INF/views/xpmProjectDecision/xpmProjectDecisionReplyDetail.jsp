<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目批复详情</title>
<h3>项目批复详情</h3>
<p><c:if test="${fromPage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></c:if></p>
<table id="project"></table>
<h4>批复记录</h4>
<table><thead><tr><th>任务</th><th>环节</th><th>处理人</th><th>意见</th><th>时间</th></tr></thead><tbody id="history"></tbody></table>
<script>
var parm = '${parm}';
var labels = {projectName: '项目名称', projectSymbol: '批复文号', projectNumber: '项目编号', projectAmountApprove: '审核金额',
  projectAmount: '批复金额', lixiangDate: '立项日期', approveDate: '批复日期', nibanremak: '拟办意见', jnibanremak: '受托部门拟办意见'};
postForm('/module/xpmProject/getProjectById', {id: parm}, function (r) {
  var p = r.data, h = '';
  if (p && typeof p == 'object') for (var k in labels) h += '<tr><th>' + labels[k] + '</th><td>' + text(p[k]) + '</td></tr>';
  document.getElementById('project').innerHTML = h;
});
postForm('/module/xpmTask/getMapXpmTask', {id: parm}, function (r) {
  var tasks = r.data || [], rows = [], left = tasks.length;
  if (!left) return;
  for (var i = 0; i < tasks.length; i++) (function (t) {
    postForm('/module/WorkFlowApproval/getHistoryTask1', {id: t.taskSid}, function (h) {
      for (var j = 0; h.data && j < h.data.length; j++) rows.push('<tr><td>' + text(t.taskName) + '</td><td>' + text(h.data[j].taskName) + '</td><td>'
        + text(h.data[j].handlePersonName) + '</td><td>' + text(h.data[j].description) + '</td><td>' + text(h.data[j].endTime) + '</td></tr>');
      if (--left == 0) document.getElementById('history').innerHTML = rows.join('');
    });
  })(tasks[i]);
});
</script>
