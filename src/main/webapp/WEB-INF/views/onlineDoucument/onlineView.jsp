<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>在线预览</title>
<h3>在线预览：<span id="name"></span></h3>
<p><a href="${ctx}/fileUpload/downFileOper?fileId=<c:out value="${nowFileSid}"/>">下载</a> <span id="state">正在读取……</span></p>
<c:if test="${not empty buinesskey}">
<table><thead><tr><th>同一业务的附件</th><th>上传时间</th><th>操作</th></tr></thead><tbody id="files"></tbody></table>
</c:if>
<iframe id="view" style="width:100%;height:80vh;display:none"></iframe>
<img id="img" style="max-width:100%;display:none">
<script>
var key = '<c:out value="${nowFileSid}"/>';
function state(t) { document.getElementById('state').innerHTML = text(t); }
function showUrl(url) {
  state('');
  var img = /\.(jpg|jpeg|png|gif|bmp)$/i.test(url), e = document.getElementById(img ? 'img' : 'view');
  e.src = url; e.style.display = '';
}
/* polls the conversion until its result is there */
function listen() {
  postForm('/module/online/generateDocLinessn', {key: key}, function (r) {
    if (r.msg) showUrl(r.curentUrl);
    else if (r.state == 'error' || r.data != 'success') state('转换失败，无法预览');
    else { state('正在转换……'); setTimeout(listen, 1000); }
  });
}
postForm('/module/online/isHaveFile', {key: key}, function (r) {
  document.getElementById('name').innerHTML = text(r.fileName);
  if (r.data != 'success') { state('无法预览'); return; }
  if (r.isHaveFile) { showUrl(r.curentUrl); return; }
  postForm('/module/online/generateDocByAttachid', {key: key}, function (g) {
    if (g.data != 'success') state(g.msg || '无法预览');
    else if (!g.isChange) state('该类型的文件不能预览，请下载');
    else listen();
  });
});
<c:if test="${not empty buinesskey}">
loadTable('files', '/fileUpload/getProjectFileList', {ywSid: '<c:out value="${buinesskey}"/>'}, ['attachName', 'registerDate'], function (f) {
  return '<a href="' + ctx + '/module/online/toViewFile?buinesskey=' + encodeURIComponent('<c:out value="${buinesskey}"/>') + '&key=' + f.attachSid + '">预览</a>';
});
</c:if>
</script>
