<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看付款申请</title>
<h3>查看付款申请</h3>
<c:set var="o" value="${paymentRequest}"/>
<table>
<tr><th>单据号</th><td><c:out value="${o.documentCode}"/></td><th>单据名称</th><td><c:out value="${o.documentName}"/></td></tr>
<tr><th>合同编号</th><td><c:out value="${o.contractCode}"/></td><th>合同名称</th><td><c:out value="${o.contractName}"/></td></tr>
<tr><th>收款人</th><td><c:out value="${o.payee}"/></td><th>收款账户名</th><td><c:out value="${o.accountName}"/></td></tr>
<tr><th>收款账户</th><td><c:out value="${o.account}"/></td><th>收款银行</th><td><c:out value="${o.bankOfDeposit}"/></td></tr>
<tr><th>申请金额</th><td><c:out value="${o.strPaymentAmount}"/></td><th>状态(0新建 1审批中 3已审批)</th><td><c:out value="${o.paymentRequestStatus}"/></td></tr>
<tr><th>已付款金额</th><td><c:out value="${o.strAmountPaid}"/></td><th>未付金额</th><td><c:out value="${o.strAmountOmitted}"/></td></tr>
<tr><th>录入人</th><td><c:out value="${o.inputPerson}"/></td><th>创建时间</th><td><c:out value="${o.strCreationTime}"/></td></tr>
<tr><th>备注</th><td colspan="3"><c:out value="${o.remark}"/></td></tr>
</table>
<p>当前日期：<c:out value="${newTime}"/></p>
