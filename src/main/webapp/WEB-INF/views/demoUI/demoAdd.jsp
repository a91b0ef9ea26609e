<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>示例主表</title>
<c:set var="d" value="${demo}"/>
<h3>示例主表 <c:out value="${d.name}"/></h3>
<form id="f" onsubmit="save();return false;">
<input type="hidden" name="id" value="${d.id}">
<label>名称</label><input name="name" value="<c:out value="${d.name}"/>"><br>
<label>性别</label><label><input type="radio" name="sex" value="0" ${d.sex != '1' ? 'checked' : ''}>男</label>
  <label><input type="radio" name="sex" value="1" ${d.sex == '1' ? 'checked' : ''}>女</label><br>
<label>生日</label><input name="birthday" placeholder="yyyy-MM-dd" value="<fmt:formatDate value="${d.birthday}" pattern="yyyy-MM-dd"/>"><br>
<label>创建时间</label><input name="createtime" placeholder="yyyy-MM-dd HH:mm:ss" value="<fmt:formatDate value="${d.createtime}" pattern="yyyy-MM-dd HH:mm:ss"/>"><br>
<button type="submit">保存</button> <a href="${ctx}/module/demo/gotoViewPage?id=${d.id}">查看</a> <a href="${ctx}/module/demo/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>

<h4>子记录</h4>
<p><a href="${ctx}/module/demoChildren/gotoAddPage?demoid=${d.id}" target="_blank">新增子记录</a>
  <button type="button" onclick="loadChildren()">刷新</button> 主记录未保存时新增的子记录为临时（temp 0），保存主记录后转为正式（temp 1）</p>
<table>
  <thead><tr><th>备注1</th><th>备注2</th><th>备注3</th><th>备注4</th><th>备注5</th><th>创建日期</th><th>temp</th><th>操作</th></tr></thead>
  <tbody id="children"></tbody>
</table>
<p>共 <span id="childrenTotal"></span> 条 <button type="button" onclick="go(-1)">上一页</button> <button type="button" onclick="go(1)">下一页</button></p>

<h4>附件</h4>
<form id="up" onsubmit="upload();return false;">
<input type="hidden" name="target" value="demo"><input type="hidden" name="ywSid" value="${d.id}"><input type="hidden" name="isRename" value="n">
<input type="file" name="file" required> <button type="submit">上传</button> 保存主记录时附件转入正式目录
</form>
<table>
  <thead><tr><th>文件名</th><th>路径</th><th>上传时间</th><th>操作</th></tr></thead>
  <tbody id="files"></tbody>
</table>
<script>
var id = '${d.id}', start = 0, len = 10;
function save() {
  var o = filled(document.getElementById('f')), q = params({createtime: o.createtime, birthday: o.birthday});
  delete o.createtime;
  delete o.birthday;
  postJson('/module/demo/saveDemo?' + q, o, function (r) { show(r); loadChildren(); loadFiles(); });
}
function loadChildren() {
  loadTable('children', '/module/demoChildren/getMapDemoChildrenPageList', {demoid: id, pageInfo: [start, len]},
    ['remark1', 'remark2', 'remark3', 'remark4', 'remark5', 'creatdate', 'temp'], function (c) {
    return '<a href="' + ctx + '/module/demoChildren/gotoViewPage?id=' + c.id + '" target="_blank">查看</a> '
      + '<a href="' + ctx + '/module/demoChildren/gotoEditPage?id=' + c.id + '" target="_blank">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/demoChildren/delDemoChildren\', {id: \'' + c.id + '\'}, function (a) { show(a); loadChildren(); });return false;">删除</a>';
  });
}
function go(d) {
  var total = parseInt(document.getElementById('childrenTotal').innerHTML) || 0;
  if (start + d * len >= 0 && start + d * len < total) { start += d * len; loadChildren(); }
}
function loadFiles() {
  loadTable('files', '/fileUpload/getProjectFileList', {ywSid: id}, ['attachName', 'attachUrl', 'registerDate'], function (f) {
    return '<a href="' + ctx + '/fileUpload/downFileOper?fileId=' + f.attachSid + '">下载</a>';
  });
}
function upload() {
  send('POST', '/fileUpload/uploadFile', new FormData(document.getElementById('up')), null, function (r) { show(r); loadFiles(); });
}
loadChildren();
loadFiles();
</script>
