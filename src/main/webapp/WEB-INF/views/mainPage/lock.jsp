<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>锁屏</title>
<h3>屏幕已锁定</h3>
<form id="f" onsubmit="unlock();return false">
  <input type="hidden" name="userCode" value="<c:out value="${lockuser.usercode}"/>">
  <input type="hidden" name="enterpriseId" value="<c:out value="${lockuser.xpmobssid}"/>">
  <input type="hidden" name="enterpriseName" value="<c:out value="${lockuser.enterpriseName}"/>">
  <input type="hidden" name="regmSid" value="<c:out value="${lockuser.regmID}"/>">
  <p><label>用户</label><c:out value="${lockuser.username}"/>（<c:out value="${lockuser.usercode}"/>） <c:out value="${lockuser.enterpriseName}"/></p>
  <p><label>密码</label><input type="password" id="password"></p>
  <p><label>验证码</label><input name="imageCode" id="imageCode" size="6">
    <img id="captcha" src="${ctx}/login/getImageCode" onclick="refreshCode()" title="看不清，换一张" style="vertical-align:middle;cursor:pointer"></p>
  <p><label></label><button type="submit">解锁</button> <a href="${ctx}/login/gotoLogin">切换用户</a></p>
</form>
<div id="msg"></div>
<script>
if (top != self) top.location = location.href;
var states = {'0': '用户名不存在', '1': '密码错误', '-1': '该用户没有角色', '-2': '该用户已被禁用', '3': '验证码错误'};
function refreshCode() {
  document.getElementById('captcha').src = ctx + '/login/getImageCode?t=' + new Date().getTime();
}
function unlock() {
  var o = formData(document.getElementById('f'));
  o.password = btoa(unescape(encodeURIComponent(document.getElementById('password').value)));
  postJson('/login/goUnlockLogin', o, function (r) {
    if (r && r.state == '2') location.href = ctx + '/common/gotoIndex';
    else {
      show(r && r.state ? states[r.state] || r.state : '解锁失败');
      document.getElementById('imageCode').value = '';
      refreshCode();
    }
  });
}
</script>
