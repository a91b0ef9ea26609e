<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑罚单</title>
<h3>编辑罚单</h3>
<c:set var="o" value="${ticket}"/><c:set var="saveUrl" value="/module/xpmContract/updateTicket"/>
<%@ include file="/WEB-INF/views/xpmTicket/ticketForm.jspf"%>
