<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>留言板</title>
<h3>留言板（全体留言，回复跟在所答的留言后）</h3>
<c:set var="listUrl" value="/module/xpmMesgmana/getMessgmanaList"/>
<%@ include file="/WEB-INF/views/xpmMesgmana/board.jspf"%>
