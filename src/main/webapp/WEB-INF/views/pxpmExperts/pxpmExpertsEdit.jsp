<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑专家</title>
<h3>编辑专家</h3>
<c:set var="x" value="${pxpmExperts}"/>
<c:if test="${empty x}"><p>没有这个专家。</p></c:if>
<form id="f" onsubmit="checkEmail(save);return false;">
<input type="hidden" name="registerhumanSid" value="${x.registerhumanSid}">
<input type="hidden" name="registerhumanName" value="<c:out value="${x.registerhumanName}"/>">
<%@ include file="/WEB-INF/views/pxpmExperts/expertFields.jspf"%>
<label>登记日期</label><input id="date" value="<fmt:formatDate value="${x.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/>" readonly><br>
<button type="submit">保存</button> <a href="${ctx}/module/pxpmExperts/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
<%-- date: the original register date (the controller takes an empty one as now) --%>
function save() {
  var d = document.getElementById('date').value;
  postJson('/module/pxpmExperts/updatePxpmExperts?date=' + encodeURIComponent(d), formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/pxpmExperts/gotoListPage';
  });
}
</script>
