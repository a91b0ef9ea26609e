<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>枚举类型</title>
<h3>枚举类型</h3>
<p>用户类别：<c:out value="${identity}"/>　业务：<c:out value="${business}"/></p>
<p><a href="${ctx}/module/xpmEnumType/gotoAddPage">新增类型</a>
  <a href="${ctx}/module/xpmEnum/gotoListPage">枚举值</a>
  <button type="button" onclick="postForm('/module/xpmEnumType/enumHelpRefresh', {}, show)">刷新枚举缓存</button></p>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>中文名称</th><th>顺序</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>
<h4>枚举值：<span id="typeName"></span> <a id="addValue" href="#" style="display:none">新增值</a></h4>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>中文名称</th><th>顺序</th><th>操作</th></tr></thead>
  <tbody id="values"></tbody>
</table>
<div id="msg"></div>
<script>
var start = 0, len = 20, type = null;
function load() {
  loadTable('rows', '/module/xpmEnumType/getMapDemoPageList', {pageInfo: [start, len]}, ['ccode', 'cname', 'cnameI18n', 'cindex', 'cremark'], function (r) {
    var id = r.ctypeId;
    return '<a href="#" onclick="values(\'' + id + '\', \'' + text(r.cname).replace(/'/g, '') + '\');return false;">值</a> '
      + '<a href="' + ctx + '/module/xpmEnumType/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmEnumType/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmEnumType/delXpmEnumType\', {id: \'' + id + '\'}, function (a) { show(a); load(); });return false;">删除（含其值）</a>';
  });
}
function go(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; load(); }
}
/* The values of one type. */
function values(id, name) {
  type = id;
  document.getElementById('typeName').innerHTML = name;
  var a = document.getElementById('addValue');
  a.href = ctx + '/module/xpmEnum/gotoAddPage?ctypeId=' + id;
  a.style.display = '';
  loadTable('values', '/module/xpmEnum/getMapXpmEnumList', {ctypeId: id}, ['ccode', 'cname', 'cnameI18n', 'cindex'], function (r) {
    return '<a href="' + ctx + '/module/xpmEnum/gotoEditPage?id=' + r.enumId + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmEnum/delXpmEnum\', {id: \'' + r.enumId + '\'}, function (a) { show(a); values(type, \'' + name + '\'); });return false;">删除</a>';
  });
}
load();
</script>
