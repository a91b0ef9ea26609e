<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看规则明细</title>
<c:set var="s" value="${xpmCoderuleList}"/>
<h3>规则明细</h3>
<table>
  <tr><th>规则</th><td><a href="${ctx}/module/xpmCoderule/gotoViewPage?id=${s.coderuleSid}">${s.coderuleSid}</a></td></tr>
  <tr><th>顺序</th><td><c:out value="${s.iorder}"/></td></tr>
  <tr><th>类型</th><td><c:out value="${s.atype}"/></td></tr>
  <tr><th>初始值</th><td><c:out value="${s.initValue}"/></td></tr>
  <tr><th>备注</th><td><c:out value="${s.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmCoderuleList/gotoEditPage?id=${s.coderuleListSid}">编辑</a> <a href="${ctx}/module/xpmCoderuleList/gotoListPage?coderuleSid=${s.coderuleSid}">返回列表</a></p>
