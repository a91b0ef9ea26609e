<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>留言板</title>
<h3>留言板（本单位这一任务的全部留言）</h3>
<c:set var="listUrl" value="/module/xpmMesgmana/getMessgmanaListByPage"/>
<%@ include file="/WEB-INF/views/xpmMesgmana/board.jspf"%>
