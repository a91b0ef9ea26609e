<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择处理人</title>
<h3>选择处理人（可多选）</h3>
<table>
  <thead><tr><th></th><th>编号</th><th>姓名</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p><button onclick="pick()">确定</button></p>
<script>
var people = [];
/* hands the checked people to the page that opened this one (its setHumans(codes, names, humanSids), comma lists) */
function pick() {
  var codes = [], names = [], sids = [], boxes = document.getElementsByName('h');
  for (var i = 0; i < boxes.length; i++) if (boxes[i].checked) {
    codes.push(people[i].humanCode); names.push(people[i].humanName); sids.push(people[i].humanSid);
  }
  if (window.opener && window.opener.setHumans) window.opener.setHumans(codes.join(','), names.join(','), sids.join(','));
  window.close();
}
postForm('/module/xpmAuditRole/findHumanByAuditrole', {id: '<c:out value="${param.roleId}"/>' || null}, function (r) {
  people = r.data || [];
  var html = '';
  for (var i = 0; i < people.length; i++) {
    html += '<tr><td><input type="checkbox" name="h"></td><td>' + text(people[i].humanCode) + '</td><td>' + text(people[i].humanName) + '</td></tr>';
  }
  document.getElementById('rows').innerHTML = html;
});
</script>
