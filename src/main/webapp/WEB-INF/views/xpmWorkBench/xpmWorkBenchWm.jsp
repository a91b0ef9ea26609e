<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>运维工作台</title>
<h3>运维工作台</h3>
<c:set var="kind" value="wm"/><c:set var="work" value="${wmWork}"/>
<%@ include file="/WEB-INF/views/xpmWorkBench/bench.jspf"%>
