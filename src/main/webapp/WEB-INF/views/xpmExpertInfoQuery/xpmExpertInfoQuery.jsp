<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>专家查询</title>
<h3>专家查询</h3>
<form id="f" onsubmit="search();return false;">
  姓名 <input name="qName"> 单位 <input name="qComy"> 职位 <input name="qPost">
  <button type="submit">查询</button>
</form>
<table>
  <thead><tr><th>姓名</th><th>性别（0男 1女）</th><th>单位</th><th>职位</th><th>电话</th><th>邮箱</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<script>
<%-- search = "name,company,post": each part is a substring to match, a blank part matches all. The parts keep a
     trailing space (the query trims them) so that none of the three is lost when split. --%>
function search() {
  var f = document.getElementById('f'), s = [f.qName.value, f.qComy.value, f.qPost.value];
  for (var i = 0; i < 3; i++) s[i] = s[i].replace(/,/g, ' ') + ' ';
  loadTable('rows', '/module/pxpmExperts/getMapSearchExperts', {search: s.join(',')}, ['expertsName', 'sex', 'expertsComy', 'expertsPost', 'expertsPhone', 'expertsEmail'], function (r) {
    return '<a href="' + ctx + '/module/pxpmExperts/gotoViewPage?id=' + encodeURIComponent(r.expertsSid) + '">查看</a>';
  });
}
search();
</script>
