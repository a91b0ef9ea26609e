<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑专家领域</title>
<h3>编辑专家领域</h3>
<c:set var="e" value="${pxpmExpertfield}"/>
<c:if test="${empty e}"><p>没有这个领域。</p></c:if>
<form id="f" onsubmit="save();return false;">
<%-- kept as they are: update sets only the last-update fields and the register date (parameter date) --%>
<input type="hidden" name="registerhumanSid" value="${e.registerhumanSid}">
<input type="hidden" name="registerhumanName" value="<c:out value="${e.registerhumanName}"/>">
<input type="hidden" name="xpmobsSid" value="${e.xpmobsSid}">
<input type="hidden" name="regmSid" value="${e.regmSid}">
<%@ include file="/WEB-INF/views/pxpmExpertfield/fieldFields.jspf"%>
<label>登记日期</label><input id="date" value="<fmt:formatDate value="${e.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/>" readonly><br>
<button type="submit">保存</button> <a href="${ctx}/module/pxpmExpertfield/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  var d = document.getElementById('date').value;
  postJson('/module/pxpmExpertfield/updatePxpmExpertfield?date=' + encodeURIComponent(d), fieldData(document.getElementById('f')), function (r) {
    if (r.data == 'nameEqulse') r = '同一上级下已有这个名称';
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/pxpmExpertfield/gotoListPage';
  });
}
</script>
