<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="f" value="${pxpmDailyreport}"/>
<title>报告</title>
<h3>${f.reportType == 'week' ? '周报' : f.reportType == 'month' ? '月报' : '日报'}</h3>
<c:if test="${empty f}"><p>没有这份报告。</p></c:if>
<table>
  <tr><th>报告期</th><td><c:out value="${f.reportYear}"/></td></tr>
  <tr><th>年度月份</th><td>${f.month}</td></tr>
  <tr><th>周</th><td><c:out value="${f.week}"/></td></tr>
  <tr><th>星期</th><td><c:out value="${f.weekD}"/></td></tr>
  <tr><th>季度</th><td><c:out value="${f.season}"/></td></tr>
  <tr><th>项目</th><td><c:out value="${f.projCode} ${f.projName}"/></td></tr>
  <tr><th>报送单位</th><td><c:out value="${f.reportUnit}"/></td></tr>
  <tr><th>报送部门</th><td><c:out value="${f.reportDept}"/></td></tr>
  <tr><th>天气</th><td><c:out value="${f.weather}"/></td></tr>
  <tr><th>本期完成工作</th><td><c:out value="${f.thisCompleteWork}"/></td></tr>
  <tr><th>下期工作计划</th><td><c:out value="${f.nextCompleteWork}"/></td></tr>
  <tr><th>问题说明</th><td><c:out value="${f.problemDescription}"/></td></tr>
  <tr><th>收件人</th><td><c:out value="${f.approval}"/></td></tr>
  <tr><th>审批状态</th><td><c:out value="${f.approveStatus}"/></td></tr>
  <tr><th>登记人</th><td><c:out value="${f.registerName}"/></td></tr>
  <tr><th>登记时间</th><td><fmt:formatDate value="${f.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${f.updateHumanName}"/></td></tr>
  <tr><th>修改时间</th><td><fmt:formatDate value="${f.updateDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
</table>
<p><a href="${ctx}/module/pxpmDailyreport/gotoListPage${f.reportType == 'week' ? 'Week' : f.reportType == 'month' ? 'Month' : 'Day'}">返回列表</a></p>
