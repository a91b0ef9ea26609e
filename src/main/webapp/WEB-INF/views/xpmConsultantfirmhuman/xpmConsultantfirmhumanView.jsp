<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询公司人员</title>
<c:set var="h" value="${xpmConsultantfirmhuman}"/>
<h3>咨询公司人员</h3>
<c:if test="${empty h}"><p>没有这个人员。</p></c:if>
<table>
  <tr><th>工号</th><td><c:out value="${h.humanCode}"/></td></tr>
  <tr><th>姓名</th><td><c:out value="${h.humanName}"/></td></tr>
  <tr><th>性别</th><td>${h.sex == '0' ? '男' : (h.sex == '1' ? '女' : '')}</td></tr>
  <tr><th>序号</th><td><c:out value="${h.iorder2}"/></td></tr>
  <tr><th>出生年月</th><td><c:out value="${h.birthday}"/></td></tr>
  <tr><th>民族</th><td><c:out value="${h.nation}"/></td></tr>
  <tr><th>学历</th><td><c:out value="${h.qualification}"/></td></tr>
  <tr><th>所学专业</th><td><c:out value="${h.major}"/></td></tr>
  <tr><th>部门</th><td><c:out value="${h.deptName}"/></td></tr>
  <tr><th>职位</th><td><c:out value="${h.jobName}"/></td></tr>
  <tr><th>手机号</th><td><c:out value="${h.phone}"/></td></tr>
  <tr><th>邮箱</th><td><c:out value="${h.principalEmail}"/></td></tr>
  <tr><th>通讯方式</th><td><c:out value="${h.contact}"/></td></tr>
  <tr><th>紧急联系人</th><td><c:out value="${h.emergencyContact}"/></td></tr>
</table>
<p><a href="javascript:history.back()">返回</a></p>
