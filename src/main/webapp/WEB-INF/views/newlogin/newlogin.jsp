<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>登录</title>
<h3>系统登录</h3>
<script>
if (top != self) top.location = location.href;
function loggedIn() { location.href = ctx + '/common/gotoIndex'; }
</script>
<%@ include file="/WEB-INF/views/newlogin/loginForm.jspf"%>
