<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看入驻人员</title>
<c:set var="e" value="${xpmEnterHuman}"/>
<h3>入驻人员</h3>
<table>
  <tr><th>组织</th><td id="dept">${e.deptSid}</td><th>人员</th><td id="human">${e.humanSid}</td></tr>
  <tr><th>岗位</th><td><c:out value="${e.jobName}"/></td><th>主岗</th><td>${e.isMain == '1' ? '是' : '否'}</td></tr>
  <tr><th>说明</th><td colspan="3"><c:out value="${e.actionDescription}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmEnterHuman/gotoEditPage?id=${e.deptHumanSid}">编辑</a> <a href="${ctx}/module/xpmEnterHuman/gotoLayout">返回</a></p>
<script>
postForm('/module/xpmEnterprise/getXpmEnterprise', {id: '${e.deptSid}'}, function (r) {
  if (r && r.data && r.data.name) document.getElementById('dept').innerHTML = text(r.data.name);
});
postForm('/module/xpmUser/getUserById', {id: '${e.humanSid}'}, function (r) {
  if (r && r.data && r.data != 'failure') document.getElementById('human').innerHTML = text(r.data);
});
</script>
