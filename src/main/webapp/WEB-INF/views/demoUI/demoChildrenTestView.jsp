<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看测试子记录</title>
<c:set var="c" value="${demoChildren}"/>
<h3>测试子记录</h3>
<table>
  <tr><th>主记录</th><td><a href="${ctx}/module/demoTest/gotoViewPage?id=${c.demoTestQuery.id}"><c:out value="${c.demoTestQuery.name}"/></a></td></tr>
  <tr><th>备注1</th><td><c:out value="${c.remark1}"/></td></tr>
  <tr><th>备注2</th><td><c:out value="${c.remark2}"/></td></tr>
  <tr><th>备注3</th><td>${c.remark3}</td></tr>
  <tr><th>备注4</th><td>${c.remark4}</td></tr>
  <tr><th>备注5</th><td><fmt:formatDate value="${c.remark5}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>创建日期</th><td><fmt:formatDate value="${c.creatdate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>temp</th><td>${c.temp}</td></tr>
</table>
<p><a href="${ctx}/module/demoChildrenTest/gotoEditPage?id=${c.id}">编辑</a></p>
