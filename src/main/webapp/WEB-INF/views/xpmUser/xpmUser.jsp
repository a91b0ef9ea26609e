<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>账号管理</title>
<h3>账号管理（本组织）</h3>
<p><a href="${ctx}/module/xpmUser/gotoAddPage">新增账号</a></p>
<table>
  <thead><tr><th>账号</th><th>名称</th><th>类型</th><th>状态 / 操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
<s:enum types="userType"/>
function typeName(code) {
  for (var k in Enums.userType) if (Enums.userType[k].code == code) return Enums.userType[k].name;
  return '';
}
function load() {
  postForm('/module/xpmUser/getMapXpmUserList', {}, function (r) {
    var rows = r && r.data ? r.data : [], html = '';
    for (var i = 0; i < rows.length; i++) {
      var u = rows[i], id = u.userSid;
      html += '<tr><td>' + text(u.userCode) + '</td><td>' + text(u.userName) + '</td><td>' + text(typeName(u.userType)) + '</td><td>'
        + (u.userEnabled == '1' ? '停用' : '启用') + ' | '
        + '<a href="' + ctx + '/module/xpmUser/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmUser/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/xpmUser/delXpmUser\', {id: \'' + id + '\'}, done);return false;">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
  });
}
function done(r) { show(r); load(); }
load();
</script>
