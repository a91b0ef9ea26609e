<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>我的留言</title>
<h3>我的留言</h3>
<p><a href="#" onclick="readAll();return false;">全部标为已读</a> | <a href="${ctx}/module/xpmMesgmana/gotoListPage">留言管理</a></p>
<h4>发给我的留言</h4>
<table>
  <thead><tr><th>摘要</th><th>内容</th><th>发送时间</th><th>未读</th><th>操作</th></tr></thead>
  <tbody id="mine"></tbody>
</table>
<h4>我收到留言的任务里的全部留言</h4>
<table>
  <thead><tr><th>项目</th><th>发送人</th><th>摘要</th><th>内容</th><th>发送时间</th><th>未读</th></tr></thead>
  <tbody id="all"></tbody>
</table>
<div id="msg"></div>
<script>
function load() {
  loadTable('mine', '/module/xpmMesgmana/getHumanMessage', {}, ['digest', 'content', 'sendtime', 'read'], function (m) {
    return '<a href="' + ctx + '/module/xpmMesgmana/gotoAddPage?sid=' + encodeURIComponent(m.taskSid) + '">留言板</a>';
  });
  /* taskSid: the tasks of the messages sent to me, comma-separated ("no meg" when none) */
  postForm('/module/xpmMesgmana/getHumanSid', {}, function (r) {
    loadTable('all', '/module/xpmMesgmana/getVmegMane', {taskSid: r.taskSid}, ['projectName', 'humanName', 'digest', 'content', 'sendtime', 'isRead']);
  });
}
function readAll() {
  postForm('/module/xpmMesgmana/updateXpmMesgmanaByID', {}, function (r) { show(r); load(); });
}
load();
</script>
