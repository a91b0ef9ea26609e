<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看项目</title>
<c:set var="p" value="${xpmProject}"/>
<h3>${p.projectName}</h3>
<table>
  <tr><th>项目代码</th><td>${p.projectCode}</td><th>项目编号</th><td>${p.projectNumber}</td></tr>
  <tr><th>建设单位</th><td>${p.constructionUnit}</td><th>承办单位</th><td>${p.organizerName}</td></tr>
  <tr><th>项目类别</th><td>${p.projectType}</td><th>状态</th><td>${p.projectStatus}</td></tr>
  <tr><th>建设周期</th><td>${p.constructionCycle}</td><th>计划起止</th><td><fmt:formatDate value="${p.plannedStartDate}" pattern="yyyy-MM-dd"/> ~ <fmt:formatDate value="${p.plannedEndDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>项目负责人</th><td>${p.projectLeader}</td><th>联系人/电话</th><td>${p.linkman} ${p.linkmanPhone}</td></tr>
  <tr><th>总投资估算</th><td>${p.totalCostEstimate}</td><th>财政/自筹</th><td>${p.fiscalFundsEstimate} / ${p.selfFinancingEstimate}</td></tr>
  <tr><th>本年度总投资</th><td>${p.totalCostCurrent}</td><th>本年度财政/自筹</th><td>${p.fiscalFundsEstimateCurrent} / ${p.selfFinancingEstimateCurrent}</td></tr>
  <tr><th>硬件/软件</th><td>${p.hardAndBasicCost} / ${p.softCost}</td><th>运维/其他</th><td>${p.operationsCost} / ${p.otherCost}</td></tr>
  <tr><th>审批金额</th><td>${p.projectAmountApprove}</td><th>批复金额</th><td>${p.projectAmount}</td></tr>
  <tr><th>立项日期</th><td><fmt:formatDate value="${p.lixiangDate}" pattern="yyyy-MM-dd"/></td><th>批复日期</th><td><fmt:formatDate value="${p.approveDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>创建人</th><td>${p.creator}</td><th>创建日期</th><td><fmt:formatDate value="${p.creatDate}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>建设背景</th><td colspan="3"><c:out value="${p.constructionBackground}"/></td></tr>
  <tr><th>建设依据</th><td colspan="3"><c:out value="${p.constructionBasis}"/></td></tr>
  <tr><th>建设必要性</th><td colspan="3"><c:out value="${p.constructionNecessity}"/></td></tr>
  <tr><th>效益分析</th><td colspan="3"><c:out value="${p.benefitAnalysis}"/></td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${p.remark}"/></td></tr>
</table>
<h4>附件</h4>
<table><thead><tr><th>文件名</th><th>大小</th><th>上传人</th><th>上传时间</th></tr></thead><tbody id="files"></tbody></table>
<h4>申报审批任务</h4>
<table><thead><tr><th>任务</th><th>状态</th><th>单位</th></tr></thead><tbody id="tasks"></tbody></table>
<p><a href="${ctx}/module/xpmProject/downWordFile?id=${p.projectSid}">导出申报书</a> <a href="${ctx}/module/xpmProjectPersonnel/gotoXpmProjectPersonnelView?id=${p.projectSid}">项目人员</a> <a href="${ctx}/module/xpmProject/gotoListPage">返回列表</a></p>
<script>
loadTable('files', '/module/xpmProject/getProjetfileList', {ywSid: '${p.projectSid}', isFirst: '1'}, ['attachName', 'filesize', 'registerhuman', 'registerDate']);
loadTable('tasks', '/module/xpmTask/getMapXpmTask', {id: '${p.projectSid}'}, ['taskName', 'status', 'xpmobsSid']);
</script>
