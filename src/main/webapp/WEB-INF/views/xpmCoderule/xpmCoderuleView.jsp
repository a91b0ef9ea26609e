<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看编码规则</title>
<c:set var="r" value="${xpmCoderule}"/>
<h3><c:out value="${r.coderuleName}"/></h3>
<table>
  <tr><th>编码</th><td><c:out value="${r.coderuleCode}"/></td><th>状态</th><td>${r.actived == '0' ? '有效' : '停用'}（${r.actived}）</td></tr>
  <tr><th>业务分类</th><td>${r.modSid}</td><th>排序</th><td>${r.iorder}</td></tr>
  <tr><th>登记人</th><td><c:out value="${r.registerHuman}"/></td><th>登记时间</th><td><fmt:formatDate value="${r.registerDate}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${r.remark}"/></td></tr>
</table>
<h4>规则明细</h4>
<table><thead><tr><th>类型</th><th>初始值</th></tr></thead><tbody id="segs"></tbody></table>
<p><a href="${ctx}/module/xpmCoderule/gotoEditPage?id=${r.coderuleSid}">编辑</a> <a href="${ctx}/module/xpmCoderule/gotoListPage">返回列表</a></p>
<script>
loadTable('segs', '/module/xpmCoderuleList/getMapXpmCoderuleListList', {coderuleSid: '${r.coderuleSid}'}, ['atype', 'initValue']);
</script>
