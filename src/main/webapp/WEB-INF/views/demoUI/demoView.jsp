<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看示例主表</title>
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
  <tbody id="children"></tbody>
</table>
<h4>附件</h4>
<table>
  <thead><tr><th>文件名</th><th>上传时间</th><th>操作</th></tr></thead>
  <tbody id="files"></tbody>
</table>
<p><a href="${ctx}/module/demo/gotoEditPage?id=${d.id}">编辑</a> <a href="${ctx}/module/demo/gotoListPage">返回列表</a></p>
<script>
loadTable('children', '/module/demoChildren/getMapDemoChildrenList', {demoid: '${d.id}'},
  ['remark1', 'remark2', 'remark3', 'remark4', 'remark5', 'creatdate'], function (c) {
  return '<a href="' + ctx + '/module/demoChildren/gotoViewPage?id=' + c.id + '">查看</a>';
});
loadTable('files', '/fileUpload/getProjectFileList', {ywSid: '${d.id}'}, ['attachName', 'registerDate'], function (f) {
  return '<a href="' + ctx + '/fileUpload/downFileOper?fileId=' + f.attachSid + '">下载</a>';
});
</script>
