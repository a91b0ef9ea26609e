<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>个人门户</title>
<h3>个人门户</h3>
<c:set var="portalUrl" value="/common/gopersonPortal"/>
<%@ include file="/WEB-INF/views/personPortal/portal.jspf"%>
