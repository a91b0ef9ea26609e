<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看岗位</title>
<c:set var="j" value="${xpmJobmanger}"/>
<h3><c:out value="${j.jobName}"/></h3>
<table>
  <tr><th>编号</th><td><c:out value="${j.jobCode}"/></td><th>登记人</th><td><c:out value="${j.registerhuman}"/></td></tr>
  <tr><th>登记日期</th><td><fmt:formatDate value="${j.registerdate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
      <th>更新日期</th><td><fmt:formatDate value="${j.updatedate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${j.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmJobmanger/gotoEditPage?id=${j.jobmangerSid}">编辑</a> <a href="${ctx}/module/xpmJobmanger/gotoListPage">返回列表</a></p>
