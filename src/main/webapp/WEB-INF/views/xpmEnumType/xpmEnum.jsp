<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>枚举值</title>
<h3>枚举值</h3>
<p>类型：<select id="type" onchange="start = 0; load()"><option value="">全部（分页）</option></select>
  <a href="#" onclick="add();return false;">新增值</a>
  <a href="${ctx}/module/xpmEnumType/gotoListPage">枚举类型</a></p>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>中文名称</th><th>顺序</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <span id="pager"><button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></span></p>
<div id="msg"></div>
<script>
var start = 0, len = 20;
function actions(r) {
  var id = r.enumId;
  return '<a href="' + ctx + '/module/xpmEnum/gotoViewPage?id=' + id + '">查看</a> '
    + '<a href="' + ctx + '/module/xpmEnum/gotoEditPage?id=' + id + '">编辑</a> '
    + '<a href="#" onclick="remove(\'/module/xpmEnum/delXpmEnum\', {id: \'' + id + '\'}, function (a) { show(a); load(); });return false;">删除</a> '
    + '<a href="' + ctx + '/module/xpmEnumType/gotoViewPage?id=' + r.ctypeId + '">类型</a>';
}
/* One type: its values by their order; no type: all values, paged. */
function load() {
  var type = document.getElementById('type').value, fields = ['ccode', 'cname', 'cnameI18n', 'cindex', 'cremark'];
  document.getElementById('pager').style.display = type ? 'none' : '';
  if (type) loadTable('rows', '/module/xpmEnum/getMapXpmEnumList', {ctypeId: type}, fields, actions);
  else loadTable('rows', '/module/xpmEnum/getMapDemoPageList', {pageInfo: [start, len]}, fields, actions);
}
function go(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; load(); }
}
function add() {
  var type = document.getElementById('type').value;
  if (!type) { show('请先选择类型'); return; }
  location.href = ctx + '/module/xpmEnum/gotoAddPage?ctypeId=' + type;
}
postForm('/module/xpmEnumType/getMapXpmEnumTypeList', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '<option value="">全部（分页）</option>';
  for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].ctypeId + '">' + text(rows[i].cname) + '（' + text(rows[i].ccode) + '）</option>';
  document.getElementById('type').innerHTML = html;
  document.getElementById('type').value = '<c:out value="${param.ctypeId}"/>';
  load();
});
</script>
