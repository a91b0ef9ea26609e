<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>我的待办</title>
<h3>我的待办</h3>
<table>
  <thead><tr><th>业务名称</th><th>业务类型</th><th>申请人</th><th>当前环节</th><th>状态</th><th>开始时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<script>
loadTable('rows', '/common/index/getTodo', {}, ['businessName', 'bussinessType', 'applicant', 'taskName', 'statu', 'stratTime'], function (t) {
  var q = 'businessKey=' + encodeURIComponent(t.businessKey) + '&bussinessType=' + encodeURIComponent(t.bussinessType);
  return '<a href="' + ctx + '/module/WorkFlowApproval/goExaminationApproval?' + q + '">审批</a> '
    + '<a href="' + ctx + '/module/WorkFlowApproval/getFlowImag?id=' + encodeURIComponent(t.businessKey) + '">流程图</a>';
});
</script>
