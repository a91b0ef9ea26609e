<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>领导桌面</title>
<h3>领导桌面</h3>
<form onsubmit="load();return false">
  <label>年度</label><input id="yearArry" value="${year}" title="多个年度用逗号分隔">
  <input type="checkbox" id="parm" value="1"> 只看本部门
  <button type="submit">查询</button>
</form>
<div id="msg"></div>
<table>
  <tr><th>年度申报项目</th><td id="declareTotal"><c:out value="${desktop.declareTotal}"/></td><th>年度实际项目</th><td id="projectTotal"><c:out value="${desktop.projectTotal}"/></td></tr>
  <tr><th>年度审计调整</th><td id="auditTotal"><c:out value="${desktop.auditTotal}"/></td><th>年度总预算</th><td id="totalCostEstimate"><c:out value="${desktop.totalCostEstimate}"/></td></tr>
  <tr><th>第三方评估</th><td id="thirdAssessment"><c:out value="${desktop.thirdAssessment}"/></td><th>合同数量</th><td id="contractCount"><c:out value="${desktop.contractCount}"/></td></tr>
  <tr><th>验收数量</th><td id="acceptanceCount"><c:out value="${desktop.acceptanceCount}"/></td><th>审计调整金额</th><td id="auditMoney"><c:out value="${desktop.auditMoney}"/></td></tr>
  <tr><th>预算调整金额</th><td id="projectMoney"><c:out value="${desktop.projectMoney}"/></td><th>合同签订进度</th><td id="contractSigned"><c:out value="${desktop.contractSigned}"/></td></tr>
  <tr><th>运维金额</th><td id="operationsMoney"><c:out value="${desktop.operationsMoney}"/></td><td></td><td></td></tr>
</table>
<script>
function load() {
  var o = {yearArry: document.getElementById('yearArry').value};
  if (document.getElementById('parm').checked) o.parm = '1';
  postForm('/module/xpmProjectDesktop/getDesktopInfoByParm', o, function (r) {
    if (!r || r.data != 'success') { show(r); return; }
    for (var k in r.desktop) { var e = document.getElementById(k); if (e) e.innerHTML = text(r.desktop[k]); }
  });
}
</script>
