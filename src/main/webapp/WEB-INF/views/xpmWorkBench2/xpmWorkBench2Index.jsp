<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>工作台</title>
<h3>工作台</h3>
<h4>待办</h4>
<table>
  <thead><tr><th>业务名称</th><th>业务类型</th><th>发起人</th><th>当前环节</th><th>开始时间</th></tr></thead>
  <tbody id="daiban"></tbody>
</table>
<h4>已办</h4>
<table>
  <thead><tr><th>业务名称</th><th>业务类型</th><th>发起人</th><th>环节</th><th>意见</th><th>结束时间</th></tr></thead>
  <tbody id="yiban"></tbody>
</table>
<script>
function rows(id, list, fields) {
  var html = '';
  for (var i = 0; i < list.length; i++) {
    html += '<tr>';
    for (var j = 0; j < fields.length; j++) html += '<td>' + text(list[i][fields[j]]) + '</td>';
    html += '</tr>';
  }
  document.getElementById(id).innerHTML = html;
}
postForm('/common/index/getWorkBenchData', {}, function (r) {
  rows('daiban', r.datadaiban || [], ['businessName', 'tablename', 'starterName', 'taskName', 'startTime']);
  rows('yiban', r.datayiban || [], ['businessName', 'tablename', 'starterName', 'taskName', 'description', 'endTime']);
});
</script>
