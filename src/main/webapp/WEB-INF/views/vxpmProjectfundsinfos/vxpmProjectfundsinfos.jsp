<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目建设资金</title>
<h3>项目建设资金</h3>
<p><a href="${ctx}/module/vxpmProjectfundsinfos/gotoAddPage">新增</a></p>
<table>
  <thead><tr><th>项目名称</th><th>建设单位</th><th>合同名称</th><th>合同金额</th><th>签订日期</th><th>已拨付</th><th>未拨付</th><th>本年计划</th><th>本年支付</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosList', {}, ['projectName', 'constructionUnit', 'contractName', 'contractAmount', 'signDate', 'hasAllocatedAmount', 'notAllocatedAmount', 'thisyearPlannedAmount', 'thisyearPaymentAmount'], function (r) {
    var id = encodeURIComponent(r.contract_sid);
    return '<a href="' + ctx + '/module/vxpmProjectfundsinfos/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/vxpmProjectfundsinfos/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/vxpmProjectfundsinfos/delVxpmProjectfundsinfos\', {id: \'' + r.contract_sid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
