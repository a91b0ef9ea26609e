<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmNotice}"/>
<c:set var="name" value="${f.noticeType == '1' ? '新闻' : f.noticeType == '2' ? '公告' : '通知'}"/>
<title>${name}</title>
<h3>${name}</h3>
<c:if test="${empty f}"><p>没有这条记录。</p></c:if>
<table>
  <tr><th>标题</th><td><c:out value="${f.noticeTitle}"/></td></tr>
  <tr><th>内容</th><td><c:out value="${f.noticeContent}"/></td></tr>
  <tr><th>通知范围</th><td>${f.rightType == '0' ? '全体人员' : f.rightType == '1' ? '指定人员' : f.rightType == '2' ? '仅自己' : ''}</td></tr>
  <tr><th>发布人</th><td><c:out value="${f.creator}"/></td></tr>
  <tr><th>发布时间</th><td><fmt:formatDate value="${f.createDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${f.updator}"/></td></tr>
  <tr><th>修改时间</th><td><fmt:formatDate value="${f.updateDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>备注</th><td><c:out value="${f.remark}"/></td></tr>
</table>
<c:if test="${f.rightType == '1'}">
<h4>指定人员</h4>
<table><thead><tr><th>编号</th><th>姓名</th></tr></thead><tbody id="people"></tbody></table>
<script>loadTable('people', '/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList', {id: '${f.noticeSid}'}, ['humanCode', 'humanName']);</script>
</c:if>
<p><a href="${ctx}/module/pxpmNotice/gotoListPage${f.noticeType == '1' ? 'News' : f.noticeType == '2' ? 'Affiche' : 'Notice'}">返回列表</a></p>
