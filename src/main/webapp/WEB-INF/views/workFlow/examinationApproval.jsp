<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审批</title>
<h3>审批</h3>
<c:set var="detailId" value="${empty projectid ? businessKey : projectid}"/>
<c:if test="${not empty url}">
<p><a href="${ctx}${url}?id=<c:out value="${detailId}"/>&cnroactId=<c:out value="${detailId}"/>" target="_blank">业务详情</a></p>
<iframe src="${ctx}${url}?id=<c:out value="${detailId}"/>&cnroactId=<c:out value="${detailId}"/>" style="width:100%;height:300px"></iframe>
</c:if>
<%@ include file="/WEB-INF/views/workFlow/approveForm.jspf"%>
<%@ include file="/WEB-INF/views/workFlow/history.jspf"%>
