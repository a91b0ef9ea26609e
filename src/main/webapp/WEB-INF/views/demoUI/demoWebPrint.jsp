<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>示例主表打印</title>
<style>@media print { .noprint { display: none } }</style>
<h3>示例主表</h3>
<p class="noprint"><button type="button" onclick="window.print()">打印</button></p>
<table>
  <thead><tr><th>序号</th><th>名称</th><th>性别</th><th>生日</th><th>创建时间</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<script>
var n = 0;
postForm('/module/demo/getMapDemoList', {}, function (r) {
  fill('rows', r, function (d) { return [++n, text(d.name), sexName(d.sex), day(d.birthday), time(d.createtime)]; });
});
</script>
