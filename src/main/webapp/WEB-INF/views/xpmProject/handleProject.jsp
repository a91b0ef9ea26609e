<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>我经办的项目</title>
<h3>我经办的项目</h3>
<table>
  <thead><tr><th>项目名称</th><th>项目代码</th><th>建设单位</th><th>状态</th><th>总投资估算</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<script>
loadTable('rows', '/module/xpmTask/getHandleProjectData', {}, ['projectName', 'projectCode', 'constructionUnit', 'projectStatus', 'totalCostEstimate'], function (r) {
  var id = encodeURIComponent(r.projectSid);
  return '<a href="' + ctx + '/module/xpmProject/gotoViewPage?id=' + id + '">查看</a> '
    + '<a href="' + ctx + '/module/xpmProject/goXpmWorkBenchSingle?frompage=handleProject&id=' + id + '">单项目</a> '
    + '<a href="' + ctx + '/module/xpmTask/goTaskFlowPage?prosid=' + id + '">流程</a>';
});
</script>
