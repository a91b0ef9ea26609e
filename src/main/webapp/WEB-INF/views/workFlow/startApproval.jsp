<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>提交审批</title>
<h3>提交审批</h3>
<div id="msg"></div>
<form id="f" onsubmit="return false">
  <input type="hidden" name="ywid" value="<c:out value="${ywid}"/>">
  <p><label>审批人</label><select name="humanSid" id="humanSid"></select>
    <a href="#" onclick="window.open(ctx + '/module/WorkFlowApproval/goSelectApprovalHuman?roleId=<c:out value="${roleId}"/>');return false">选择</a></p>
  <p><label>申请说明</label><textarea name="description"></textarea></p>
  <p><button id="startButton" onclick="start()">提交</button></p>
</form>
<script>
/* the submit call of each business type (tableName) */
var startUrls = {
  xpm_outcontract: '/module/xpmContract/stratWorkFlow',
  xpm_payment_request: '/module/xpmPaymentRequest/stratWorkFlow',
  xpm_contract_payment: '/module/xpmContractPayment/stratWorkFlow',
  xpm_ticket: '/module/xpmTicket/stratWorkFlow',
  xpm_project: '/module/xpmProject/stratWorkFlow',
  xpm_advisory_units_apply: '/module/xpmAdvisoryUnitsApply/stratWorkFlow'
};
/* the picker page calls this */
function setHuman(sid, name) {
  var s = document.getElementById('humanSid');
  for (var i = 0; i < s.options.length; i++) if (s.options[i].value == sid) { s.selectedIndex = i; return; }
  s.options[s.options.length] = new Option(name, sid, true, true);
}
postForm('/module/xpmAuditRole/findHumanByAuditrole', {id: '<c:out value="${roleId}"/>' || null}, function (r) {
  var rows = r.data || [];
  for (var i = 0; i < rows.length; i++) setHuman(rows[i].humanSid, rows[i].humanName + ' (' + rows[i].humanCode + ')');
  if (rows.length) document.getElementById('humanSid').selectedIndex = 0;
});
function start() {
  var url = startUrls['<c:out value="${param.tableName}"/>'], o = formData(document.getElementById('f'));
  if (!url) { alert('未知的业务类型'); return; }
  if (!o.humanSid) { alert('请选择审批人'); return; }
  postJson(url, o, function (r) {
    show(r.returnstr === true ? '已提交审批' : r);
    if (r.returnstr === true) document.getElementById('startButton').disabled = true;
  });
}
</script>
