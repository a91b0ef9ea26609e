<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>全部咨询公司人员</title>
<h3>全部咨询公司人员</h3>
<table>
  <thead><tr><th>工号</th><th>姓名</th><th>性别（0男 1女）</th><th>部门</th><th>职位</th><th>电话</th><th>邮箱</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条
  <a href="#" onclick="page(-1);return false;">上一页</a> <a href="#" onclick="page(1);return false;">下一页</a></p>
<script>
var start = 0, size = 20;
function page(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * size >= 0 && start + d * size < total) start += d * size;
  load();
}
function load() {
  loadTable('rows', '/module/xpmConsultantfirmhuman/getMapDemoPageList', {pageInfo: [start, size]},
    ['humanCode', 'humanName', 'sex', 'deptName', 'jobName', 'phone', 'principalEmail'], function (r) {
    return '<a href="' + ctx + '/module/xpmConsultantfirmhuman/gotoViewPage?id=' + encodeURIComponent(r.humanSid) + '">查看</a>';
  });
}
load();
</script>
