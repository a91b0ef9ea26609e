<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>入驻记录</title>
<h3>入驻记录（全部）</h3>
<p><a href="${ctx}/module/xpmEnterHuman/gotoLayout">按组织查看</a> <a href="${ctx}/module/xpmEnterHuman/gotoAddPage">新增入驻人员</a></p>
<table>
  <thead><tr><th>组织</th><th>人员</th><th>岗位</th><th>主岗</th><th>说明</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>
<div id="msg"></div>
<script>
/* Pages of getMapDemoPageList; ids of organisations and people are shown as their names where known. */
var start = 0, size = 20, names = {};
postForm('/module/xpmEnterprise/getMapXpmEnterpriseList', {}, function (r) {
  var rows = r && r.treeData ? r.treeData : [];
  for (var i = 0; i < rows.length; i++) names[rows[i].id] = rows[i].name;
  postForm('/module/xpmHuman/getMapXpmHumanList', {}, function (r) {
    var rows = r && r.data ? r.data : [];
    for (var i = 0; i < rows.length; i++) names[rows[i].humanSid] = rows[i].humanName;
    load();
  });
});
function go(step) {
  var total = parseInt(document.getElementById('rowsTotal').innerHTML) || 0;
  if (start + step * size < 0 || start + step * size >= total) return;
  start += step * size;
  load();
}
function load() {
  postForm('/module/xpmEnterHuman/getMapDemoPageList', {pageInfo: pageInfo(start, size)}, function (r) {
    var rows = r && r.data ? r.data : [], html = '';
    for (var i = 0; i < rows.length; i++) {
      var e = rows[i], id = e.deptHumanSid;
      html += '<tr><td>' + text(names[e.deptSid] || e.deptSid) + '</td><td>' + text(names[e.humanSid] || e.humanSid) + '</td><td>'
        + text(e.jobName) + '</td><td>' + (e.isMain == '1' ? '是' : '') + '</td><td>' + text(e.actionDescription) + '</td><td>'
        + '<a href="' + ctx + '/module/xpmEnterHuman/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmEnterHuman/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/xpmEnterHuman/delXpmEnterHuman\', {id: \'' + id + '\'}, done);return false;">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
    document.getElementById('rowsTotal').innerHTML = r && r.iTotalRecords !== undefined ? r.iTotalRecords : rows.length;
  });
}
function done(r) { show(r); load(); }
</script>
