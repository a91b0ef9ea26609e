<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看角色</title>
<c:set var="r" value="${xpmRole}"/>
<h3><c:out value="${r.roleName}"/></h3>
<table>
  <tr><th>编号</th><td><c:out value="${r.roleCode}"/></td><th>管理员角色</th><td>${r.isAdmin == '-1' ? '是' : '否'}</td></tr>
  <tr><th>登记人</th><td><c:out value="${r.registerhuman}"/></td><th>登记日期</th><td><fmt:formatDate value="${r.registerdate}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${r.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmRole/updateRole?id=${r.roleSid}">编辑</a> <a href="${ctx}/module/xpmRole/gotoListHumanRolePage?roleid=${r.roleSid}">成员</a>
   <a href="${ctx}/module/xpmRole/gotoListPage">返回列表</a></p>
