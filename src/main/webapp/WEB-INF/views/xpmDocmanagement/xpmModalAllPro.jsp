<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择项目</title>
<h3>选择项目</h3>
<table><thead><tr><th>项目名称</th><th>项目代码</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<script>
loadTable('rows', '/module/xpmProject/getUnApproveXpmProjectList1', {}, ['projectName', 'projectCode'], function (p) {
  return '<a href="' + ctx + '/module/xpmDocmanagement/proFile?proSid=' + encodeURIComponent(p.projectSid) + '">打开档案</a>';
});
</script>
