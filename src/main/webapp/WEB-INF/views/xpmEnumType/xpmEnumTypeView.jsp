<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看枚举类型</title>
<c:set var="t" value="${xpmEnumType}"/>
<h3><c:out value="${t.cname}"/>（<c:out value="${t.ccode}"/>）</h3>
<table>
  <tr><th>中文名称</th><td><c:out value="${t.cnameI18n}"/></td><th>顺序</th><td>${t.cindex}</td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${t.cremark}"/></td></tr>
</table>
<h4>枚举值</h4>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>中文名称</th><th>顺序</th><th>备注</th></tr></thead>
  <tbody id="values"></tbody>
</table>
<%@ include file="/WEB-INF/views/xpmEnumType/typeTags.jspf"%>
<p><a href="${ctx}/module/xpmEnumType/gotoEditPage?id=${t.ctypeId}">编辑</a> <a href="${ctx}/module/xpmEnum/gotoAddPage?ctypeId=${t.ctypeId}">新增值</a>
  <a href="${ctx}/module/xpmEnumType/gotoListPage">返回列表</a></p>
<script>
loadTable('values', '/module/xpmEnum/getMapXpmEnumList', {ctypeId: '${t.ctypeId}'}, ['ccode', 'cname', 'cnameI18n', 'cindex', 'cremark']);
</script>
