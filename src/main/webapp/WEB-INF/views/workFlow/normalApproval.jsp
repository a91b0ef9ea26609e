<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>审批</title>
<h3>审批</h3>
<%@ include file="/WEB-INF/views/workFlow/approveForm.jspf"%>
<%@ include file="/WEB-INF/views/workFlow/history.jspf"%>
