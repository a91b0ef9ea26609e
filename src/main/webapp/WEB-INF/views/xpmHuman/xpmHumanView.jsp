<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看人员</title>
<c:set var="h" value="${xpmHuman}"/>
<h3><c:out value="${h.humanName}"/></h3>
<table>
  <tr><th>编号</th><td><c:out value="${h.humanCode}"/></td><th>性别</th><td>${h.sex == '1' ? '女' : '男'}</td></tr>
  <tr><th>部门</th><td><c:out value="${h.deptName}"/></td><th>岗位</th><td><c:out value="${h.jobName}"/>
    <c:forEach items="${xpmJobmanger}" var="j"><c:if test="${j.jobName == h.jobName}">（<c:out value="${j.jobCode}"/>）</c:if></c:forEach></td></tr>
  <tr><th>出生日期</th><td><c:out value="${h.birthday}"/></td><th>民族</th><td><c:out value="${h.nation}"/></td></tr>
  <tr><th>学历</th><td><c:out value="${h.degree}"/></td><th>毕业院校</th><td><c:out value="${h.graduateSchool}"/></td></tr>
  <tr><th>专业</th><td><c:out value="${h.major}"/></td><th>职称资格</th><td><c:out value="${h.qualification}"/></td></tr>
  <tr><th>电话</th><td><c:out value="${h.phone}"/></td><th>邮箱</th><td><c:out value="${h.principalEmail}"/></td></tr>
  <tr><th>联系方式</th><td><c:out value="${h.contact}"/></td><th>紧急联系人</th><td><c:out value="${h.emergencyContact}"/></td></tr>
  <tr><th>状态</th><td>${h.humanEnabled == '1' ? '停用' : '启用'}</td><th></th><td></td></tr>
</table>
<c:if test="${modalflag != '1'}">
<p><a href="${ctx}/module/xpmHuman/gotoEditPage?id=${h.humanSid}">编辑</a> <a href="${ctx}/module/xpmHuman/gotoListPage">返回列表</a></p>
</c:if>
