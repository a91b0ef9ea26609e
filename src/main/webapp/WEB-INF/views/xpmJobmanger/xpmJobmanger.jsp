<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>岗位管理</title>
<h3>岗位管理</h3>
<p><a href="${ctx}/module/xpmJobmanger/gotoAddPage">新增岗位</a></p>
<table>
  <thead><tr><th>编号</th><th>名称</th><th>登记人</th><th>登记日期</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/xpmJobmanger/getXpmJobmangerList', {}, ['jobCode', 'jobName', 'registerhuman', 'registerdate', 'remark'], function (j) {
    var id = j.jobmangerSid;
    return '<a href="' + ctx + '/module/xpmJobmanger/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmJobmanger/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmJobmanger/delXpmJobmanger\', {id: \'' + id + '\'}, done);return false;">删除</a>';
  });
}
function done(r) { show(r); load(); }
load();
</script>
