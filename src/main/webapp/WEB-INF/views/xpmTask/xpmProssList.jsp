<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>流程任务</title>
<h3>可绑定的审批流程</h3>
<table><thead><tr><th>流程名称</th><th>流程编码</th><th>流程定义</th><th>启用</th></tr></thead><tbody id="process"></tbody></table>
<h3>同项目的流程任务</h3>
<form onsubmit="tasks();return false;">任务ID <input id="liuchengid" size="36" value="<c:out value="${param.liuchengid}"/>"> <button type="submit">查询</button></form>
<table><thead><tr><th>任务</th><th>状态</th><th>已流转</th><th>创建人</th><th>创建时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<p><a href="${ctx}/module/xpmTask/gotoListPage">返回任务列表</a></p>
<script>
loadTable('process', '/module/xpmProcess/queryProcessListByType', {}, ['processName', 'processCode', 'processKey', 'isuse']);
function tasks() {
  var id = document.getElementById('liuchengid').value;
  if (!id) return;
  loadTable('rows', '/module/xpmTask/getMapXpmTaskByLiuchengid', {liuchengid: id}, ['taskName', 'status', 'isliu', 'creator', 'createTime'], function (r) {
    return '<a href="' + ctx + '/module/xpmTask/goTaskFlowPage?id=' + encodeURIComponent(r.taskSid) + '">流程图</a>';
  });
}
tasks();
</script>
