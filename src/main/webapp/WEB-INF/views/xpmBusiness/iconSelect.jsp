<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>选择图标</title>
<h3>选择图标</h3>
<ul id="icons"></ul>
<script>
/* Writes the chosen icon class into the field inputId of the page that opened this one. */
var inputId = '<c:out value="${inputId}"/>';
var icons = ['icon-folder', 'icon-file', 'icon-home', 'icon-user', 'icon-users', 'icon-cog', 'icon-list', 'icon-table',
  'icon-calendar', 'icon-bell', 'icon-book', 'icon-briefcase', 'icon-chart', 'icon-envelope', 'icon-flag', 'icon-tasks'];
var html = '';
for (var i = 0; i < icons.length; i++) html += '<li><a href="#" onclick="pick(\'' + icons[i] + '\');return false">' + icons[i] + '</a></li>';
document.getElementById('icons').innerHTML = html;
function pick(name) {
  var w = window.opener || (parent != self ? parent : null);
  var e = w && w.document.getElementById(inputId);
  if (e) e.value = name;
  if (window.opener) window.close();
}
</script>
