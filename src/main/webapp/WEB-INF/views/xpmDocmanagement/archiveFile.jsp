<%@ include file="/WEB-INF/views/common/head.jsp"%>
<%@ include file="docs.jspf"%>
<title>业务附件归档</title>
<h3>业务附件归档</h3>
<p>项目 <select id="pro" onchange="load()"></select> 归档到 <select id="to"></select></p>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="rows"></tbody></table>
<div id="msg"></div>
<script>
var cats = [], names = {};
function pro() { return document.getElementById('pro').value; }
postForm('/module/xpmProject/getUnApproveXpmProjectList1', {}, function (r) {
  var rows = [];
  for (var i = 0; r.data && i < r.data.length; i++) rows.push({id: r.data[i].projectSid, name: r.data[i].projectName});
  options('pro', rows, null, '<c:out value="${param.proSid}"/>');
  postForm('/module/xpmDocmanagement/getMapMenuList', {}, function (m) { cats = tree(m.data || []); load(); });
});
/* the project's attachments; the places to file them: the project's folders, then the project-level categories */
function load() {
  postForm('/module/xpmDocmanagement/getFolderByPidList', {pId: '', proSid: pro()}, function (r) {
    var places = (r.data || []).concat(cats);
    for (var i = 0; i < places.length; i++) names[places[i].id] = places[i].name;
    options('to', places);
    loadTable('rows', '/fileUpload/getProjectFileList', {ywSid: pro()}, ['attachName', 'filesize', 'registerhuman', 'registerDate'], function (f) {
      return fileLinks(f.attachSid, f.attachName) + '<a href="#" onclick="file(\'' + f.attachSid + '\');return false;">归档</a>'
        + (f.docManagementSid ? ' （已归档：' + text(names[f.docManagementSid] || f.docManagementSid) + '）' : '');
    });
  });
}
function file(id) {
  postForm('/fileUpload/fileUpdate', {attachSid: id, docId: document.getElementById('to').value}, function (r) { show(r.success == 'success' ? '已归档' : '归档失败'); load(); });
}
</script>
