<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>流程图</title>
<h3>流程图</h3>
<p><img src="<c:out value="${flowImag}"/>" alt="流程图"></p>
<c:set var="businessKey" value="${flowbusinessId}"/>
<%@ include file="/WEB-INF/views/workFlow/history.jspf"%>
<h4>流程步骤</h4>
<table>
  <thead><tr><th>步骤</th><th>处理人</th><th>意见</th><th>开始时间</th><th>完成时间</th></tr></thead>
  <tbody id="steps"></tbody>
</table>
<script>
loadTable('steps', '/module/WorkFlowApproval/getHistoryTask', {id: '<c:out value="${flowbusinessId}"/>'},
  ['name', 'assignee', 'comment', 'startTime', 'endDate']);
</script>
