<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="name" value="${noticeType == '1' ? '新闻' : noticeType == '2' ? '公告' : '通知'}"/>
<title>${name}</title>
<h3>${name}</h3>
<p><a href="${ctx}/module/pxpmNotice/gotoAddPage?business=${business}&noticeType=${noticeType}">发布${name}</a></p>
<table>
  <thead><tr><th>标题</th><th>范围</th><th>发布人</th><th>发布时间</th><th>修改人</th><th>修改时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条（范围：0 全体人员，1 指定人员，2 仅自己）</p>
<h4>发给我的${name}</h4>
<table><thead><tr><th>标题</th><th>发布时间</th><th>操作</th></tr></thead><tbody id="mine"></tbody></table>
<h4>最新发布（全部类型，前 10 条）</h4>
<table><thead><tr><th>标题</th><th>类型</th><th>发布人</th><th>发布时间</th></tr></thead><tbody id="latest"></tbody></table>
<div id="msg"></div>
<script>
function rows(id, list, fields, actions) {
  var html = '';
  for (var i = 0; i < list.length; i++) {
    html += '<tr>';
    for (var j = 0; j < fields.length; j++) html += '<td>' + text(list[i][fields[j]]) + '</td>';
    html += (actions ? '<td>' + actions(list[i]) + '</td>' : '') + '</tr>';
  }
  document.getElementById(id).innerHTML = html;
}
function view(id) { return '<a href="' + ctx + '/module/pxpmNotice/gotoViewPage?id=' + encodeURIComponent(id) + '">查看</a>'; }
function load() {
  loadTable('rows', '/module/pxpmNotice/getMapPxpmNoticeList', {noticeType: '${noticeType}'}, ['noticeTitle', 'rightType', 'creator', 'createDate', 'updator', 'updateDate'], function (r) {
    var id = encodeURIComponent(r.noticeSid);
    return view(r.noticeSid) + ' '
      + '<a href="' + ctx + '/module/pxpmNotice/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="' + ctx + '/module/pxpmNotice/gotoNoticeHuman?noticeSid=' + id + '">通知范围</a> '
      + '<a href="#" onclick="remove(\'/module/pxpmNotice/delPxpmNotice\', {id: \'' + r.noticeSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
  /* the notices addressed to me or to everyone (the poll of the main page) */
  postForm('/module/pxpmNoticeHuman/findNoticeNews', {}, function (r) {
    var d = r.data instanceof Array ? r.data : [], mine = [];
    for (var i = 0; i < d.length; i++) if (d[i].noticeType == '${noticeType}') mine.push(d[i]);
    rows('mine', mine, ['noticeTitle', 'createDate'], function (n) { return view(n.noticeSid); });
  });
  postForm('/module/pxpmNotice/getMarqueeContent', {}, function (r) {
    rows('latest', r.obj instanceof Array ? r.obj : [], ['noticeTitle', 'noticeType', 'creator', 'createDate']);
  });
}
load();
</script>
