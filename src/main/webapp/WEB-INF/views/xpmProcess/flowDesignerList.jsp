<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>流程模型</title>
<h3>流程模型</h3>
<p><a href="<c:out value="${designerUrl}"/>" target="_blank">流程设计器</a> | <a href="${ctx}/module/xpmProcess/gotoListPage">流程管理</a></p>
<div id="msg"></div>
<table>
  <thead><tr><th>模型ID</th><th>名称</th><th>Key</th><th>版本</th><th>创建时间</th><th>修改时间</th><th>部署ID</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <a href="#" onclick="page(-1);return false">上一页</a> <a href="#" onclick="page(1);return false">下一页</a></p>
<script>
var start = 0, size = 20;
function load() {
  loadTable('rows', '/module/xpmProcess/queryModelList', {pageInfo: [start, size]},
    ['id', 'name', 'key', 'version', 'createTime', 'lastUpdateTime', 'deploymentId'], function (r) {
      return '<a href="#" onclick="del(\'' + r.id + '\');return false">删除</a>';
    });
}
function page(d) { start = Math.max(0, start + d * size); load(); }
function del(id) { remove('/module/xpmProcess/deleteModelById', {modelId: id}, function (r) { show(r); load(); }); }
load();
</script>
