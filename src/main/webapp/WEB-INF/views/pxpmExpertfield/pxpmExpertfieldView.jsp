<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>专家领域</title>
<c:set var="e" value="${pxpmExpertfield}"/>
<h3>专家领域</h3>
<c:if test="${empty e}"><p>没有这个领域。</p></c:if>
<table>
  <tr><th>领域名称</th><td><c:out value="${e.name}"/></td></tr>
  <tr><th>上级</th><td>${e.pId == '-1' ? '（顶级）' : e.pId}</td></tr>
  <tr><th>登记人</th><td><c:out value="${e.registerhumanName}"/></td></tr>
  <tr><th>登记日期</th><td><fmt:formatDate value="${e.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>最后修改</th><td><c:out value="${e.lastUpdateName}"/> <fmt:formatDate value="${e.lastUpdateTime}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>备注</th><td><c:out value="${e.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/pxpmExpertfield/gotoListPage">返回列表</a></p>
