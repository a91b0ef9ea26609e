<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看测试主表</title>
<c:set var="d" value="${demo}"/>
<h3><c:out value="${d.name}"/></h3>
<table>
  <tr><th>名称</th><td><c:out value="${d.name}"/></td></tr>
  <tr><th>性别</th><td>${d.sex == '1' ? '女' : (d.sex == '0' ? '男' : '')}</td></tr>
  <tr><th>生日</th><td><fmt:formatDate value="${d.birthday}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>创建时间</th><td><fmt:formatDate value="${d.createtime}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
</table>
<h4>子记录</h4>
<table>
  <thead><tr><th>备注1</th><th>备注2</th><th>备注3</th><th>备注4</th><th>备注5</th><th>创建日期</th><th>操作</th></tr></thead>
  <tbody>
  <c:forEach items="${d.children}" var="c">
    <tr><td><c:out value="${c.remark1}"/></td><td><c:out value="${c.remark2}"/></td><td>${c.remark3}</td><td>${c.remark4}</td>
      <td><fmt:formatDate value="${c.remark5}" pattern="yyyy-MM-dd HH:mm:ss"/></td><td><fmt:formatDate value="${c.creatdate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
      <td><a href="${ctx}/module/demoChildrenTest/gotoViewPage?id=${c.id}">查看</a></td></tr>
  </c:forEach>
  </tbody>
</table>
<h4>附件</h4>
<table>
  <thead><tr><th>文件名</th><th>上传时间</th><th>操作</th></tr></thead>
  <tbody id="files"></tbody>
</table>
<p><a href="${ctx}/module/demoTest/gotoEditPage?id=${d.id}">编辑</a> <a href="${ctx}/module/demoTest/gotoListPage">返回列表</a></p>
<script>
loadTable('files', '/fileUpload/getProjectFileList', {ywSid: '${d.id}'}, ['attachName', 'registerDate'], function (f) {
  return '<a href="' + ctx + '/fileUpload/downFileOper?fileId=' + f.attachSid + '">下载</a>';
});
</script>
