<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同付款单</title>
<h3>合同付款单</h3>
<div id="msg"></div>
<p>合同 <select id="contract" onchange="reload()"></select> <button onclick="add()">新增付款</button></p>
<table><thead><tr><th>单据编号</th><th>单据名称</th><th>合同名称</th><th>收款单位</th><th>付款金额</th><th>付款日期</th><th>状态(0新建 1审批中 3已审批)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
var fields = ['documentCode', 'documentName', 'contractName', 'payee', 'payment', 'paymentDate', 'contractPaymentState'];
function acts(r) {
  var id = r.contractPaymentSid;
  return a('/module/xpmContract/initContractPaymentView?id=' + id, '查看')
    + a('/module/xpmContract/initContractPaymentEditor?id=' + id, '编辑')
    + b("del('/module/xpmContract/delContractPayment', '" + id + "')", '删除')
    + flow('xpm_contract_payment', id, r.contractPaymentState);
}
/* A payment is made against an approved payment request of the contract (getPayRequesInfo). */
function add() {
  var c = document.getElementById('contract').value;
  if (!c) { alert('请先选择合同'); return; }
  postForm('/module/xpmContract/getPayRequesInfo', {id: c}, function (r) {
    if (r.data === true) location = ctx + '/module/xpmContract/gotoPayRequestList?id=' + c;
    else show('该合同没有审批通过的付款申请');
  });
}
function reload() {
  loadTable('list', '/module/xpmContract/contractPaymentList1', {id: document.getElementById('contract').value}, fields, acts);
}
loadContracts('contract', reload);
</script>
