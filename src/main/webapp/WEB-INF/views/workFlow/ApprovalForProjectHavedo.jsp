<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>立项审批（已办）</title>
<c:set var="t" value="${xpmTaskInfo}"/>
<c:set var="p" value="${xpmProject}"/>
<h3>立项审批（已办）：${t.taskName}</h3>
<%@ include file="/WEB-INF/views/xpmTask/taskProject.jspf"%>
<table>
  <tr><th>我办理的环节</th><td>${hist.taskName}</td><th>办理时间</th><td><fmt:formatDate value="${hist.endTime}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>我的意见</th><td colspan="3"><c:out value="${hist.description}"/></td></tr>
</table>
<%@ include file="/WEB-INF/views/xpmTask/taskHistory.jspf"%>
