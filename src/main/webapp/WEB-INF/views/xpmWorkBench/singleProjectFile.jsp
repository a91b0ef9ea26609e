<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目文件</title>
<h3>项目文件</h3>
<table><thead><tr><th>文件名</th><th>类型</th><th>大小</th><th>上传人</th><th>上传时间</th></tr></thead><tbody id="files"></tbody></table>
<p><a href="${ctx}/fileUpload/toMoreFileUplodPage?target=XpmProject&ywSid=${projectSid}" target="_blank">上传附件</a>
 <a href="${ctx}/module/xpmProject/goXpmWorkBenchSingle?id=${projectSid}">返回单项目</a></p>
<script>
loadTable('files', '/module/xpmProject/getProjetfileList', {ywSid: '${projectSid}', isFirst: '1'}, ['attachName', 'attachSuffix', 'filesize', 'registerhuman', 'registerDate']);
</script>
