<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目汇总信息</title>
<c:set var="p" value="${xpmProject}"/>
<h3>项目汇总：${p.projectName}</h3>
<table>
  <tr><th>项目编号</th><td>${p.projectNumber}</td><th>建设单位</th><td>${p.constructionUnit}</td></tr>
  <tr><th>总投资估算</th><td>${p.totalCostEstimate}</td><th>审核金额</th><td>${p.projectAmountApprove}</td></tr>
  <tr><th>批复金额</th><td>${p.projectAmount}</td><th>合同总金额</th><td>${contractAmount}</td></tr>
  <tr><th>立项日期</th><td><fmt:formatDate value="${p.lixiangDate}" pattern="yyyy-MM-dd"/></td><th>批复日期</th><td><fmt:formatDate value="${p.approveDate}" pattern="yyyy-MM-dd"/></td></tr>
</table>
<h4>合同</h4>
<table><thead><tr><th>合同名称</th><th>合同金额</th><th>签订日期</th><th>已拨付</th><th>未拨付</th><th>操作</th></tr></thead><tbody id="contracts"></tbody></table>
<h4>付款计划与到款 <span id="contract"></span></h4>
<table><thead><tr><th>批次</th><th>计划金额</th><th>计划日期</th><th>实际到款</th><th>到款日期</th></tr></thead><tbody id="plans"></tbody></table>
<h4>附件</h4>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传时间</th></tr></thead><tbody id="files"></tbody></table>
<p><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></p>
<script>
var pid = '${p.projectSid}';
function plans(contractSid, name) {
  document.getElementById('contract').innerHTML = text(name);
  loadTable('plans', '/module/xpmProjectDesktop/getMapVcontractPlanpaymentList', {contractSid: contractSid, projSid: pid}, ['paymentBatch', 'plannedAmount', 'planDate', 'payment', 'paymentDate']);
}
loadTable('contracts', '/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosListByProsid', {proSid: pid}, ['contractName', 'contractAmount', 'signDate', 'hasAllocatedAmount', 'notAllocatedAmount'], function (r) {
  return '<a href="#" onclick="plans(\'' + r.contract_sid + '\', \'' + text(r.contractName).replace(/'/g, '') + '\');return false;">付款计划</a>';
});
loadTable('files', '/module/xpmProjectDesktop/getXpmProjectAttachsFiles', {pid: pid}, ['attachName', 'filesize', 'registerDate']);
</script>
