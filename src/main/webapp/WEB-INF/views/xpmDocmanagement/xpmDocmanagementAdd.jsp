<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增系统档案分类</title>
<h3>新增系统档案分类</h3>
<c:set var="m" value="${sysMenu}"/><c:set var="docType" value="1"/><c:set var="listUrl" value="/module/xpmDocmanagement/getMapXpmDocmanagementList"/>
<c:set var="saveUrl" value="/module/xpmDocmanagement/saveXpmDocmanagement"/><c:set var="back" value="/module/xpmDocmanagement/gotoSysDocmenu"/>
<%@ include file="menuFields.jspf"%>
