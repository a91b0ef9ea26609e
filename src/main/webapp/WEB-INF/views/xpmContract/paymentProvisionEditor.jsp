<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑付款条款</title>
<h3>编辑付款条款</h3>
<c:set var="o" value="${paymentProvision}"/>
<div id="msg"></div>
<form id="f" onsubmit="save(); return false">
<c:if test="${not empty o.paymentProvisionSid}"><input type="hidden" name="paymentProvisionSid" value="<c:out value='${o.paymentProvisionSid}'/>"></c:if>
<input type="hidden" name="contractSid" value="<c:out value='${o.contractSid}'/>">
<input type="hidden" name="strCreationTime" value="<c:out value='${o.strCreationTime}'/>">
<label>付款批次</label><input name="paymentBatch" value="<c:out value='${o.paymentBatch}'/>"><br>
<label>付款条件</label><input name="condition" size="50" value="<c:out value='${o.condition}'/>"><br>
<label>付款比例(%)</label><input name="strPaymentRatio" value="<c:out value='${o.strPaymentRatio}'/>"><br>
<label>付款金额</label><input name="strPaymentAmount" value="<c:out value='${o.strPaymentAmount}'/>"><br>
<label>金额(文字)</label><input name="money" value="<c:out value='${o.money}'/>"><br>
<label>付款方式</label><input name="paymentMode" value="<c:out value='${o.paymentMode}'/>"><br>
<label>备注</label><input name="remark" size="50" value="<c:out value='${o.remark}'/>"><br>
<button>保存</button>
</form>
<p><a href="${ctx}/module/xpmContract/initEidtorOutContract?cnroactId=${o.contractSid}">返回合同</a></p>
<script>
function save() { postJson('/module/xpmContract/updatePaymentProvision', formData(document.getElementById('f')), show); }
</script>
