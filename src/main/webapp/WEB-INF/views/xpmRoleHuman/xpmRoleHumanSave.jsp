<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>设置角色成员</title>
<h3>设置角色成员</h3>
<p><label><input type="radio" name="scope" value="0" checked onclick="candidates()">本组织人员</label>
   <label><input type="radio" name="scope" value="1" onclick="candidates()">全部人员</label></p>
<table><tr><td style="vertical-align:top">
  <b>可选人员</b>
  <table><thead><tr><th>编号</th><th>姓名</th><th></th></tr></thead><tbody id="left"></tbody></table>
</td><td style="vertical-align:top">
  <b>角色成员</b>
  <table><thead><tr><th>编号</th><th>姓名</th><th></th></tr></thead><tbody id="right"></tbody></table>
</td></tr></table>
<p><button type="button" onclick="save()">保存</button> <a href="${ctx}/module/xpmRole/gotoListPageRoleHuman">返回</a></p>
<div id="msg"></div>
<script>
/* The members (findByHumanRole) and the others (findByAddHumanRole); AddHumanRole replaces the members with the right-hand list. */
var roleid = '<c:out value="${roleid}"/>', chosen = [], others = [];
function row(h, i, side) {
  return '<tr><td>' + text(h.humanCode) + '</td><td>' + text(h.humanName) + '</td><td><a href="#" onclick="move(' + i + ', \'' + side
    + '\');return false;">' + (side == 'left' ? '加入 &gt;' : '&lt; 移出') + '</a></td></tr>';
}
function draw() {
  var l = '', r = '';
  for (var i = 0; i < others.length; i++) l += row(others[i], i, 'left');
  for (var j = 0; j < chosen.length; j++) r += row(chosen[j], j, 'right');
  document.getElementById('left').innerHTML = l;
  document.getElementById('right').innerHTML = r;
}
function move(i, side) {
  if (side == 'left') chosen.push(others.splice(i, 1)[0]); else others.push(chosen.splice(i, 1)[0]);
  draw();
}
function candidates() {
  var scope = document.querySelector('input[name=scope]:checked').value;
  postForm('/module/xpmRole/findByAddHumanRole', {roleid: roleid, radioVlaue: scope, staut: false}, function (r) {
    var rows = r && r.data ? r.data : [], inside = {};
    for (var i = 0; i < chosen.length; i++) inside[chosen[i].humanSid] = true;
    others = [];
    for (var j = 0; j < rows.length; j++) if (!inside[rows[j].humanSid]) others.push(rows[j]);
    draw();
  });
}
function save() {
  var ids = '';
  for (var i = 0; i < chosen.length; i++) ids += chosen[i].humanSid + ',';
  postForm('/module/xpmRole/AddHumanRole', {roleSid: roleid, haveHumanSid: ids}, show);
}
postForm('/module/xpmRole/findByHumanRole', {roleid: roleid}, function (r) {
  chosen = r && r.data ? r.data : [];
  candidates();
});
</script>
