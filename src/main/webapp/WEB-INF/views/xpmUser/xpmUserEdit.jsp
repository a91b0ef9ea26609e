<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑账号</title>
<h3>编辑账号</h3>
<c:set var="u" value="${xpmUser}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmUser/userFields.jspf"%>
<input type="hidden" name="password" value="${u.password}">
<input type="hidden" name="xpmobsSid" value="${u.xpmobsSid}">
<input type="hidden" name="regmSid" value="${u.regmSid}">
<input type="hidden" name="actived" value="<c:out value='${u.actived}'/>">
<input type="hidden" name="iorder" value="<c:out value='${u.iorder}'/>">
<input type="hidden" name="domainActived" value="<c:out value='${u.domainActived}'/>">
<input type="hidden" name="lastChangePassDate" value="<fmt:formatDate value='${u.lastChangePassDate}' pattern='yyyy-MM-dd HH:mm:ss'/>">
<button type="submit">保存</button> <a href="${ctx}/module/xpmUser/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  var u = formData(document.getElementById('f'));
  if (!u.userType) delete u.userType; /* user_type is one character: no type is sent as none */
  postJson('/module/xpmUser/updateXpmUser', u, show);
}
</script>
