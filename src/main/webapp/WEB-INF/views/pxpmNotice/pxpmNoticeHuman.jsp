<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>通知范围</title>
<h3>通知范围</h3>
<p>这条记录的指定人员（发给全体人员或仅自己时为空）。改为：把这一行换成另一个人。</p>
<table>
  <thead><tr><th>编号</th><th>姓名</th><th>改为</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<p><a href="${ctx}/module/pxpmNotice/gotoViewPage?id=${noticeSid}">查看这条记录</a></p>
<script>
var others = [];
function load() {
  /* the people of my organisation not in the audience */
  postForm('/module/pxpmNoticeHuman/findHumanAllNotice', {id: '${noticeSid}'}, function (a) {
    others = a.data instanceof Array ? a.data : [];
    loadTable('rows', '/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList', {id: '${noticeSid}'}, ['humanCode', 'humanName'], function (r) {
      var k = r.noticeHumanSid, s = '<select id="u' + k + '"><option value="">（不变）</option>';
      for (var i = 0; i < others.length; i++) s += '<option value="' + others[i].humanSid + '">' + text(others[i].humanName) + '</option>';
      return s + '</select></td><td><input id="m' + k + '" size="20"></td><td>'
        + '<a href="#" onclick="change(\'' + k + '\', \'' + r.nhumanSid + '\');return false;">保存</a> '
        + '<a href="#" onclick="remove(\'/module/pxpmNoticeHuman/delPxpmNoticeHuman\', {id: \'' + k + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
    });
  });
}
function change(k, was) {
  var u = document.getElementById('u' + k).value || was;
  postJson('/module/pxpmNoticeHuman/updatePxpmNoticeHuman', {noticeHumanSid: k, noticeSid: '${noticeSid}', umanSid: u, remark: document.getElementById('m' + k).value}, function (r) {
    show(r);
    load();
  });
}
load();
</script>
