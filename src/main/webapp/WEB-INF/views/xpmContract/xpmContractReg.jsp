<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同签订</title>
<h3>合同签订（本人所在项目组的合同）</h3>
<div id="msg"></div>
<p>项目 <select id="proj"></select> <button onclick="addContract()">新增合同</button></p>
<table><thead><tr><th>合同编号</th><th>合同名称</th><th>项目</th><th>乙方</th><th>合同金额</th><th>签订日期</th><th>状态(0新建 1审批中 3已审批 4已归档)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
postForm('/module/xpmContract/getProjcet', {}, function (r) {
  var h = '', rows = r.data || [];
  for (var i = 0; i < rows.length; i++) h += '<option value="' + rows[i].projectSid + '">' + text(rows[i].projectName) + '</option>';
  document.getElementById('proj').innerHTML = h;
});
function addContract() {
  var p = document.getElementById('proj').value;
  if (!p) { alert('请先选择项目'); return; }
  location = ctx + '/module/xpmContract/initOutContractAddReg?projectId=' + p;
}
function reload() {
  loadTable('list', '/module/xpmContract/getContractListByGroupPersonnel', {isApprove: false},
    ['contractCode', 'contractName', 'projName', 'partyB', 'contractAmount', 'signDate', 'contractStatus'], function (r) {
      var id = r.outContractSid;
      return a('/module/xpmContract/initViewOutContractReg?cnroactId=' + id, '查看')
        + a('/module/xpmContract/initEidtorOutContractReg?cnroactId=' + id, '编辑')
        + b("remove('/module/xpmContract/delOutcontract', {outcontractId: '" + id + "'}, function (r) { show(r); reload(); })", '删除')
        + flow('xpm_outcontract', id, r.contractStatus);
    });
}
reload();
</script>
