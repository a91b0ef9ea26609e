<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增人员</title>
<h3>新增人员</h3>
<c:set var="h" value="${xpmHuman}"/>
<c:choose>
<c:when test="${empty h}"><p>所选组织不存在。</p></c:when>
<c:otherwise>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmHuman/humanFields.jspf"%>
<p><label>登录密码</label><input type="password" id="password" required> （当前用户类型：<c:out value="${userType}"/>）</p>
<button type="submit" id="saveBtn">保存</button>
</form>
</c:otherwise>
</c:choose>
<a href="${ctx}/module/xpmHuman/gotoListPage">返回列表</a>
<div id="msg"></div>
<script>
/* The person and its login account: the password goes as the login page sends it (Base64 of the UTF-8 text). */
function save() {
  var pw = btoa(unescape(encodeURIComponent(document.getElementById('password').value)));
  postJson('/module/xpmHuman/saveXpmHuman?' + params({password: pw}), formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
