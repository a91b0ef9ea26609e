<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择人员</title>
<h3>选择人员</h3>
<p>组织 <select id="dept" onchange="byDept()"><option value="">（本组织全部）</option></select>
   搜索（编号或姓名）<input id="conditions"> <button type="button" onclick="search()">搜索</button></p>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>部门</th><th></th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
/* Hands the chosen person to pickHuman(person) of the page that opened this one. */
var people = [];
postForm('/module/xpmEnterprise/getMapXpmEnterpriseList', {}, function (r) {
  var rows = r && r.treeData ? r.treeData : [], html = '<option value="">（本组织全部）</option>';
  for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].id + '">' + text(rows[i].name) + '</option>';
  document.getElementById('dept').innerHTML = html;
});
function list(url, o) {
  postForm(url, o, function (r) {
    people = r && r.data ? r.data : [];
    var html = '';
    for (var i = 0; i < people.length; i++) {
      html += '<tr><td>' + text(people[i].humanCode) + '</td><td>' + text(people[i].humanName) + '</td><td>' + text(people[i].deptName)
        + '</td><td><a href="#" onclick="pick(' + i + ');return false;">选择</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
  });
}
function byDept() { list('/module/xpmHuman/getMapXpmHumanList', {cNodes: document.getElementById('dept').value}); }
function search() { list('/module/xpmHuman/getSearchHumanList', {conditions: document.getElementById('conditions').value}); }
function pick(i) {
  var w = window.opener || (parent != self ? parent : null);
  if (w && w.pickHuman) w.pickHuman(people[i]); else show(people[i]);
  if (window.opener) window.close();
}
byDept();
</script>
