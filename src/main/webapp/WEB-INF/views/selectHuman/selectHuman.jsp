<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择人员</title>
<h3>选择人员</h3>
<p>来源 <select id="role" onchange="left()"><option value="">未选的人员</option><option value="undefined">全部启用人员</option></select></p>
<table><tr><td style="vertical-align:top">
  <b>可选</b>
  <table><thead><tr><th>编号</th><th>姓名</th><th></th></tr></thead><tbody id="left"></tbody></table>
</td><td style="vertical-align:top">
  <b>已选</b>
  <table><thead><tr><th>编号</th><th>姓名</th><th></th></tr></thead><tbody id="right"></tbody></table>
</td></tr></table>
<p><button type="button" onclick="done()">确定</button></p>
<div id="msg"></div>
<script>
/* The chosen ids (SeHumanSid): selectInHuman lists them, selectHuman lists the others; findHumanByRole lists a role's members
   (or every enabled person). Confirming hands the chosen people to pickHumans(list) of the page that opened this one. */
var ids = [], shown = [], picked = [];
postForm('/module/xpmRole/findAll', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '';
  for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].roleSid + '">角色：' + text(rows[i].roleName) + '</option>';
  document.getElementById('role').innerHTML += html;
});
function table(id, rows, label, action) {
  var html = '';
  for (var i = 0; i < rows.length; i++) {
    html += '<tr><td>' + text(rows[i].humanCode) + '</td><td>' + text(rows[i].humanName) + '</td><td><a href="#" onclick="' + action + '(' + i
      + ');return false;">' + label + '</a></td></tr>';
  }
  document.getElementById(id).innerHTML = html;
}
function left() {
  var role = document.getElementById('role').value;
  function fill(r) { shown = r && r.data ? r.data : []; table('left', shown, '选择 &gt;', 'add'); }
  if (role) postForm('/module/xpmRole/findHumanByRole', {roleSid: role, parm: 'parm'}, fill);
  else postForm('/module/xpmRole/selectHuman', {SeHumanSid: ids.join(',')}, fill);
}
function right() {
  postForm('/module/xpmRole/selectInHuman', {SeHumanSid: ids.join(',')}, function (r) {
    picked = r && r.data ? r.data : [];
    table('right', picked, '&lt; 取消', 'drop');
  });
}
function add(i) {
  if (ids.indexOf(shown[i].humanSid) < 0) ids.push(shown[i].humanSid);
  left(); right();
}
function drop(i) {
  ids.splice(ids.indexOf(picked[i].humanSid), 1);
  left(); right();
}
function done() {
  var w = window.opener || (parent != self ? parent : null);
  if (w && w.pickHumans) w.pickHumans(picked); else show(picked);
  if (window.opener) window.close();
}
left(); right();
</script>
