<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>留言管理</title>
<h3>留言管理（本单位）</h3>
<p>留言板：<select id="task"></select>
  <a href="#" onclick="board('gotoAddPage');return false;">全体留言</a>
  <a href="#" onclick="board('gotoMegProtwoPage');return false;">全部留言</a> |
  <a href="${ctx}/module/xpmMesgmana/getMesgMana">我的留言</a></p>
<table>
  <thead><tr><th>摘要</th><th>内容</th><th>发送时间</th><th>类别</th><th>主/回复</th><th>未读</th><th>任务</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条（类别：0 全体消息，1 个人消息；主/回复：0 主消息，1 回复；未读：1 未读，0 已读）</p>
<div id="msg"></div>
<script>
/* a message board belongs to a task (a project) */
postForm('/module/xpmProject/getMapXpmProjectList', {}, function (r) {
  var d = r.data instanceof Array ? r.data : [], s = document.getElementById('task');
  for (var i = 0; i < d.length; i++) s.options.add(new Option(d[i].projectName, d[i].projectSid));
});
function board(page) {
  var t = document.getElementById('task').value;
  if (t) location.href = ctx + '/module/xpmMesgmana/' + page + '?sid=' + encodeURIComponent(t);
}
function load() {
  loadTable('rows', '/module/xpmMesgmana/getMapXpmMesgmanaList', {}, ['digest', 'content', 'sendtime', 'classify', 'identification', 'read', 'taskSid'], function (r) {
    var id = encodeURIComponent(r.messageSid);
    return '<a href="' + ctx + '/module/xpmMesgmana/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmMesgmana/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="' + ctx + '/module/xpmMesgmana/gotoAddPage?sid=' + encodeURIComponent(r.taskSid) + '">留言板</a> '
      + '<a href="#" onclick="remove(\'/module/xpmMesgmana/delXpmMesgmana\', {id: \'' + r.messageSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
