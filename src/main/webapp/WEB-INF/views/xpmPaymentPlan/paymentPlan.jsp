<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>付款计划</title>
<h3>付款计划</h3>
<div id="msg"></div>
<p>合同 <select id="contract" onchange="reload()"></select> <button onclick="add()">新增付款计划</button></p>
<table><thead><tr><th>批次</th><th>单据编号</th><th>合同编号</th><th>合同名称</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>比例(%)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function add() {
  var c = document.getElementById('contract').value;
  if (!c) { alert('请先选择合同'); return; }
  location = ctx + '/module/xpmContract/initPaymentPlanAdd2?id=' + c;
}
function reload() {
  loadTable('list', '/module/xpmContract/getContractPayPlan1', {id: document.getElementById('contract').value},
    ['paymentBatch', 'billCode', 'contractCode', 'contractName', 'conditions', 'strPlannedAmount', 'planDate', 'paymentRatio'], function (r) {
      return a('/module/xpmContract/initPaymentPlanView?id=' + r.paymentPlanSid, '查看')
        + a('/module/xpmContract/initPaymentPlanEditor?id=' + r.paymentPlanSid, '编辑')
        + b("del('/module/xpmContract/delPaymentPlan', '" + r.paymentPlanSid + "')", '删除');
    });
}
loadContracts('contract', reload);
</script>
