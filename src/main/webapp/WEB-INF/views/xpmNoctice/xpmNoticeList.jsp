<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>我的消息</title>
<h3>我的消息</h3>
<p>未读 <b id="unread"></b> 条 |
  显示 <select id="mark" onchange="go(0)"><option value="">全部</option><option value="1">未读</option><option value="2">已读</option></select> |
  <a href="#" onclick="read('');return false;">全部标为已读</a></p>
<table>
  <thead><tr><th>标题</th><th>内容</th><th>类型</th><th>状态</th><th>发送人</th><th>时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条（状态：0 未读，1 已读） <a href="#" onclick="go(start - size);return false;">上一页</a> <a href="#" onclick="go(start + size);return false;">下一页</a></p>
<div id="msg"></div>
<script>
var start = 0, size = 10;
function go(s) {
  var total = +document.getElementById('rowsTotal').innerHTML || 0;
  if (s < 0 || (s > 0 && s >= total)) return;
  start = s;
  load();
}
function load() {
  postForm('/module/xmpNotice/showNoticeList', {pageInfo: pageInfo(0, size)}, function (r) {
    document.getElementById('unread').innerHTML = text(r.unreadNum);
  });
  loadTable('rows', '/module/xmpNotice/queryNoticeList', {pageInfo: [start, size], unReadMark: document.getElementById('mark').value}, ['noticeTitle', 'noticeContent', 'noticeType', 'noticeStatus', 'createUser', 'createTime'], function (n) {
    return (n.noticeUrl ? '<a href="' + ctx + n.noticeUrl + (n.noticeUrl.indexOf('?') >= 0 ? '&' : '?') + 'noticeId=' + n.noticeId + '">打开</a> ' : '')
      + (n.noticeStatus == '0' ? '<a href="#" onclick="read(\'' + n.noticeId + '\');return false;">标为已读</a>' : '');
  });
}
/* id '' marks all read */
function read(id) {
  postForm('/module/xmpNotice/haveReadStatus', {id: id}, function (r) { show(r); load(); });
}
load();
</script>
