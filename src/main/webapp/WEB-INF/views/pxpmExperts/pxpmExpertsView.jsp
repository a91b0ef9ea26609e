<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>专家</title>
<c:set var="x" value="${pxpmExperts}"/>
<h3>专家</h3>
<c:if test="${empty x}"><p>没有这个专家。</p></c:if>
<table>
  <tr><th>姓名</th><td><c:out value="${x.expertsName}"/></td></tr>
  <tr><th>性别</th><td>${x.sex == '0' ? '男' : (x.sex == '1' ? '女' : '')}</td></tr>
  <tr><th>单位</th><td><c:out value="${x.expertsComy}"/></td></tr>
  <tr><th>职位</th><td><c:out value="${x.expertsPost}"/></td></tr>
  <tr><th>电话</th><td><c:out value="${x.expertsPhone}"/></td></tr>
  <tr><th>邮箱</th><td><c:out value="${x.expertsEmail}"/></td></tr>
  <tr><th>登记人</th><td><c:out value="${x.registerhumanName}"/></td></tr>
  <tr><th>登记日期</th><td><fmt:formatDate value="${x.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>最后修改</th><td><c:out value="${x.lastUpdateName}"/> <fmt:formatDate value="${x.lastUpdateTime}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>备注</th><td><c:out value="${x.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/pxpmExperts/gotoListPage">返回列表</a></p>
