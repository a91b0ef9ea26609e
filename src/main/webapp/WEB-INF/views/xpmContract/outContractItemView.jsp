<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看合同明细</title>
<h3>查看合同明细</h3>
<c:set var="o" value="${outcontractItem}"/>
<table>
<tr><th>明细编号</th><td><c:out value="${o.contractItemCode}"/></td><th>名称</th><td><c:out value="${o.contractItemName}"/></td></tr>
<tr><th>规格</th><td><c:out value="${o.specification}"/></td><th>型号</th><td><c:out value="${o.model}"/></td></tr>
<tr><th>数量</th><td><c:out value="${o.quantity}"/></td><th>单位</th><td><c:out value="${o.unit}"/></td></tr>
<tr><th>单价</th><td><c:out value="${o.unitPrice}"/></td><th>币种</th><td><c:out value="${o.currency}"/></td></tr>
<tr><th>汇率</th><td><c:out value="${o.exchangeRate}"/></td><th>总价</th><td><c:out value="${o.valence}"/></td></tr>
<tr><th>描述</th><td><c:out value="${o.signalment}"/></td><th>备注</th><td><c:out value="${o.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmContract/initViewOutContract?cnroactId=${o.contractSid}">返回合同</a></p>
