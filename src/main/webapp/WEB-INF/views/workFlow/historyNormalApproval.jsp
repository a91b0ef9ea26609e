<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审批记录</title>
<h3>审批记录</h3>
<%@ include file="/WEB-INF/views/workFlow/history.jspf"%>
