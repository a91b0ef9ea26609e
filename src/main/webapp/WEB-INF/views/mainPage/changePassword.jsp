<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>修改密码</title>
<h3>修改密码</h3>
<form id="f" onsubmit="save();return false">
  <p><label>原密码</label><input type="password" id="oldpassword"></p>
  <p><label>新密码</label><input type="password" id="newpassword"></p>
  <p><label></label><button type="submit">保存</button></p>
</form>
<div id="msg"></div>
<script>
/* Passwords travel as Base64 of the text, as the login page sends them. */
function b64(id) { return btoa(unescape(encodeURIComponent(document.getElementById(id).value))); }
function save() {
  postJson('/login/changePassword', {oldpassword: b64('oldpassword'), newpassword: b64('newpassword')}, function (r) {
    if (r && r.data == 'success') show(r.oldpassworderror ? '原密码错误' : '密码已修改');
    else show('修改失败');
  });
}
</script>
