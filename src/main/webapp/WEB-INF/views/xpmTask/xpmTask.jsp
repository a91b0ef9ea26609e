<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>立项申报任务</title>
<h3>立项申报任务（本单位）</h3>
<p>新的申报任务在<a href="${ctx}/module/xpmProject/gotoListPage">项目管理</a>中用“立项申报”发起。 <a href="${ctx}/module/xpmTask/getProssPage">流程任务查询</a></p>
<table>
  <thead><tr><th>任务</th><th>状态</th><th>已流转</th><th>绑定流程</th><th>经办人</th><th>创建人</th><th>创建时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条（状态：0 未提交，1 审批中，2 已结束，3 审批完成，-1 需补交资料）</p>
<h4>我的待办（立项审批）</h4>
<table><thead><tr><th>任务</th><th>发起人</th><th>环节</th><th>到达时间</th><th>操作</th></tr></thead><tbody id="todo"></tbody></table>
<h4>我的已办</h4>
<table><thead><tr><th>任务</th><th>环节</th><th>意见</th><th>处理时间</th><th>操作</th></tr></thead><tbody id="done"></tbody></table>
<script>
loadTable('rows', '/module/xpmTask/getMapXpmTaskBydept', {}, ['taskName', 'status', 'isliu', 'prossId', 'jingbanPersonName', 'creator', 'createTime'], function (r) {
  var id = encodeURIComponent(r.taskSid);
  return '<a href="' + ctx + '/module/xpmTask/gonibanTask?taskSid=' + id + '">绑定流程/拟办</a> '
    + (r.status == '0' ? '<a href="' + ctx + '/module/xpmTask/gostartApprovalL?taskSid=' + id + '">提交审批</a> ' : '')
    + '<a href="' + ctx + '/module/xpmTask/goliuzhuanTask?id=' + id + '">流转</a> '
    + '<a href="' + ctx + '/module/xpmTask/endApprovalTask?id=' + id + '">申办结束</a> '
    + '<a href="' + ctx + '/module/xpmTask/goTaskFlowPage?id=' + id + '">流程图</a> '
    + '<a href="' + ctx + '/module/xpmTask/goXpmTaskHavedo?bussinessType=xpm_task&businessKey=' + id + '">详情</a> '
    + '<a href="' + ctx + '/module/xpmTask/getProssPage?liuchengid=' + id + '">同项目任务</a>';
});
function only(tbody, url, o, fields, actions) {
  postForm(url, o, function (r) {
    var rows = [], d = r.data || [];
    for (var i = 0; i < d.length; i++) if ((d[i].tablename || d[i].bussinessType) == 'xpm_task') rows.push(d[i]);
    var h = '';
    for (i = 0; i < rows.length; i++) {
      h += '<tr>';
      for (var j = 0; j < fields.length; j++) h += '<td>' + text(rows[i][fields[j]]) + '</td>';
      h += '<td>' + actions(rows[i]) + '</td></tr>';
    }
    document.getElementById(tbody).innerHTML = h;
  });
}
only('todo', '/common/index/getTodo1', {}, ['businessName', 'starterName', 'taskName', 'updateTime'], function (r) {
  return '<a href="' + ctx + '/module/xpmTask/goXpmTaskApproval?businessProessSid=' + encodeURIComponent(r.businessProessSid) + '">办理</a>';
});
only('done', '/module/WorkFlowApproval/getHistoryTask1', {}, ['businessName', 'taskName', 'description', 'endTime'], function (r) {
  return '<a href="' + ctx + '/module/xpmTask/goXpmTaskApprovalShow?historyId=' + encodeURIComponent(r.historyId) + '">查看</a>';
});
</script>
