<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>专家领域</title>
<h3>专家领域</h3>
<p><a href="${ctx}/module/pxpmExpertfield/gotoAddPage?business=<c:out value="${business}"/>">新增</a></p>
<table>
  <thead><tr><th>领域名称</th><th>上级领域</th><th>登记人</th><th>登记日期</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
<%-- the list holds the organisation's fields and the shared top-level ones (parent -1); shown as a tree by full code --%>
function load() {
  postForm('/module/pxpmExpertfield/getMapPxpmExpertfieldList', {}, function (r) {
    var rows = r.data || [], names = {}, html = '';
    for (var i = 0; i < rows.length; i++) names[rows[i].id] = rows[i].name;
    rows.sort(function (a, b) { return (a.expertfieldFullCode || '') < (b.expertfieldFullCode || '') ? -1 : 1; });
    for (var i = 0; i < rows.length; i++) {
      var x = rows[i], id = encodeURIComponent(x.id), depth = (x.expertfieldFullCode || '').split(',').length - 1;
      html += '<tr><td>' + new Array(depth + 1).join('　　') + text(x.name) + '</td><td>' + text(names[x.pId]) + '</td><td>'
        + text(x.registerhumanName) + '</td><td>' + text(x.registerDate) + '</td><td>' + text(x.remark) + '</td><td>'
        + '<a href="' + ctx + '/module/pxpmExpertfield/gotoViewPage?id=' + id + '">查看</a> '
        + '<a href="' + ctx + '/module/pxpmExpertfield/gotoEditPage?id=' + id + '">编辑</a> '
        + '<a href="' + ctx + '/module/pxpmExpertfield/gotoAddPage?business=<c:out value="${business}"/>&pId=' + id + '">新增下级</a> '
        + '<a href="#" onclick="remove(\'/module/pxpmExpertfield/delPxpmExpertfield\', {id: \'' + x.id + '\'}, function (a) { show(a); load(); });return false;">删除（含下级）</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
    document.getElementById('rowsTotal').innerHTML = rows.length;
  });
}
load();
</script>
