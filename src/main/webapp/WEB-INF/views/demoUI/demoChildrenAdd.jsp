<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>示例子记录</title>
<h3>示例子记录</h3>
<c:set var="c" value="${demoChildren}"/>
<form id="f" onsubmit="saveChild('/module/demoChildren/saveDemoChildren');return false;">
<input type="hidden" name="demoid" value="${c.demoid}">
<%@ include file="/WEB-INF/views/demoUI/childFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/demo/gotoEditPage?id=${c.demoid}">主记录</a>
</form>
<div id="msg"></div>
