<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>测试主表</title>
<h3>测试主表（含子记录）</h3>
<p><a href="${ctx}/module/demoTest/gotoAddPage">新增</a></p>
<table>
  <thead><tr><th>名称</th><th>性别</th><th>生日</th><th>创建时间</th><th>子记录数</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  postForm('/module/demoTest/getMapDemoList', {}, function (r) {
    fill('rows', r, function (d) {
      return [text(d.name), sexName(d.sex), day(d.birthday), time(d.createtime), d.children ? d.children.length : 0,
        '<a href="' + ctx + '/module/demoTest/gotoViewPage?id=' + d.id + '">查看</a> '
        + '<a href="' + ctx + '/module/demoTest/gotoEditPage?id=' + d.id + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/demoTest/delDemo\', {id: \'' + d.id + '\'}, function (a) { show(a); load(); });return false;">删除</a>'];
    });
  });
}
load();
</script>
