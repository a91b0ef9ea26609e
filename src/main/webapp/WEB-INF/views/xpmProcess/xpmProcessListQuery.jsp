<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>流程管理</title>
<h3>流程管理</h3>
<p><a href="${ctx}/module/xpmProcess/addProcess">新增流程</a> | <a href="${ctx}/module/xpmProcess/flowDesignerList">流程模型</a></p>
<div id="msg"></div>
<table>
  <thead><tr><th>流程编号</th><th>流程名称</th><th>流程定义</th><th>业务类型</th><th>启用</th><th>登记人</th><th>登记时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="total"></span> 条 <a href="#" onclick="page(-1);return false">上一页</a> <a href="#" onclick="page(1);return false">下一页</a></p>
<script>
<s:enum types="bussinessType"/>
var start = 0, size = 20;
function typeName(code) {
  var a = Enums.bussinessType.$EXT || [];
  for (var i = 0; i < a.length; i++) if (a[i].code == code) return a[i].name;
  return code;
}
function load() {
  postForm('/module/xpmProcess/queryProcessList', {pageInfo: pageInfo(start, size)}, function (r) {
    var rows = r.data || [], html = '';
    for (var i = 0; i < rows.length; i++) {
      var p = rows[i], key = encodeURIComponent(p.processKey || '');
      html += '<tr><td>' + text(p.processCode) + '</td><td>' + text(p.processName) + '</td><td>' + text(p.processKey)
        + '</td><td>' + text(typeName(p.bussinessType)) + '</td><td>' + (p.isuse == '1' ? '是' : '否')
        + '</td><td>' + text(p.registerHuman) + '</td><td>' + text(p.registerDate) + '</td><td>'
        + '<a href="' + ctx + '/module/xpmProcess/viewProcess?processSid=' + p.processSid + '">查看</a> '
        + '<a href="' + ctx + '/module/xpmProcess/editorProcess?processSid=' + p.processSid + '">编辑</a> '
        + '<a href="' + ctx + '/module/xpmProcess/getworkflowImageByKey?key=' + key + '" target="_blank">流程图</a> '
        + '<a href="#" onclick="del(\'' + p.processSid + '\',\'' + key + '\');return false">删除</a></td></tr>';
    }
    document.getElementById('rows').innerHTML = html;
    document.getElementById('total').innerHTML = r.iTotalRecords;
  });
}
function page(d) { start = Math.max(0, start + d * size); load(); }
function del(sid, key) {
  remove('/module/xpmProcess/delProcess/' + encodeURIComponent(sid) + '/' + (key || '-'), {}, function (r) { show(r); load(); });
}
load();
</script>
