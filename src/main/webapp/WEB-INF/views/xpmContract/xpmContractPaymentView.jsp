<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看合同付款</title>
<h3>查看合同付款</h3>
<c:set var="o" value="${contractPayment}"/>
<table>
<tr><th>单据编号</th><td><c:out value="${o.documentCode}"/></td><th>单据名称</th><td><c:out value="${o.documentName}"/></td></tr>
<tr><th>合同编号</th><td><c:out value="${o.contractCode}"/></td><th>合同名称</th><td><c:out value="${o.contractName}"/></td></tr>
<tr><th>合同总金额</th><td><c:out value="${o.contractAmount}"/></td><th>项目</th><td><c:out value="${o.projectName}"/></td></tr>
<tr><th>付款申请单号</th><td><c:out value="${o.requestCode}"/></td><th>收款单位</th><td><c:out value="${o.payee}"/></td></tr>
<tr><th>开户行</th><td><c:out value="${o.bankOfDeposit}"/></td><th>收款账户</th><td><c:out value="${o.collectionAccount}"/></td></tr>
<tr><th>付款金额</th><td><c:out value="${o.payment}"/></td><th>付款日期</th><td><c:out value="${o.strPaymentDate}"/></td></tr>
<tr><th>状态(0新建 1审批中 3已审批)</th><td><c:out value="${o.contractPaymentState}"/></td><th>录入人</th><td><c:out value="${o.inputPerson}"/></td></tr>
<tr><th>创建时间</th><td colspan="3"><c:out value="${o.strCreationTime}"/></td></tr>
</table>
<p>当前日期：<c:out value="${newTime}"/></p>
