<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目建设资金</title>
<c:set var="v" value="${vxpmProjectfundsinfos}"/>
<h3>项目建设资金：${v.projectName}</h3>
<table>
  <tr><th>项目编号</th><td>${v.projectNumber}</td><th>项目符号</th><td>${v.projectSymbol}</td></tr>
  <tr><th>建设单位</th><td>${v.constructionUnit}</td><th>项目资金</th><td>${v.projectFunds}</td></tr>
  <tr><th>总投资估算</th><td>${v.totalCostEstimate}</td><th>批复日期</th><td><fmt:formatDate value="${v.approveDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>合同名称</th><td>${v.contractName}</td><th>合同标题</th><td>${v.titleOfContract}</td></tr>
  <tr><th>合同金额</th><td>${v.contractAmount}</td><th>签订日期</th><td><fmt:formatDate value="${v.signDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>已拨付</th><td>${v.hasAllocatedAmount}</td><th>未拨付</th><td>${v.notAllocatedAmount}</td></tr>
  <tr><th>本年计划</th><td>${v.thisyearPlannedAmount}</td><th>本年支付</th><td>${v.thisyearPaymentAmount}</td></tr>
</table>
<h4>付款计划与到款</h4>
<table><thead><tr><th>批次</th><th>计划金额</th><th>计划日期</th><th>实际到款</th><th>到款日期</th></tr></thead><tbody id="plans"></tbody></table>
<p><a href="${ctx}/module/vxpmProjectfundsinfos/gotoListPage">返回列表</a></p>
<script>
loadTable('plans', '/module/xpmProjectDesktop/getMapVcontractPlanpaymentList', {contractSid: '${v.contract_sid}', projSid: '${v.projectSid}'}, ['paymentBatch', 'plannedAmount', 'planDate', 'payment', 'paymentDate']);
</script>
