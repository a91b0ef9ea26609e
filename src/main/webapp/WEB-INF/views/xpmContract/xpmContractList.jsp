<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同执行</title>
<h3>合同执行（本人所在项目组已审批的合同）</h3>
<div id="msg"></div>
<table><thead><tr><th>合同编号</th><th>合同名称</th><th>项目</th><th>乙方</th><th>合同金额</th><th>已付金额</th><th>签订日期</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<div id="detail" style="display:none">
<h4>付款计划 <span id="dName"></span></h4>
<table><thead><tr><th>批次</th><th>单据编号</th><th>付款条件</th><th>计划金额</th><th>计划日期</th><th>比例(%)</th></tr></thead><tbody id="plans"></tbody></table>
<h4>付款条款</h4>
<table><thead><tr><th>批次</th><th>付款条件</th><th>比例(%)</th><th>金额</th><th>付款方式</th></tr></thead><tbody id="provs"></tbody></table>
<h4>合同明细</h4>
<table><thead><tr><th>明细编号</th><th>名称</th><th>数量</th><th>单位</th><th>单价</th></tr></thead><tbody id="items"></tbody></table>
<h4>付款申请</h4>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>金额</th><th>状态</th></tr></thead><tbody id="reqs"></tbody></table>
<h4>合同付款</h4>
<table><thead><tr><th>单据编号</th><th>单据名称</th><th>付款金额</th><th>付款日期</th><th>状态</th></tr></thead><tbody id="pays"></tbody></table>
<h4>罚单</h4>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>金额</th><th>日期</th><th>状态</th></tr></thead><tbody id="tickets"></tbody></table>
</div>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function reload() {
  loadTable('list', '/module/xpmContract/getContractListByGroupPersonnel', {isApprove: true},
    ['contractCode', 'contractName', 'projName', 'partyB', 'contractAmount', 'amountPaid', 'signDate'], function (r) {
      var id = r.outContractSid;
      return a('/module/xpmContract/initViewOutContract?cnroactId=' + id, '查看')
        + b("detail('" + id + "')", '执行情况')
        + a('/module/xpmContract/gotoPaymentPlan?contractId=' + id, '付款计划');
    });
}
function detail(id) {
  document.getElementById('detail').style.display = '';
  loadTable('plans', '/module/xpmContract/queryListPaymentPlan', {id: id}, ['paymentBatch', 'billCode', 'conditions', 'strPlannedAmount', 'planDate', 'paymentRatio']);
  loadTable('provs', '/module/xpmContract/queryListPaymentProvision', {id: id}, ['paymentBatch', 'condition', 'paymentRatio', 'paymentAmount', 'paymentMode']);
  loadTable('items', '/module/outcontractitem/queryOutcontractItem', {id: id}, ['contractItemCode', 'contractItemName', 'quantity', 'unit', 'unitPrice']);
  loadTable('reqs', '/module/xpmContract/queryListPaymentRequest', {id: id}, ['documentCode', 'documentName', 'paymentAmount', 'paymentRequestStatus']);
  loadTable('pays', '/module/xpmContract/contractPaymentList', {id: id}, ['documentCode', 'documentName', 'payment', 'paymentDate', 'contractPaymentState']);
  loadTable('tickets', '/module/xpmContract/queryListTicket', {id: id}, ['documentCode', 'documentName', 'strFineAmount', 'fineDate', 'ticketStatus']);
}
reload();
</script>
