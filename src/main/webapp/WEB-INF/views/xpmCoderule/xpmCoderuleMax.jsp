<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编码计数器</title>
<h3>编码计数器</h3>
<p>计数器按规则中“自增”项的顺序以逗号分隔（如 3,7），取号时逐项加一。
  <a href="${ctx}/module/xpmCoderuleMax/gotoAddPage">新增计数器</a> <a href="${ctx}/module/xpmCoderule/gotoListPage">编码规则</a></p>
<p>显示：<select id="mode" onchange="start = 0; load()"><option value="page">分页</option><option value="all">全部</option></select></p>
<table>
  <thead><tr><th>规则</th><th>当前值</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>
<div id="msg"></div>
<script>
var start = 0, len = 20, names = {};
function load() {
  var all = document.getElementById('mode').value == 'all';
  loadTable('rows', all ? '/module/xpmCoderuleMax/getMapXpmCoderuleMaxList' : '/module/xpmCoderuleMax/getMapDemoPageList',
    all ? {} : {pageInfo: [start, len]}, ['coderuleSid', 'codeMax'], function (r) {
    var id = r.coderuleMaxSid;
    return (names[r.coderuleSid] ? text(names[r.coderuleSid]) + ' ' : '')
      + '<a href="' + ctx + '/module/xpmCoderuleMax/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmCoderuleMax/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmCoderuleMax/delXpmCoderuleMax\', {id: \'' + id + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
function go(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; load(); }
}
/* The rule names of this organisation, shown next to their counters. */
postForm('/module/xpmCoderule/getMapVXpmCoderuleList', {}, function (r) {
  var rows = r && r.data ? r.data : [];
  for (var i = 0; i < rows.length; i++) names[rows[i].coderuleSid] = rows[i].coderuleName;
  load();
});
</script>
