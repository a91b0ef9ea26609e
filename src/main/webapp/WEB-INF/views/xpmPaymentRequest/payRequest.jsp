<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择付款计划</title>
<h3>新增付款申请：选择合同和付款计划</h3>
<p>合同 <select id="contract" onchange="reload()"></select></p>
<h4>尚未申请付款的计划</h4>
<table><thead><tr><th>批次</th><th>单据编号</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<p><a href="${ctx}/module/xpmContract/gotoPayReques">返回付款申请</a></p>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function reload() {
  var c = document.getElementById('contract').value;
  if (!c) { document.getElementById('list').innerHTML = '<tr><td colspan="6">请先选择合同</td></tr>'; return; }
  loadTable('list', '/module/xpmContract/queryListPayPlan', {id: c},
    ['paymentBatch', 'billCode', 'conditions', 'strPlannedAmount', 'planDate'], function (r) {
      return a('/module/xpmContract/initPaymentRequestAdd?id=' + c + '&paymentPlanSid=' + r.paymentPlanSid, '申请付款');
    });
}
loadContracts('contract', reload);
</script>
