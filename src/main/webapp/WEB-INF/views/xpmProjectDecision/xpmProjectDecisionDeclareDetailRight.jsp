<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目列表</title>
<h3>${tps == 'declare' ? '申报项目列表' : '决策项目列表'}</h3>
<p>年份：<c:out value="${parm}"/>
  <c:if test="${fromPage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回看板</a></c:if></p>
<input type="hidden" id="parm" value="<c:out value="${parm}"/>">
<table>
  <thead><tr><th>项目名称</th><th>建设单位</th><th>申报日期</th><th>初步预算</th><th>可研金额</th><th>决策日期</th><th>合同总金额</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<script>
var parm = document.getElementById('parm').value;
loadTable('rows', '/module/xpmProjectDesktop/getMapVxpmProjectDecisionsList', {parm: parm}, ['projectName', 'constructionUnit', 'applyDate', 'totalCostEstimate', 'projectAmountApprove', 'approveDate', 'contractSigned'], function (r) {
  var id = encodeURIComponent(r.projectSid), q = 'fromPage=${tps}&parm=' + id;
  return '<a href="' + ctx + '/module/xpmProjectDesktop/gotoXpmProjectDecisionDeclareDetail?' + q + '">申报详情</a> '
    + '<a href="' + ctx + '/module/xpmProjectDesktop/gotoViewPage?pid=' + id + '">汇总</a>';
});
</script>
