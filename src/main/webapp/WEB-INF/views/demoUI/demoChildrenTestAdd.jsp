<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>测试子记录</title>
<h3>测试子记录 <c:out value="${demoChildren.demoTestQuery.name}"/></h3>
<c:set var="c" value="${demoChildren}"/>
<form id="f" onsubmit="saveChild('/module/demoChildrenTest/saveDemoChildren');return false;">
<input type="hidden" name="demoid" value="${c.demoTestQuery.id}">
<%@ include file="/WEB-INF/views/demoUI/childFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/demoTest/gotoEditPage?id=${c.demoTestQuery.id}">主记录</a>
</form>
<div id="msg"></div>
