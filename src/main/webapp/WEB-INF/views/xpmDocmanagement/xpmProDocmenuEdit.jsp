<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑项目档案分类</title>
<h3>编辑项目档案分类</h3>
<c:set var="m" value="${proMenu}"/><c:set var="docType" value="0"/><c:set var="listUrl" value="/module/xpmDocmanagement/getMapProjectDocList"/>
<c:set var="saveUrl" value="/module/xpmDocmanagement/updateXpmDocmanagement"/><c:set var="back" value="/module/xpmDocmanagement/gotoProDocmenu"/>
<%@ include file="menuFields.jspf"%>
