<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增账号</title>
<h3>新增账号</h3>
<c:set var="u" value="${xpmUser}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmUser/userFields.jspf"%>
<p><label>密码</label><input type="password" id="password" required></p>
<button type="submit" id="saveBtn">保存</button>
</form>
<a href="${ctx}/module/xpmUser/gotoListPage">返回列表</a>
<div id="msg"></div>
<script>
/* The password goes as the login page sends it (Base64 of the UTF-8 text); no user type is sent as none (user_type is one character). */
function save() {
  var u = formData(document.getElementById('f'));
  if (!u.humanSid) { show('请选择人员'); return; }
  if (!u.userType) delete u.userType;
  u.password = btoa(unescape(encodeURIComponent(document.getElementById('password').value)));
  postJson('/module/xpmUser/saveXpmUser', u, function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
