<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>罚单</title>
<h3>罚单</h3>
<div id="msg"></div>
<p>合同 <select id="contract" onchange="reload()"></select> <button onclick="add()">新增罚单</button></p>
<table><thead><tr><th>单据编号</th><th>单据名称</th><th>合同名称</th><th>责任类型</th><th>罚款金额</th><th>罚款日期</th><th>状态(0新建 1审批中 3已审批)</th><th>操作</th></tr></thead>
<tbody id="list"></tbody></table>
<%@ include file="/WEB-INF/views/xpmContract/common.jspf"%>
<script>
var fields = ['documentCode', 'documentName', 'contractName', 'ticketType', 'strFineAmount', 'fineDate', 'ticketStatus'];
function acts(r) {
  var id = r.ticketSid;
  return a('/module/xpmTicket/initTicketView?id=' + id, '查看')
    + a('/module/xpmTicket/initTicketEditor?id=' + id, '编辑')
    + b("del('/module/xpmContract/delTicket', '" + id + "')", '删除')
    + flow('xpm_ticket', id, r.ticketStatus);
}
function add() {
  var c = document.getElementById('contract').value;
  if (!c) { alert('请先选择合同'); return; }
  location = ctx + '/module/xpmTicket/initTicketAdd?id=' + c;
}
function reload() {
  loadTable('list', '/module/xpmContract/queryListTicket', {id: document.getElementById('contract').value || undefined}, fields, acts);
}
loadContracts('contract', reload);
</script>
