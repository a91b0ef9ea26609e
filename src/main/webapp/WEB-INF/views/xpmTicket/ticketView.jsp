<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看罚单</title>
<h3>查看罚单</h3>
<c:set var="o" value="${ticket}"/>
<table>
<tr><th>单据编号</th><td><c:out value="${o.documentCode}"/></td><th>单据名称</th><td><c:out value="${o.documentName}"/></td></tr>
<tr><th>合同编号</th><td><c:out value="${o.contractCode}"/></td><th>合同名称</th><td><c:out value="${o.contractName}"/></td></tr>
<tr><th>责任类型</th><td><c:out value="${o.ticketType}"/></td><th>监理单位</th><td><c:out value="${o.partyB}"/></td></tr>
<tr><th>罚款金额</th><td><c:out value="${o.strFineAmount}"/></td><th>罚款日期</th><td><c:out value="${o.strFineDate}"/></td></tr>
<tr><th>经办人</th><td><c:out value="${o.transactor}"/></td><th>状态(0新建 1审批中 3已审批)</th><td><c:out value="${o.ticketStatus}"/></td></tr>
<tr><th>录入人</th><td><c:out value="${o.inputPerson}"/></td><th>创建时间</th><td><c:out value="${o.strCreationTime}"/></td></tr>
<tr><th>备注</th><td colspan="3"><c:out value="${o.remark}"/></td></tr>
</table>
<p>当前日期：<c:out value="${newTime}"/></p>
