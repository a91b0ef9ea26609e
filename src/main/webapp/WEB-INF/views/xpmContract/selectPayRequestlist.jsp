<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择付款申请</title>
<h3>新增合同付款：选择付款申请</h3>
<p>已付款的申请不再列出。</p>
<table><thead><tr><th>单据号</th><th>单据名称</th><th>收款人</th><th>申请金额</th><th>状态(0新建 1审批中 3已审批)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<p><a href="${ctx}/module/xpmContract/gotoContractPaymentlist">返回合同付款</a></p>
<script>
loadTable('list', '/module/xpmContract/queryListPayRequest', {id: '${outContractSid}'},
  ['documentCode', 'documentName', 'payee', 'paymentAmount', 'paymentRequestStatus'], function (r) {
    return '<a href="' + ctx + '/module/xpmContract/initContractPaymentAdd?id=${outContractSid}&paymentRequestSid=' + r.paymentRequestSid + '">付款</a>';
  });
</script>
