<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>工作台</title>
<h3>工作台</h3>
<c:set var="kind" value="fi"/><c:set var="work" value="${fiWork}"/>
<%@ include file="/WEB-INF/views/xpmWorkBench/bench.jspf"%>
