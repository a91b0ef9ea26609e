<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%><%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt"%><%@ taglib prefix="s" uri="/WEB-INF/syraro.tld"%><c:set var="ctx" value="${pageContext.request.contextPath}"/>
<meta charset="UTF-8">
<style>body{font-family:sans-serif;font-size:14px}table{border-collapse:collapse}td,th{border:1px solid #ccc;padding:3px 6px}label{display:inline-block;min-width:9em}</style>
<script>var ctx = '${ctx}';</script>
<script src="${ctx}/js/app.js"></script>
