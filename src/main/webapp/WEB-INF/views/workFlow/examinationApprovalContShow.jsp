<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>合同审批记录</title>
<h3>合同审批记录</h3>
<%@ include file="/WEB-INF/views/workFlow/contract.jspf"%>
<%@ include file="/WEB-INF/views/workFlow/history.jspf"%>
