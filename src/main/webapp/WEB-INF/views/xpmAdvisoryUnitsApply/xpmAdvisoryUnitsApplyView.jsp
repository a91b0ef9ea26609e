<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询单位申请</title>
<c:set var="a" value="${xpmAdvisoryUnitsApply}"/>
<h3>咨询单位申请</h3>
<c:if test="${empty a}"><p>没有申请。</p></c:if>
<table>
  <tr><th>项目</th><td>${a.xpmprojectName}</td></tr>
  <tr><th>类型</th><td>${a.type == '1' ? '咨询单位' : (a.type == '2' ? '监理单位' : a.type)}</td></tr>
  <tr><th>申请人</th><td>${a.applyHuman}</td></tr>
  <tr><th>申请日期</th><td><fmt:formatDate value="${a.applyDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>状态</th><td>${a.status}</td></tr>
  <tr><th>申请说明</th><td><c:out value="${a.remark}"/></td></tr>
</table>
<h4>附件</h4>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传时间</th></tr></thead><tbody id="files"></tbody></table>
<p><a href="${ctx}/module/xpmAdvisoryUnitsApply/gotoListPage">返回列表</a></p>
<script>
loadTable('files', '/module/xpmProject/getProjetfileList', {ywSid: '${a.advisoryunitsapplySid}', isFirst: '1'}, ['attachName', 'filesize', 'registerDate']);
</script>
