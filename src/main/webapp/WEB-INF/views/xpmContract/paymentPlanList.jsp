<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>付款计划</title>
<h3>合同付款计划</h3>
<div id="msg"></div>
<p><a href="${ctx}/module/xpmContract/initPaymentPlanAdd?id=${contractId}">新增付款计划</a></p>
<table><thead><tr><th>批次</th><th>单据编号</th><th>合同名称</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>比例(%)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<p><a href="${ctx}/module/xpmContract/xpmContract">返回合同登记</a></p>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function reload() {
  loadTable('list', '/module/xpmContract/queryListPaymentPlan', {id: '${contractId}'},
    ['paymentBatch', 'billCode', 'contractName', 'conditions', 'strPlannedAmount', 'planDate', 'paymentRatio'], function (r) {
      return a('/module/xpmContract/initPayPlanEditor?id=' + r.paymentPlanSid, '编辑')
        + b("del('/module/xpmContract/delPaymentPlan', '" + r.paymentPlanSid + "')", '删除');
    });
}
reload();
</script>
