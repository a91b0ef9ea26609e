<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增罚单</title>
<h3>新增罚单</h3>
<c:set var="o" value="${ticket}"/><c:set var="saveUrl" value="/module/xpmContract/saveTicket"/>
<%@ include file="/WEB-INF/views/xpmTicket/ticketForm.jspf"%>
