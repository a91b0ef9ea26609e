<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>付款申请（基础数据）</title>
<h3>付款申请（基础数据）</h3>
<p>合同 <select id="contract" onchange="reload()"></select></p>
<h4>付款计划</h4>
<table><thead><tr><th>批次</th><th>单据编号</th><th>合同名称</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>操作</th></tr></thead>
<tbody id="plans"></tbody></table>
<h4>付款申请</h4>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>合同名称</th><th>申请金额</th><th>状态(0新建 1审批中 3已审批)</th><th>操作</th></tr></thead>
<tbody id="reqs"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function reload() {
  var c = document.getElementById('contract').value;
  loadTable('plans', '/module/xpmContract/getContractPayPlan1', {id: c},
    ['paymentBatch', 'billCode', 'contractName', 'conditions', 'strPlannedAmount', 'planDate'], function (r) {
      return a('/module/xpmContract/initPaymentRequestAdd?id=' + r.contractSid + '&paymentPlanSid=' + r.paymentPlanSid, '申请付款');
    });
  loadTable('reqs', '/module/xpmContract/queryListPaymentRequest1', {id: c},
    ['documentCode', 'documentName', 'contractName', 'paymentAmount', 'paymentRequestStatus'], function (r) {
      return a('/module/xpmPaymentRequest/initPaymentRequestView?id=' + r.paymentRequestSid, '查看');
    });
}
loadContracts('contract', reload);
</script>
