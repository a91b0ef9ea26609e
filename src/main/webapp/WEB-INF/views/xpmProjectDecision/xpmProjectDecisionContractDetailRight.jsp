<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同情况</title>
<h3>合同情况</h3>
<p>年份：<c:out value="${parm}"/>
  <c:if test="${fromPage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></c:if></p>
<input type="hidden" id="parm" value="<c:out value="${parm}"/>">
<table>
  <thead><tr><th>项目名称</th><th>合同名称</th><th>合同金额</th><th>签订日期</th><th>已拨付</th><th>未拨付</th><th>本年计划</th><th>本年支付</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<h4>付款计划与到款 <span id="contract"></span></h4>
<table><thead><tr><th>批次</th><th>计划金额</th><th>计划日期</th><th>实际到款</th><th>到款日期</th></tr></thead><tbody id="plans"></tbody></table>
<script>
function plans(contractSid, projSid, name) {
  document.getElementById('contract').innerHTML = text(name);
  loadTable('plans', '/module/xpmProjectDesktop/getMapVcontractPlanpaymentList', {contractSid: contractSid, projSid: projSid}, ['paymentBatch', 'plannedAmount', 'planDate', 'payment', 'paymentDate']);
}
loadTable('rows', '/module/xpmProjectDesktop/getMapVxpmProjectContractInfosList', {parm: document.getElementById('parm').value},
  ['projectName', 'contractName', 'contractAmount', 'signDate', 'hasAllocatedAmount', 'notAllocatedAmount', 'thisyearPlannedAmount', 'thisyearPaymentAmount'], function (r) {
    return '<a href="#" onclick="plans(\'' + r.contract_sid + '\', \'' + r.projectSid + '\', \'' + text(r.contractName).replace(/'/g, '') + '\');return false;">付款计划</a>';
  });
</script>
