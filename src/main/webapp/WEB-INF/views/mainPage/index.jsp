<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>主页</title>
<style>#menu{float:left;width:15em}#menu ul{padding-left:1.2em;margin:0}#main{display:block;margin-left:16em;width:calc(100% - 17em);height:80vh;border:1px solid #ccc}</style>
<p>
  欢迎 <b><c:out value="${loginUserName}"/></b>（性别 <c:out value="${loginUserSex}"/>） |
  组织：<b><c:out value="${sys.enterpriseName}"/></b> <select id="org" onchange="changeOrg()"></select> |
  语言：<a href="${ctx}/changeLocale?locale=zh">中文</a> <a href="${ctx}/changeLocale?locale=en">English</a>
  (${sessionScope['org.springframework.web.servlet.i18n.SessionLocaleResolver.LOCALE']}) |
  <a href="${ctx}/common/goChangePassword" target="main">修改密码</a> |
  <a href="${ctx}/common/golock">锁屏</a> |
  <a href="${ctx}/login/dropOut">退出</a>
</p>
<p>
  <a href="${ctx}/common/index/gotoTodo" target="main">我的待办</a> |
  <a href="${ctx}/common/index/gotoHaveTodo" target="main">我的已办</a> |
  <a href="${ctx}/common/gopersonPortal" target="main">个人门户</a> |
  <a href="${ctx}/common/goNewpersonPortal" target="main">新个人门户</a> |
  <a href="${ctx}/common/goXpmWorkBench" target="main">工作台</a> |
  <a href="${ctx}/common/goXpmWorkBenchWm" target="main">运维工作台</a> |
  <a href="${ctx}/common/goXpmWorkBench3" target="main">领导桌面</a> |
  <a href="${ctx}/common/goXpmWorkBench2" target="main">工作台2</a> |
  <a href="${ctx}/common/goXpmData" target="main">数据</a> |
  <a href="${designerUrl}" target="main">流程设计器</a>
</p>
<div id="msg"></div>
<div id="menu"></div>
<iframe id="main" name="main" src="${ctx}/common/gopersonPortal"></iframe>
<script>
var orgs = [];
/* The menu: the business rows the user may open (all of them for the super administrator), as a tree by pId. */
postForm('/module/xpmRolelimit/getBusiness', {}, function (r) {
  var rows = r && r.list ? r.list : [], ids = {};
  for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
  rows.sort(function (a, b) { return (parseFloat(a.businessSort) || 0) - (parseFloat(b.businessSort) || 0); });
  function li(b) {
    return '<li>' + (b.businessUrl ? '<a href="' + ctx + b.businessUrl + '" target="main">' + text(b.name) + '</a>' : text(b.name))
      + tree(b.id) + '</li>';
  }
  function tree(pid) {
    var html = '';
    for (var i = 0; i < rows.length; i++) if (rows[i].pId == pid) html += li(rows[i]);
    return html ? '<ul>' + html + '</ul>' : '';
  }
  var html = '';
  for (var i = 0; i < rows.length; i++) if (!ids[rows[i].pId]) html += li(rows[i]);
  html = '<ul>' + html + '</ul>';
  document.getElementById('menu').innerHTML = html;
});
/* Switching organisation: the organisations of the user's roles. */
postForm('/login/getUserRole', {userCode: '${sys.usercode}'}, function (r) {
  orgs = r instanceof Array ? r : [];
  var html = '<option value="">切换组织</option>';
  for (var i = 0; i < orgs.length; i++) html += '<option value="' + i + '">' + text(orgs[i].enterpriseName) + '</option>';
  document.getElementById('org').innerHTML = html;
});
function changeOrg() {
  var o = orgs[document.getElementById('org').value];
  if (!o) return;
  postForm('/login/changeSession', {enterId: o.enterpriseId, regmId: o.regmSid, enterName: o.enterpriseName}, function (r) {
    if (r && r.data == 'success') location.reload(); else show(r);
  });
}
/* Session probe: sessionTimeOut is true while the user is still logged in. */
setInterval(function () {
  postForm('/login/ifsessionTimeOut', {}, function (r) {
    if (r && r.sessionTimeOut === false) location.href = ctx + '/login/gotoLogin';
  });
}, 60000);
</script>
