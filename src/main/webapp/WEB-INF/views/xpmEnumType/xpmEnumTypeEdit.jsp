<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑枚举类型</title>
<h3>编辑枚举类型</h3>
<c:set var="t" value="${xpmEnumType}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnumType/typeFields.jspf"%>
<button type="submit">保存类型</button> <a href="${ctx}/module/xpmEnumType/gotoListPage">返回列表</a>
</form>
<h4>枚举值（编码自动编号；保存后枚举缓存即刷新）</h4>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>中文名称</th><th>顺序</th><th>备注</th><th></th></tr></thead>
  <tbody id="values"></tbody>
</table>
<%@ include file="/WEB-INF/views/xpmEnumType/typeTags.jspf"%>
<div id="msg"></div>
<script>
var rows = [];
function save() {
  postJson('/module/xpmEnumType/updateXpmEnumType', formData(document.getElementById('f')), show);
}
function cell(i, f) { return '<td><input id="v' + i + f + '" size="' + (f == 'cindex' ? 3 : 12) + '" value="' + text(rows[i][f]) + '"></td>'; }
/* The type's values as editable rows, plus an empty row that adds a value (updateXpmEnum without an id adds). */
function load() {
  postForm('/module/xpmEnum/getMapXpmEnumList', {ctypeId: '${t.ctypeId}'}, function (r) {
    rows = r && r.data ? r.data : [];
    rows.push({enumId: '', ctypeId: '${t.ctypeId}'});
    var html = '';
    for (var i = 0; i < rows.length; i++)
      html += '<tr><td>' + text(rows[i].ccode) + '</td>' + cell(i, 'cname') + cell(i, 'cnameI18n') + cell(i, 'cindex') + cell(i, 'cremark')
        + '<td><button type="button" onclick="saveValue(' + i + ')">' + (rows[i].enumId ? '保存' : '新增') + '</button></td></tr>';
    document.getElementById('values').innerHTML = html;
  });
}
function saveValue(i) {
  var o = rows[i], f = ['cname', 'cnameI18n', 'cindex', 'cremark'];
  for (var k = 0; k < f.length; k++) o[f[k]] = document.getElementById('v' + i + f[k]).value;
  if (!o.cnameI18n) o.cnameI18n = o.cname;
  postJson('/module/xpmEnum/updateXpmEnum', o, function (r) { show(r); if (r && r.data == 'success') location.reload(); });
}
load();
</script>
