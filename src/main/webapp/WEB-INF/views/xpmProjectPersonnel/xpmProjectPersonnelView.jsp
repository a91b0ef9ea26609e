<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目人员</title>
<h3>项目人员</h3>
<table>
  <thead><tr><th>编号</th><th>姓名</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 人</p>
<script>
loadTable('rows', '/module/xpmProjectPersonnel/getAllProjectPersonnel', {projectid: '${projectid}'}, ['humanCode', 'humanName']);
</script>
