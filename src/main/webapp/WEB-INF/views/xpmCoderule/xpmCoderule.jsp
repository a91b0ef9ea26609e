<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编码规则</title>
<h3>编码规则</h3>
<p>
  <a href="${ctx}/module/xpmCoderule/gotoAddPage">新增编码规则</a>
  <a href="${ctx}/module/xpmBusiness/gotoBusiness">按业务分类查看</a>
  <a href="${ctx}/module/xpmCoderuleList/gotoListPage">规则明细</a>
  <a href="${ctx}/module/xpmCoderuleMax/gotoListPage">计数器</a>
</p>
<table>
  <thead><tr><th>编码</th><th>名称</th><th>业务分类</th><th>状态（0 有效）</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/xpmCoderule/getMapVXpmCoderuleList', {}, ['coderuleCode', 'coderuleName', 'businessName', 'actived'], function (r) {
    var id = r.coderuleSid;
    return '<a href="' + ctx + '/module/xpmCoderule/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmCoderule/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmCoderule/delXpmCoderule\', {id: \'' + id + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
