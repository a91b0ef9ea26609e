<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看账号</title>
<c:set var="u" value="${xpmUser}"/>
<h3><c:out value="${u.userCode}"/></h3>
<table>
  <tr><th>名称</th><td><c:out value="${u.userName}"/></td><th>用户类型</th>
      <td><s:select type="userType" name="userType" id="userType" value="${u.userType}" styleClass="form disabled"/></td></tr>
  <tr><th>状态</th><td>${u.userEnabled == '1' ? '停用' : '启用'}</td><th>上次改密</th><td><fmt:formatDate value="${u.lastChangePassDate}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>人员</th><td>${u.humanSid}</td><th>组织</th><td>${u.xpmobsSid}</td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${u.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmUser/gotoEditPage?id=${u.userSid}">编辑</a> <a href="${ctx}/module/xpmUser/gotoListPage">返回列表</a></p>
