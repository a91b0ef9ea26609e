<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目人员</title>
<h3>项目人员</h3>
<p>勾选的人员为项目成员，保存后替换原有成员，并给成员发送项目消息。</p>
<table>
  <thead><tr><th>成员</th><th>编号</th><th>姓名</th></tr></thead>
  <tbody id="have"></tbody>
  <tbody id="notHave"></tbody>
</table>
<button onclick="save()">保存</button> <a href="${ctx}/module/xpmProject/gotoListPage">返回项目列表</a>
<div id="msg"></div>
<script>
var projectid = '${projectid}';
function box(checked) {
  return function (r) { return '<input type="checkbox" name="h" value="' + r.humanSid + '"' + (checked ? ' checked' : '') + '>'; };
}
function load() {
  loadTable('have', '/module/xpmProjectPersonnel/getAllProjectPersonnel', {projectid: projectid}, ['humanCode', 'humanName'], box(true));
  loadTable('notHave', '/module/xpmProjectPersonnel/getunaddProjectPersonnel', {projectid: projectid}, ['humanCode', 'humanName'], box(false));
}
function save() {
  var have = [], not = [], b = document.getElementsByName('h');
  for (var i = 0; i < b.length; i++) (b[i].checked ? have : not).push(b[i].value);
  postForm('/module/xpmProjectPersonnel/addProjectPersonnel', {projectid: projectid, haveHumanSid: have.join(','), notHumanSid: not.join(',')}, function (r) { show(r); load(); });
}
load();
</script>
