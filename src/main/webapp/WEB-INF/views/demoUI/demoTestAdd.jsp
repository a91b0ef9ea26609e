<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="/WEB-INF/views/demoUI/demo.jspf"%>
<title>测试主表</title>
<c:set var="d" value="${demo}"/>
<h3>测试主表 <c:out value="${d.name}"/></h3>
<form id="f" onsubmit="save();return false;">
<input type="hidden" name="id" value="${d.id}">
<label>名称</label><input name="name" value="<c:out value="${d.name}"/>"><br>
<label>性别</label><label><input type="radio" name="sex" value="0" ${d.sex != '1' ? 'checked' : ''}>男</label>
  <label><input type="radio" name="sex" value="1" ${d.sex == '1' ? 'checked' : ''}>女</label><br>
<label>生日</label><input name="birthday" placeholder="yyyy-MM-dd" value="<fmt:formatDate value="${d.birthday}" pattern="yyyy-MM-dd"/>"><br>
<label>创建时间</label><input name="createtime" placeholder="yyyy-MM-dd HH:mm:ss" value="<fmt:formatDate value="${d.createtime}" pattern="yyyy-MM-dd HH:mm:ss"/>"><br>
<button type="submit">保存</button> <a href="${ctx}/module/demoTest/gotoViewPage?id=${d.id}">查看</a> <a href="${ctx}/module/demoTest/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>

<h4>子记录</h4>
<p><a href="${ctx}/module/demoChildrenTest/gotoAddPage?demoid=${d.id}" target="_blank">新增子记录</a>
  <button type="button" onclick="loadChildren()">刷新</button> 列出已保存主记录的全部子记录</p>
<table>
  <thead><tr><th>备注1</th><th>备注2</th><th>备注3</th><th>备注4</th><th>备注5</th><th>创建日期</th><th>temp</th><th>操作</th></tr></thead>
  <tbody id="children"></tbody>
</table>
<p>共 <span id="childrenTotal"></span> 条</p>

<h4>附件</h4>
<form id="up" onsubmit="upload();return false;">
<input type="hidden" name="target" value="demoTest"><input type="hidden" name="ywSid" value="${d.id}"><input type="hidden" name="isRename" value="n">
<input type="file" name="file" required> <button type="submit">上传</button> 保存主记录时附件转入正式目录
</form>
<table>
  <thead><tr><th>文件名</th><th>路径</th><th>上传时间</th><th>操作</th></tr></thead>
  <tbody id="files"></tbody>
</table>
<script>
var id = '${d.id}';
function save() {
  var o = filled(document.getElementById('f')), q = params({createtime: o.createtime, birthday: o.birthday});
  delete o.createtime;
  delete o.birthday;
  postJson('/module/demoTest/saveDemo?' + q, o, function (r) { show(r); loadChildren(); loadFiles(); });
}
/* The paged call answers all children of the saved parent at once, the repeated ones as fastjson references. */
function loadChildren() {
  postForm('/module/demoChildrenTest/getMapDemoChildrenPageList', {demoid: id, pageInfo: pageInfo(0, 100)}, function (r) {
    fill('children', refs(r), function (c) {
      return [text(c.remark1), text(c.remark2), text(c.remark3), text(c.remark4), time(c.remark5), time(c.creatdate), text(c.temp),
        '<a href="' + ctx + '/module/demoChildrenTest/gotoViewPage?id=' + c.id + '" target="_blank">查看</a> '
        + '<a href="' + ctx + '/module/demoChildrenTest/gotoEditPage?id=' + c.id + '" target="_blank">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/demoChildrenTest/delDemoChildren\', {id: \'' + c.id + '\'}, function (a) { show(a); loadChildren(); });return false;">删除</a>'];
    });
  });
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
