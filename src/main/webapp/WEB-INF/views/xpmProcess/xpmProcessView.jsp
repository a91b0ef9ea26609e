<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看流程</title>
<h3>查看流程</h3>
<p><a href="${ctx}/module/xpmProcess/gotoListPage">返回列表</a> | <a href="${ctx}/module/xpmProcess/editorProcess?processSid=${process.processSid}">编辑</a></p>
<p><label>流程编号</label><c:out value="${process.processCode}"/></p>
<p><label>流程名称</label><c:out value="${process.processName}"/></p>
<p><label>流程定义</label><c:out value="${process.processKey}"/>
  <c:forEach items="${list}" var="d"><c:if test="${d.id == process.processKey}">(<c:out value="${d.name}"/>)</c:if></c:forEach></p>
<p><label>业务类型</label><s:select type="bussinessType" name="bussinessType" id="bussinessType" value="${process.bussinessType}" styleClass=" disabled"/></p>
<p><label>启用</label>${process.isuse == '1' ? '是' : '否'}</p>
<p><label>备注</label><c:out value="${process.remark}"/></p>
<p><label>登记人</label><c:out value="${process.registerHuman}"/> <fmt:formatDate value="${process.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/></p>
<h4>节点审核角色</h4>
<table>
  <thead><tr><th>节点ID</th><th>节点</th><th>审核角色</th><th>任务选项</th></tr></thead>
  <tbody id="nodes"></tbody>
</table>
<h4>流程图</h4>
<img src="${ctx}/module/xpmProcess/getworkflowImageByKey?key=<c:out value="${process.processKey}"/>" alt="流程图">
<script>
loadTable('nodes', '/module/xpmProcess/getWftaskroleReByFlowId', {flowId: '${process.processKey}', processSid: '${process.processSid}'},
  ['taskId', 'taskName', 'roleName', 'option']);
</script>
