<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmNotice}"/><c:set var="edit" value="${false}"/>
<title>发布</title>
<h3>发布${f.noticeType == '1' ? '新闻' : f.noticeType == '2' ? '公告' : '通知'}</h3>
<%@ include file="/WEB-INF/views/pxpmNotice/noticeForm.jspf"%>
