<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看审核角色</title>
<c:set var="a" value="${xpmAuditRole}"/>
<h3><c:out value="${a.auditRoleName}"/></h3>
<table>
  <tr><th>编号</th><td><c:out value="${a.auditRoleCode}"/></td><th>备注</th><td><c:out value="${a.remark}"/></td></tr>
  <tr><th>登记人</th><td><c:out value="${a.registerhuman}"/></td><th>登记日期</th><td><c:out value="${a.registerdate}"/></td></tr>
  <tr><th>更新人</th><td><c:out value="${a.updateHuman}"/></td><th>更新日期</th><td><c:out value="${a.updatedate}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmAuditRole/gotoEditPage?id=${a.auditRoleSid}">编辑</a> <a href="${ctx}/module/xpmAuditRole/auditRoleHumanSave?id=${a.auditRoleSid}">人员</a>
   <a href="${ctx}/module/xpmAuditRole/gotoListPage">返回列表</a></p>
