<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择部门</title>
<h3>选择部门</h3>
<p><input id="wd" placeholder="名称" oninput="list()"> <button type="button" onclick="load()">刷新</button></p>
<table>
  <thead><tr><th>名称</th><th>全称</th><th></th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
/* Hands the chosen organisation to pickDept(selectIndex, organisation) of the page that opened this one. */
var selectIndex = '<c:out value="${selectIndex}"/>', orgs = [];
function load() {
  postForm('/module/xpmEnterprise/getMapXpmEnterpriseList1', {wd: 0}, function (r) {
    orgs = r && r.s ? r.s : [];
    list();
  });
}
function list() {
  var wd = document.getElementById('wd').value, html = '';
  for (var i = 0; i < orgs.length; i++) {
    if (wd && String(orgs[i].name).indexOf(wd) < 0) continue;
    html += '<tr><td>' + text(orgs[i].name) + '</td><td>' + text(orgs[i].enterpriseFullName) + '</td>'
      + '<td><a href="#" onclick="pick(' + i + ');return false;">选择</a></td></tr>';
  }
  document.getElementById('rows').innerHTML = html;
}
function pick(i) {
  var w = window.opener || (parent != self ? parent : null);
  if (w && w.pickDept) w.pickDept(selectIndex, orgs[i]); else show(orgs[i]);
  if (window.opener) window.close();
}
load();
</script>
