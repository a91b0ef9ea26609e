<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>专家库</title>
<h3>专家库</h3>
<p><a href="${ctx}/module/pxpmExperts/gotoAddPage">新增</a> |
  <a href="${ctx}/module/pxpmExperts/gotoImportModel">导入</a> |
  <a href="${ctx}/module/pxpmExperts/export">导出</a> |
  <a href="${ctx}/module/pxpmExperts/gotoListQueryPage">专家查询</a> |
  <a href="${ctx}/module/pxpmExpertfield/gotoListPage?xpmbusinessID=<c:out value="${business}"/>">专家领域</a></p>
<table>
  <thead><tr><th>姓名</th><th>性别（0男 1女）</th><th>单位</th><th>职位</th><th>电话</th><th>邮箱</th><th>登记日期</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/pxpmExperts/getMapPxpmExpertsList', {}, ['expertsName', 'sex', 'expertsComy', 'expertsPost', 'expertsPhone', 'expertsEmail', 'registerDate'], function (r) {
    var id = encodeURIComponent(r.expertsSid);
    return '<a href="' + ctx + '/module/pxpmExperts/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/pxpmExperts/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/pxpmExperts/delPxpmExperts\', {id: \'' + r.expertsSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
