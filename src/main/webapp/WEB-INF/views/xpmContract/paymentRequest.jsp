<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>付款申请</title>
<h3>付款申请</h3>
<div id="msg"></div>
<p>合同 <select id="contract" onchange="reload()"></select> <a href="${ctx}/module/xpmContract/gotoPayRequest">新增付款申请</a></p>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>合同名称</th><th>收款人</th><th>申请金额</th><th>状态(0新建 1审批中 3已审批)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<h4>本人所在项目组的付款申请</h4>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>合同名称</th><th>收款人</th><th>申请金额</th><th>状态</th><th>操作</th></tr></thead>
<tbody id="group"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
var fields = ['documentCode', 'documentName', 'contractName', 'payee', 'paymentAmount', 'paymentRequestStatus'];
function acts(r) {
  var id = r.paymentRequestSid;
  return a('/module/xpmPaymentRequest/initPaymentRequestView?id=' + id, '查看')
    + a('/module/xpmPaymentRequest/initpaymentRequestEditor?id=' + id, '编辑')
    + b("del('/module/xpmContract/delPaymentRequest', '" + id + "')", '删除')
    + flow('xpm_payment_request', id, r.paymentRequestStatus);
}
function reload() {
  loadTable('list', '/module/xpmContract/queryListPaymentRequest1', {id: document.getElementById('contract').value}, fields, acts);
  loadTable('group', '/module/xpmContract/findAllPaymentRequestByGroupPersonnel', {}, fields, acts);
}
loadContracts('contract', reload);
</script>
