<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看付款计划</title>
<h3>查看付款计划</h3>
<c:set var="o" value="${paymentPlan}"/>
<table>
<tr><th>单据编号</th><td><c:out value="${o.billCode}"/></td><th>付款批次</th><td><c:out value="${o.paymentBatch}"/></td></tr>
<tr><th>合同编号</th><td><c:out value="${o.contractCode}"/></td><th>合同名称</th><td><c:out value="${o.contractName}"/></td></tr>
<tr><th>付款条件</th><td><c:out value="${o.conditions}"/></td><th>付款比例(%)</th><td><c:out value="${o.paymentRatio}"/></td></tr>
<tr><th>计划金额</th><td><c:out value="${o.strPlannedAmount}"/></td><th>计划日期</th><td><c:out value="${o.strPlanDate}"/></td></tr>
<tr><th>录入人</th><td><c:out value="${o.inputPerson}"/></td><th>创建时间</th><td><c:out value="${o.strCreationTime}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmContract/gotoPayPlan">返回</a> 当前日期：<c:out value="${newTime}"/></p>
