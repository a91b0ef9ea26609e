<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编码规则明细</title>
<h3>编码规则明细</h3>
<p>规则：<select id="rule" onchange="start = 0; load()"><option value="">全部（分页）</option></select>
  <a href="#" onclick="add();return false;">新增明细</a>
  <a href="${ctx}/module/xpmCoderule/gotoListPage">编码规则</a></p>
<table>
  <thead><tr><th>规则</th><th>类型</th><th>初始值</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <span id="pager"><button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></span></p>
<div id="msg"></div>
<script>
var start = 0, len = 20;
function actions(r) {
  var id = r.coderuleListSid;
  return '<a href="' + ctx + '/module/xpmCoderuleList/gotoViewPage?id=' + id + '">查看</a> '
    + '<a href="' + ctx + '/module/xpmCoderuleList/gotoEditPage?id=' + id + '">编辑</a> '
    + '<a href="#" onclick="remove(\'/module/xpmCoderuleList/delXpmCoderuleList\', {id: \'' + id + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
}
/* One rule: its segments in order; no rule: every segment, paged. */
function load() {
  var rule = document.getElementById('rule').value, fields = ['coderuleSid', 'atype', 'initValue', 'remark'];
  document.getElementById('pager').style.display = rule ? 'none' : '';
  if (rule) loadTable('rows', '/module/xpmCoderuleList/getMapXpmCoderuleListList', {coderuleSid: rule}, fields, actions);
  else loadTable('rows', '/module/xpmCoderuleList/getMapDemoPageList', {pageInfo: [start, len]}, fields, actions);
}
function go(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; load(); }
}
/* A new segment goes after the last one of the chosen rule. */
function add() {
  var rule = document.getElementById('rule').value;
  if (!rule) { show('请先选择规则'); return; }
  var n = document.getElementById('rows').getElementsByTagName('tr').length;
  location.href = ctx + '/module/xpmCoderuleList/gotoAddPage?coderuleSid=' + rule + '&order=' + (n + 1);
}
postForm('/module/xpmCoderule/getMapVXpmCoderuleList', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '<option value="">全部（分页）</option>';
  for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].coderuleSid + '">' + text(rows[i].coderuleName) + '</option>';
  document.getElementById('rule').innerHTML = html;
  document.getElementById('rule').value = '<c:out value="${param.coderuleSid}"/>';
  load();
});
</script>
