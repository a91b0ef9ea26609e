<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同归档</title>
<h3>合同归档</h3>
<div id="msg"></div>
<p>合同 <select id="contract"></select> <button onclick="putOnFile()">归档</button></p>
<h4>已归档合同</h4>
<table><thead><tr><th>合同编号</th><th>合同名称</th><th>项目</th><th>乙方</th><th>合同金额</th><th>已付金额</th><th>签订日期</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
function putOnFile() {
  var id = document.getElementById('contract').value;
  if (!id) { alert('请先选择合同'); return; }
  postForm('/module/xpmContract/putOnFile', {id: id}, function (r) { show(r); reload(); });
}
function reload() {
  loadTable('list', '/module/xpmContract/getContractPutOnFileList', {},
    ['contractCode', 'contractName', 'projName', 'partyB', 'contractAmount', 'amountPaid', 'signDate'], function (r) {
      return a('/module/xpmContract/initViewOutContract?cnroactId=' + r.outContractSid, '查看');
    });
}
loadContracts('contract');
reload();
</script>
