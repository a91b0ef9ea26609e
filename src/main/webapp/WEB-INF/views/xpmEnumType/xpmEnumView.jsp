<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看枚举值</title>
<c:set var="e" value="${xpmEnum}"/>
<h3><c:out value="${e.cname}"/></h3>
<table>
  <tr><th>编码</th><td><c:out value="${e.ccode}"/></td><th>顺序</th><td>${e.cindex}</td></tr>
  <tr><th>中文名称</th><td><c:out value="${e.cnameI18n}"/></td><th>类型</th><td><a href="${ctx}/module/xpmEnumType/gotoViewPage?id=${e.ctypeId}">查看类型（页面标签）</a></td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${e.cremark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmEnum/gotoEditPage?id=${e.enumId}">编辑</a> <a href="${ctx}/module/xpmEnum/gotoListPage?ctypeId=${e.ctypeId}">返回列表</a></p>
