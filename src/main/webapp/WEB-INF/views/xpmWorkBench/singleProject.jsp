<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>单项目</title>
<c:set var="p" value="${xpmProject}"/>
<h3>单项目：${p.projectName}</h3>
<p>
  <c:if test="${frompage == 'xpmProject'}"><a href="${ctx}/module/xpmProject/gotoListPage">返回项目列表</a></c:if>
  <c:if test="${frompage == 'handleProject'}"><a href="${ctx}/module/xpmTask/goHandleProjectPage">返回我经办的项目</a></c:if>
  <c:if test="${frompage == 'xpmProjectDecision'}"><a href="${ctx}/module/xpmProjectDesktop/goXpmProjectDecision">返回领导看板</a></c:if>
  <a href="${ctx}/module/xpmProject/goSingleProjectFile?projectSid=${p.projectSid}">项目文件</a>
  <a href="${ctx}/module/xpmProject/gotoViewPage?id=${p.projectSid}">项目详情</a>
</p>
<table>
  <tr><th>项目编号</th><td>${p.projectNumber}</td><th>项目代码</th><td>${p.projectCode}</td></tr>
  <tr><th>建设单位</th><td>${p.constructionUnit}</td><th>设立年份</th><td>${p.creatDate}</td></tr>
  <tr><th>初步预算</th><td>${p.totalCostEstimate}</td><th>年度预算</th><td>${p.projectAmount}</td></tr>
  <tr><th>可研金额</th><td>${p.projectAmountApprove}</td><th>合同总金额</th><td>${p.contractSigned}</td></tr>
  <tr><th>合同签订日期</th><td><fmt:formatDate value="${p.signDate}" pattern="yyyy-MM-dd"/> ~ <fmt:formatDate value="${p.maxSignDate}" pattern="yyyy-MM-dd"/></td><th>建设周期</th><td>${p.constructionCycle}</td></tr>
  <tr><th>申报日期</th><td><fmt:formatDate value="${p.applyDate}" pattern="yyyy-MM-dd"/></td><th>立项日期</th><td><fmt:formatDate value="${p.lixiangDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>决策日期</th><td><fmt:formatDate value="${p.approveDate}" pattern="yyyy-MM-dd"/></td><th>验收日期</th><td><fmt:formatDate value="${p.acceptanceDate}" pattern="yyyy-MM-dd"/></td></tr>
  <tr><th>联系人</th><td>${p.linkman} ${p.linkmanPhone}</td><th>监理/承建单位</th><td>${p.supervisionUnit} / ${p.chengjiandanwei}</td></tr>
</table>
<h4>项目人员</h4>
<table><thead><tr><th>编号</th><th>姓名</th></tr></thead><tbody id="people"></tbody></table>
<h4>申报审批任务</h4>
<table><thead><tr><th>任务</th><th>状态</th><th>单位</th></tr></thead><tbody id="tasks"></tbody></table>
<h4>建设资金（合同）</h4>
<table><thead><tr><th>合同</th><th>合同金额</th><th>签订日期</th><th>已付</th><th>未付</th></tr></thead><tbody id="funds"></tbody></table>
<script>
var project = ${empty xpmProjectJson ? 'null' : xpmProjectJson};
var pid = project ? project.projectSid : '';
loadTable('people', '/module/xpmProjectPersonnel/getAllProjectPersonnel', {projectid: pid}, ['humanCode', 'humanName']);
loadTable('tasks', '/module/xpmTask/getMapXpmTask', {id: pid}, ['taskName', 'status', 'xpmobsSid']);
loadTable('funds', '/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosListByProsid', {proSid: pid}, ['contractName', 'contractAmount', 'signDate', 'hasAllocatedAmount', 'notAllocatedAmount']);
</script>
