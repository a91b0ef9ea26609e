<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>示例主表</title>
<h3>示例主表</h3>
<p><a href="${ctx}/module/demo/gotoAddPage">新增</a> <a href="${ctx}/module/demo/gotoDemoWebPrint" target="_blank">打印</a>
  显示：<select id="mode" onchange="start = 0; load()"><option value="page">分页</option><option value="all">全部</option></select></p>
<table>
  <thead><tr><th>名称</th><th>性别</th><th>生日</th><th>创建时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>
<div id="msg"></div>
<script>
var start = 0, len = 20;
function load() {
  var all = document.getElementById('mode').value == 'all';
  postForm(all ? '/module/demo/getMapDemoList' : '/module/demo/getMapDemoPageList', all ? {} : {pageInfo: pageInfo(start, len)}, function (r) {
    fill('rows', r, function (d) {
      return [text(d.name), sexName(d.sex), day(d.birthday), time(d.createtime),
        '<a href="' + ctx + '/module/demo/gotoViewPage?id=' + d.id + '">查看</a> '
        + '<a href="' + ctx + '/module/demo/gotoEditPage?id=' + d.id + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/demo/delDemo\', {id: \'' + d.id + '\'}, function (a) { show(a); load(); });return false;">删除</a>'];
    });
  });
}
function go(d) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; load(); }
}
load();
</script>
