<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目申报详情</title>
<h3>项目申报详情</h3>
<p><c:if test="${fromPage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></c:if></p>
<table id="project"></table>
<h4>申报审批记录</h4>
<table><thead><tr><th>环节</th><th>处理人</th><th>意见</th><th>时间</th></tr></thead><tbody id="history"></tbody></table>
<script>
var parm = '${parm}';
var labels = {projectName: '项目名称', projectCode: '项目代码', constructionUnit: '建设单位', projectType: '项目类别', projectStatus: '状态',
  totalCostEstimate: '总投资估算', fiscalFundsEstimate: '财政资金', selfFinancingEstimate: '自筹资金', projectLeader: '项目负责人',
  linkman: '联系人', linkmanPhone: '联系电话', applyDate: '申报日期', constructionBackground: '建设背景', constructionNecessity: '建设必要性'};
postForm('/module/xpmProject/getProjectById', {id: parm}, function (r) {
  var p = r.data, h = '';
  if (p && typeof p == 'object') for (var k in labels) h += '<tr><th>' + labels[k] + '</th><td>' + text(p[k]) + '</td></tr>';
  document.getElementById('project').innerHTML = h;
});
loadTable('history', '/module/WorkFlowApproval/getHistoryTask1', {id: parm}, ['taskName', 'handlePersonName', 'description', 'endTime']);
</script>
