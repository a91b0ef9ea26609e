<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同登记</title>
<h3>合同登记</h3>
<div id="msg"></div>
<p>项目 <select id="proj" onchange="reload()"><option value="">全部项目</option></select>
<button onclick="addContract()">新增合同</button></p>
<table><thead><tr><th>合同编号</th><th>合同名称</th><th>项目</th><th>乙方</th><th>合同金额</th><th>已付金额</th><th>签订日期</th><th>状态(0新建 1审批中 3已审批 4已归档)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
postForm('/module/xpmContract/getProjcet', {}, function (r) {
  var h = '<option value="">全部项目</option>', rows = r.data || [];
  for (var i = 0; i < rows.length; i++) h += '<option value="' + rows[i].projectSid + '">' + text(rows[i].projectName) + '</option>';
  document.getElementById('proj').innerHTML = h;
});
function addContract() {
  var p = document.getElementById('proj').value;
  if (!p) { alert('请先选择项目'); return; }
  location = ctx + '/module/xpmContract/initOutContractAdd?projectId=' + p;
}
function reload() {
  var p = document.getElementById('proj').value;
  loadTable('list', p ? '/module/xpmContract/getOutContract' : '/module/xpmContract/getContractList', p ? {id: p} : {},
    ['contractCode', 'contractName', 'projName', 'partyB', 'contractAmount', 'amountPaid', 'signDate', 'contractStatus'], function (r) {
      var id = r.outContractSid;
      return a('/module/xpmContract/initViewOutContract?cnroactId=' + id, '查看')
        + a('/module/xpmContract/initEidtorOutContract?cnroactId=' + id, '编辑')
        + b("remove('/module/xpmContract/delOutcontract', {outcontractId: '" + id + "'}, function (r) { show(r); reload(); })", '删除')
        + flow('xpm_outcontract', id, r.contractStatus)
        + b("postForm('/module/xpmContract/putOnFile', {id: '" + id + "'}, function (r) { show(r); reload(); })", '归档')
        + a('/module/xpmContract/gotoPaymentPlan?contractId=' + id, '付款计划');
    });
}
reload();
</script>
