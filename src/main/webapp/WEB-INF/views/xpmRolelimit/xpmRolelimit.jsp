<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>角色授权</title>
<h3>角色授权（菜单）</h3>
<p>角色 <select id="role" onchange="loadGrants()"><option value="">（请选择）</option></select>
   <button type="button" onclick="loadMenus('')">全部菜单</button> <button type="button" onclick="save()">保存授权</button></p>
<p id="scope"></p>
<table>
  <thead><tr><th>授权</th><th>菜单</th><th>地址</th><th>排序</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
/* The menus this user may hand on (getBusinessBackstage; getBussByParentBuinessid for one branch), ticked for the role's
   grants (getBusinessIds); saveXpmRolelimit replaces the role's grants with the ticked ids. Ticking a menu ticks its parents. */
var menus = [], granted = {};
postForm('/module/xpmRole/findAll', {}, function (r) {
  var rows = r && r.data ? r.data : [], html = '<option value="">（请选择）</option>';
  for (var i = 0; i < rows.length; i++) html += '<option value="' + rows[i].roleSid + '">' + text(rows[i].roleName) + '</option>';
  document.getElementById('role').innerHTML = html;
});
function loadMenus(parent) {
  var url = parent ? '/module/xpmRolelimit/getBussByParentBuinessid' : '/module/xpmRolelimit/getBusinessBackstage';
  postForm(url, {id: parent}, function (r) {
    menus = r && r.list ? r.list : [];
    menus.sort(function (a, b) { return (parseFloat(a.buinessLevel) || 0) - (parseFloat(b.buinessLevel) || 0)
      || (parseFloat(a.businessSort) || 0) - (parseFloat(b.businessSort) || 0); });
    document.getElementById('scope').innerHTML = parent ? '只显示分支：' + text(parent) : '';
    draw();
  });
}
function draw() {
  var ids = {}, html = '';
  for (var i = 0; i < menus.length; i++) ids[menus[i].id] = true;
  function tr(m, depth) {
    var pad = '';
    for (var i = 0; i < depth; i++) pad += '&nbsp;&nbsp;&nbsp;&nbsp;';
    html += '<tr><td><input type="checkbox" value="' + m.id + '"' + (granted[m.id] ? ' checked' : '') + ' onclick="tick(this)"></td><td>' + pad
      + '<a href="#" title="只看此分支" onclick="loadMenus(\'' + m.id + '\');return false;">' + (m.name ? text(m.name) : '（根）') + '</a></td><td>'
      + text(m.businessUrl) + '</td><td>' + text(m.businessSort) + '</td></tr>';
    for (var j = 0; j < menus.length; j++) if (menus[j].pId == m.id && menus[j].id != m.id) tr(menus[j], depth + 1);
  }
  for (var k = 0; k < menus.length; k++) if (!ids[menus[k].pId]) tr(menus[k], 0);
  document.getElementById('rows').innerHTML = html;
}
function tick(box) {
  granted[box.value] = box.checked;
  if (box.checked) for (var m = find(find(box.value).pId); m && !granted[m.id]; m = find(m.pId)) granted[m.id] = true;
  draw();
}
function find(id) {
  for (var i = 0; i < menus.length; i++) if (menus[i].id == id) return menus[i];
  return null;
}
function loadGrants() {
  granted = {};
  var role = document.getElementById('role').value;
  if (!role) { draw(); return; }
  postForm('/module/xpmRolelimit/getBusinessIds', {rolesid: role}, function (r) {
    var list = r && r.list ? r.list : [];
    for (var i = 0; i < list.length; i++) granted[list[i]] = true;
    draw();
  });
}
function save() {
  var role = document.getElementById('role').value, ids = [];
  if (!role) { show('请选择角色'); return; }
  for (var k in granted) if (granted[k]) ids.push(k);
  postForm('/module/xpmRolelimit/saveXpmRolelimit', {roleSid: role, businessIds: ids.join(',')}, show);
}
loadMenus('');
</script>
