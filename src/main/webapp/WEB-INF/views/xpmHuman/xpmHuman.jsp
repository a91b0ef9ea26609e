<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>人员管理</title>
<h3>人员管理</h3>
<c:if test="${not empty from}"><p>来源：<c:out value="${from}"/></p></c:if>
<table><tr><td style="vertical-align:top">
  <b>组织</b> <a href="#" onclick="loadHumans('');return false;">全部人员</a>
  <div id="orgs"></div>
</td><td style="vertical-align:top">
  <p>当前组织：<b id="deptName">全部</b> <a id="addLink" href="#" onclick="return addHuman()">新增人员</a>
     | 搜索（编号或姓名）<input id="conditions"> <button type="button" onclick="search()">搜索</button></p>
  <table>
    <thead><tr><th>编号</th><th>姓名</th><th>部门</th><th>岗位</th><th>电话</th><th>状态 / 操作</th></tr></thead>
    <tbody id="rows"></tbody>
  </table>
</td></tr></table>
<div id="msg"></div>
<script>
/* People of the chosen organisation (getMapXpmHumanList), or the search result (getSearchHumanList). */
var dept = '', url = '/module/xpmHuman/getMapXpmHumanList', query = {};
postForm('/module/xpmEnterprise/getMapXpmEnterpriseList', {}, function (r) {
  var rows = r && r.treeData ? r.treeData : [], ids = {}, html = '';
  for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
  function li(e) {
    var sub = '';
    for (var j = 0; j < rows.length; j++) if (rows[j].pId == e.id) sub += li(rows[j]);
    return '<li><a href="#" onclick="loadHumans(\'' + e.id + '\', this);return false;">' + text(e.name) + '</a>'
      + (sub ? '<ul>' + sub + '</ul>' : '') + '</li>';
  }
  for (var k = 0; k < rows.length; k++) if (!ids[rows[k].pId]) html += li(rows[k]);
  document.getElementById('orgs').innerHTML = '<ul>' + html + '</ul>';
});
function loadHumans(id, a) {
  dept = id;
  document.getElementById('deptName').innerHTML = a ? a.innerHTML : '全部';
  url = '/module/xpmHuman/getMapXpmHumanList';
  query = {cNodes: id};
  load();
}
function search() {
  url = '/module/xpmHuman/getSearchHumanList';
  query = {conditions: document.getElementById('conditions').value};
  load();
}
function load() {
  loadTable('rows', url, query, ['humanCode', 'humanName', 'deptName', 'jobName', 'phone'], function (h) {
    var id = h.humanSid, on = h.humanEnabled != '1';
    return (on ? '启用' : '已停用') + ' | <a href="' + ctx + '/module/xpmHuman/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmHuman/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="postForm(\'/module/xpmHuman/stopOrEnableHuman\', {id: \'' + id + '\', enableState: \'' + (on ? '1' : '0')
      + '\'}, done);return false;">' + (on ? '停用' : '启用') + '</a> '
      + '<a href="#" onclick="remove(\'/module/xpmHuman/delXpmHuman\', {id: \'' + id + '\'}, done);return false;">删除</a>';
  });
}
function done(r) {
  show(r && r.isAdmin == '-1' ? '该人员持有管理员角色，不能停用或删除' : r);
  load();
}
/* The add page takes the department (cNode) and the menu id of this page (bId) for the person-code rule. */
function addHuman() {
  if (!dept) { show('请先选择组织'); return false; }
  location.href = ctx + '/module/xpmHuman/gotoAddPage?cNode=' + dept + '&bId=4a2134e7a5e540b2b8c253637b2428cc';
  return false;
}
load();
</script>
