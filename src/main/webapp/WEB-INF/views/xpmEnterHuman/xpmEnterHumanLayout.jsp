<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>入驻人员</title>
<h3>入驻人员</h3>
<p><a href="${ctx}/module/xpmEnterHuman/gotoListPage">全部入驻记录</a></p>
<table><tr><td style="vertical-align:top">
  <b>组织</b><div id="orgs"></div>
</td><td style="vertical-align:top">
  <p>当前组织：<b id="deptName">（请选择）</b> <a href="#" onclick="return add()">新增入驻人员</a></p>
  <table>
    <thead><tr><th>人员</th><th>岗位</th><th>主岗</th><th>说明</th><th>操作</th></tr></thead>
    <tbody id="rows"></tbody>
  </table>
</td></tr></table>
<div id="msg"></div>
<script>
/* Menu ${business}: the staff stationed in the chosen organisation (getMapXpmEnterHumanList, cNodes = its id). */
var dept = '', names = {};
postForm('/module/xpmHuman/getMapXpmHumanList', {}, function (r) {
  var rows = r && r.data ? r.data : [];
  for (var i = 0; i < rows.length; i++) names[rows[i].humanSid] = rows[i].humanName;
});
postForm('/module/xpmEnterprise/getMapXpmEnterpriseList', {}, function (r) {
  var rows = r && r.treeData ? r.treeData : [], ids = {}, html = '';
  for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
  function li(e) {
    var sub = '';
    for (var j = 0; j < rows.length; j++) if (rows[j].pId == e.id) sub += li(rows[j]);
    return '<li><a href="#" onclick="pick(\'' + e.id + '\', this);return false;">' + text(e.name) + '</a>' + (sub ? '<ul>' + sub + '</ul>' : '') + '</li>';
  }
  for (var k = 0; k < rows.length; k++) if (!ids[rows[k].pId]) html += li(rows[k]);
  document.getElementById('orgs').innerHTML = '<ul>' + html + '</ul>';
});
function pick(id, a) {
  dept = id;
  document.getElementById('deptName').innerHTML = a.innerHTML;
  load();
}
function load() {
  postForm('/module/xpmEnterHuman/getMapXpmEnterHumanList', {cNodes: dept}, function (r) {
    var rows = r && r.data ? r.data : [], html = '';
    for (var i = 0; i < rows.length; i++) {
      var e = rows[i], id = e.deptHumanSid;
      html += '<tr><td>' + text(names[e.humanSid] || e.humanSid) + '</td><td>' + text(e.jobName) + '</td><td>' + (e.isMain == '1' ? '是' : '')
        + '</td><td>' + text(e.actionDescription) + '</td><td>'
        + '<a href="' + ctx + '/module/xpmEnterHuman/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmEnterHuman/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/xpmEnterHuman/delXpmEnterHuman\', {id: \'' + id + '\'}, done);return false;">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
  });
}
function done(r) { show(r); load(); }
function add() {
  if (!dept) { show('请先选择组织'); return false; }
  location.href = ctx + '/module/xpmEnterHuman/gotoAddPage?dept=' + dept;
  return false;
}
</script>
