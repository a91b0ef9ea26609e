<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看计数器</title>
<c:set var="m" value="${xpmCoderuleMax}"/>
<h3>计数器</h3>
<table>
  <tr><th>规则</th><td><a href="${ctx}/module/xpmCoderule/gotoViewPage?id=${m.coderuleSid}">${m.coderuleSid}</a></td></tr>
  <tr><th>当前值</th><td><c:out value="${m.codeMax}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmCoderuleMax/gotoEditPage?id=${m.coderuleMaxSid}">编辑</a> <a href="${ctx}/module/xpmCoderuleMax/gotoListPage">返回列表</a></p>
