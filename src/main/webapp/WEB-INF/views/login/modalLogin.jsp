<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>重新登录</title>
<h3>会话已失效，请重新登录</h3>
<script>
/* Opened over a page whose session ended: after the login the page that opened it is loaded again. */
function loggedIn() {
  if (window.opener) { window.opener.location.reload(); window.close(); }
  else if (top != self) top.location.reload();
  else location.href = ctx + '/common/gotoIndex';
}
</script>
<%@ include file="/WEB-INF/views/newlogin/loginForm.jspf"%>
