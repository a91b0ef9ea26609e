<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>角色成员</title>
<h3>角色成员</h3>
<c:set var="roleid" value="${param.roleid}"/>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>账号</th><th>角色</th><th>操作</th></tr></thead>
  <tbody>
  <c:forEach items="${xpmRole}" var="m">
    <tr><td><c:out value="${m.humanCode}"/></td><td><c:out value="${m.humanName}"/></td><td><c:out value="${m.userCode}"/></td>
        <td><c:out value="${m.roleName}"/></td>
        <td><a href="#" onclick="remove('/module/xpmRole/deleteHumanRole', {id: '${m.roleHumanSid}'}, done);return false;">移出</a></td></tr>
  </c:forEach>
  </tbody>
</table>
<h4>添加成员</h4>
<p><label><input type="radio" name="scope" value="0" checked onclick="load()">本组织人员</label>
   <label><input type="radio" name="scope" value="1" onclick="load()">全部人员</label></p>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>部门</th><th>选择</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p><button type="button" onclick="save()">添加所选</button> <a href="${ctx}/module/xpmRole/gotoListPage">返回角色列表</a></p>
<div id="msg"></div>
<script>
/* AddHumanRole replaces the role's members with haveHumanSid (ids each followed by a comma): the present members and the chosen ones. */
var roleid = '<c:out value="${roleid}"/>', members = [<c:forEach items="${xpmRole}" var="m">'${m.humanSid}',</c:forEach>];
function load() {
  var scope = document.querySelector('input[name=scope]:checked').value;
  loadTable('rows', '/module/xpmRole/findByAddHumanRole', {roleid: roleid, radioVlaue: scope, staut: false}, ['humanCode', 'humanName', 'deptName'], function (h) {
    return '<input type="checkbox" class="pick" value="' + h.humanSid + '">';
  });
}
function save() {
  var ids = '', boxes = document.querySelectorAll('input.pick:checked');
  for (var i = 0; i < members.length; i++) ids += members[i] + ',';
  for (var j = 0; j < boxes.length; j++) ids += boxes[j].value + ',';
  postForm('/module/xpmRole/AddHumanRole', {roleSid: roleid, haveHumanSid: ids}, done);
}
function done(r) {
  show(r);
  if (r && r.data == 'success') location.reload();
}
load();
</script>
