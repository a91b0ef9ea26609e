<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>业务分类定义</title>
<h3>业务分类定义：各业务的编码规则</h3>
<p><a href="${ctx}/module/xpmCoderule/gotoListPage">编码规则列表</a> <a href="${ctx}/module/xpmBusiness/gotoListPage">菜单管理</a></p>
<table>
  <thead><tr><th>业务分类（启用的）</th><th>编码规则</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
/* The in-use business tree, each business with the code rules of this organisation bound to it (modSid). */
postForm('/module/xpmCoderule/getMapVXpmCoderuleList', {}, function (c) {
  var rules = c && c.data ? c.data : [];
  postForm('/module/xpmBusiness/getMapXpmBusinessListIsuse', {}, function (r) {
    var rows = r && r.treeData ? r.treeData : [], ids = {}, html = '';
    for (var i = 0; i < rows.length; i++) ids[rows[i].id] = true;
    rows.sort(function (a, b) { return (parseFloat(a.businessSort) || 0) - (parseFloat(b.businessSort) || 0); });
    function tr(b, depth) {
      var pad = '', list = '';
      for (var i = 0; i < depth; i++) pad += '&nbsp;&nbsp;&nbsp;&nbsp;';
      for (var k = 0; k < rules.length; k++) if (rules[k].modSid == b.id)
        list += '<a href="' + ctx + '/module/xpmCoderule/gotoEditPage?id=' + rules[k].coderuleSid + '">' + text(rules[k].coderuleName)
          + '</a>' + (rules[k].actived == '0' ? '（有效）' : '（停用）') + ' ';
      html += '<tr><td>' + pad + text(b.name) + '</td><td>' + list + '</td><td><a href="' + ctx
        + '/module/xpmCoderule/gotoAddPage?modSid=' + b.id + '">新增编码规则</a></td></tr>';
      for (var j = 0; j < rows.length; j++) if (rows[j].pId == b.id) tr(rows[j], depth + 1);
    }
    for (var m = 0; m < rows.length; m++) if (!ids[rows[m].pId]) tr(rows[m], 0);
    document.getElementById('rows').innerHTML = html;
  });
});
</script>
