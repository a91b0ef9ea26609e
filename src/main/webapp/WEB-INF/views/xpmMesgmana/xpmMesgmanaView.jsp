<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>留言</title>
<h3>留言</h3>
<c:set var="f" value="${xpmMesgmana}"/>
<c:if test="${empty f}"><p>没有这条留言。</p></c:if>
<table>
  <tr><th>摘要</th><td><c:out value="${f.digest}"/></td></tr>
  <tr><th>内容</th><td><c:out value="${f.content}"/></td></tr>
  <tr><th>发送时间</th><td><c:out value="${f.sendtime}"/></td></tr>
  <tr><th>发送人</th><td><c:out value="${f.shumanSid}"/></td></tr>
  <tr><th>接收人</th><td><c:out value="${f.rhumanSid}"/></td></tr>
  <tr><th>任务</th><td><c:out value="${f.taskSid}"/></td></tr>
  <tr><th>类别</th><td>${f.classify == '1' ? '个人消息' : f.classify == '0' ? '全体消息' : ''}</td></tr>
  <tr><th>主/回复</th><td>${f.identification == '1' ? '回复' : f.identification == '0' ? '主消息' : ''}</td></tr>
  <tr><th>所答留言</th><td><c:out value="${f.replyMessageSid}"/></td></tr>
  <tr><th>未读</th><td><c:out value="${f.read}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmMesgmana/gotoAddPage?sid=<c:out value="${f.taskSid}"/>">留言板</a> <a href="${ctx}/module/xpmMesgmana/gotoListPage">返回列表</a></p>
