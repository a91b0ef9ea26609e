<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>立项审批</title>
<c:set var="t" value="${xpmTask}"/>
<c:set var="p" value="${xpmProject}"/>
<h3>立项审批：${t.taskName}</h3>
<%@ include file="/WEB-INF/views/xpmTask/taskProject.jspf"%>
<%@ include file="/WEB-INF/views/xpmTask/taskHistory.jspf"%>
<script>
if ('${noticeId}') postForm('/module/xmpNotice/haveReadStatus', {id: '${noticeId}'});
</script>
