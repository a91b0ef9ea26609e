<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>领导看板</title>
<h3>${year}年度信息化项目建设情况</h3>
<p>
  年份（可多个，逗号分隔）<input id="years" value="${year}">
  <label style="min-width:0"><input type="checkbox" id="dept"> 只看本部门</label>
  <button onclick="query()">查询</button>
</p>
<table>
  <tr><th>申报项目数</th><td id="declareTotal">${desktop.declareTotal}</td><th>审核项目数</th><td id="auditTotal">${desktop.auditTotal}</td><th>决策项目数</th><td id="projectTotal">${desktop.projectTotal}</td></tr>
  <tr><th>申报总预算</th><td id="totalCostEstimate">${desktop.totalCostEstimate}</td><th>第三方评估</th><td id="thirdAssessment">${desktop.thirdAssessment}</td><th>审核金额</th><td id="auditMoney">${desktop.auditMoney}</td></tr>
  <tr><th>决策金额</th><td id="projectMoney">${desktop.projectMoney}</td><th>已签合同金额</th><td id="contractSigned">${desktop.contractSigned}</td><th>签合同项目数</th><td id="contractCount">${desktop.contractCount}</td></tr>
  <tr><th>运维金额</th><td id="operationsMoney">${desktop.operationsMoney}</td><th>验收项目数</th><td id="acceptanceCount">${desktop.acceptanceCount}</td><th></th><td></td></tr>
</table>
<p>
  <a href="#" onclick="go('declare');return false;">申报项目列表</a>
  <a href="#" onclick="go('project');return false;">决策项目列表</a>
  <a href="#" onclick="location.href = ctx + '/module/xpmProjectDesktop/gotoXpmProjectDecisionContractDetailRight?fromPage=xpmProjectDecision&parm=' + encodeURIComponent(yearsParm());return false;">合同列表</a>
</p>
<h4>项目决策情况（按决策年份）</h4>
<table>
  <thead><tr><th>项目名称</th><th>建设单位</th><th>初步预算</th><th>可研金额</th><th>年度预算</th><th>合同总金额</th><th>决策日期</th><th>操作</th></tr></thead>
  <tbody id="decisions"></tbody>
</table>
<h4>项目合同情况（按签订年份）</h4>
<table>
  <thead><tr><th>项目名称</th><th>合同名称</th><th>合同金额</th><th>签订日期</th><th>已拨付</th><th>未拨付</th><th>本年计划</th><th>本年支付</th></tr></thead>
  <tbody id="contracts"></tbody>
</table>
<script>
var fields = ['declareTotal', 'auditTotal', 'projectTotal', 'totalCostEstimate', 'thirdAssessment', 'auditMoney', 'projectMoney', 'contractSigned', 'contractCount', 'operationsMoney', 'acceptanceCount'];
function yearsParm() {
  var y = document.getElementById('years').value.split(','), a = [];
  for (var i = 0; i < y.length; i++) if (y[i].trim()) a.push("'" + y[i].trim() + "'");
  return a.join(',');
}
function deptParm() { return document.getElementById('dept').checked ? '1' : 'undefined'; }
function projectActions(r) {
  var id = encodeURIComponent(r.projectSid), q = '&fromPage=xpmProjectDecision&parm=' + id;
  return '<a href="' + ctx + '/module/xpmProjectDesktop/gotoViewPage?pid=' + id + '">汇总</a> '
    + '<a href="' + ctx + '/module/xpmProjectDesktop/gotoXpmProjectDecisionDeclareDetail?' + q + '">申报</a> '
    + '<a href="' + ctx + '/module/xpmProjectDesktop/goXpmProjectDecisionReviewDetail?' + q + '">审核</a> '
    + '<a href="' + ctx + '/module/xpmProjectDesktop/goXpmProjectDecisionReplyDetail?' + q + '">批复</a> '
    + '<a href="' + ctx + '/module/xpmProject/goXpmWorkBenchSingle?frompage=xpmProjectDecision&id=' + id + '">单项目</a>';
}
function go(tp) {
  location.href = ctx + '/module/xpmProjectDesktop/gotoWorkProjectList?fromPage=xpmProjectDecision&tp=' + tp + '&parm=' + encodeURIComponent(yearsParm());
}
function query() {
  postForm('/module/xpmProjectDesktop/getDesktopInfoByParm', {yearArry: yearsParm(), parm: deptParm()}, function (r) {
    if (r.data != 'success') return;
    for (var i = 0; i < fields.length; i++) document.getElementById(fields[i]).innerHTML = text(r.desktop[fields[i]]);
  });
  loadTable('decisions', '/module/xpmProjectDesktop/getMapVxpmProjectDecisionsList', {parm: yearsParm(), parm1: deptParm()},
    ['projectName', 'constructionUnit', 'totalCostEstimate', 'projectAmountApprove', 'projectAmount', 'contractSigned', 'approveDate'], projectActions);
  loadTable('contracts', '/module/xpmProjectDesktop/getMapVxpmProjectContractInfosList', {parm: yearsParm(), parm1: deptParm()},
    ['projectName', 'contractName', 'contractAmount', 'signDate', 'hasAllocatedAmount', 'notAllocatedAmount', 'thisyearPlannedAmount', 'thisyearPaymentAmount']);
}
query();
</script>
