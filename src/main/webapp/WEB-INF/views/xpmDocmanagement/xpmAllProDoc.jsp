<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目档案</title>
<h3>项目档案</h3>
<p><a href="${ctx}/module/xpmDocmanagement/gotoSearchProFile">档案搜索</a> <a href="${ctx}/module/xpmDocmanagement/gotoXpmProDoc">按分类归档</a></p>
<table><thead><tr><th>项目名称</th><th>项目代码</th><th>建设单位</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
loadTable('rows', '/module/xpmProject/getUnApproveXpmProjectList1', {}, ['projectName', 'projectCode', 'constructionUnit'], function (p) {
  var id = encodeURIComponent(p.projectSid);
  return '<a href="' + ctx + '/module/xpmDocmanagement/proFile?proSid=' + id + '">档案目录</a> '
    + '<a href="' + ctx + '/module/xpmDocmanagement/archiveFile?proSid=' + id + '">归档业务附件</a> '
    + '<a href="' + ctx + '/module/xpmDocmanagement/gotoXpmProDoc?proSid=' + id + '">按分类归档</a> '
    + '<a href="' + ctx + '/module/xpmDocmanagement/gotoProFileList?ywSid=' + id + '">业务附件</a>';
});
</script>
