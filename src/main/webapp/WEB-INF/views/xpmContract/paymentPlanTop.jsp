<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>付款计划</title>
<h3>付款计划（本人所在项目组的合同）</h3>
<div id="msg"></div>
<table><thead><tr><th>批次</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>比例(%)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<h4>尚未申请付款的计划 <span id="cName"></span></h4>
<table><thead><tr><th>批次</th><th>单据编号</th><th>付款条件</th><th>计划金额</th><th>计划日期</th></tr></thead><tbody id="open"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
<%-- ContractPayPlan rows: title holds the plan's conditions and contractName its ratio (PaymentPlanDao.getContractPayPlan). --%>
function reload() {
  loadTable('list', '/module/xpmContract/getContractPayPlan', {},
    ['paymentBatch', 'title', 'plannedAmount', 'planDate', 'contractName'], function (r) {
      return a('/module/xpmContract/initPaymentPlanView?id=' + r.paymentPlanSid, '查看')
        + a('/module/xpmContract/initPayPlanEditor?id=' + r.paymentPlanSid, '编辑')
        + a('/module/xpmContract/gotoPaymentPlan?contractId=' + r.outContractSid, '合同的计划')
        + b("loadTable('open', '/module/xpmContract/queryListPayPlan', {id: '" + r.outContractSid + "'}, ['paymentBatch', 'billCode', 'conditions', 'strPlannedAmount', 'planDate'])", '未申请的计划');
    });
}
reload();
</script>
