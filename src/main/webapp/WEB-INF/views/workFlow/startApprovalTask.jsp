<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>任务流转</title>
<c:set var="t" value="${xpmTask}"/>
<h3>任务流转：${t.taskName}</h3>
<p>把立项任务流转到另一单位审批（生成下级任务）。</p>
<form id="f" onsubmit="send();return false;">
  <input type="hidden" name="taskPid" value="${t.taskSid}">
  <input type="hidden" name="bussniesSid" value="${t.bussniesSid}">
  <input type="hidden" name="ywType" value="${t.ywType}">
  <label>流转到单位</label><select name="orgSid" id="orgs"></select><br>
  <label>是否公开</label><select name="isShow"><option value="1">是</option><option value="0">否</option></select><br>
  <label>流转说明</label><textarea name="remak" rows="3" cols="50"></textarea><br>
  <c:if test="${isShenhe == '1'}">
    <label>审核金额</label><input name="approvedAmount"><br>
    <label>第三方评估金额</label><input name="xpmobsSid"><br>
    <label>立项日期</label><input type="date" name="regmSid"><br>
  </c:if>
  <button type="submit">流转</button> <a href="${ctx}/module/xpmTask/gotoListPage">返回任务列表</a>
</form>
<div id="msg"></div>
<script>
postForm('/module/xpmEnterprise/getMapXpmEnterpriseList', {parm: '8'}, function (r) {
  var h = '', d = r.treeData || [];
  for (var i = 0; i < d.length; i++) h += '<option value="' + d[i].id + '">' + text(d[i].name) + '</option>';
  document.getElementById('orgs').innerHTML = h;
});
function send() {
  postJson('/module/xpmTask/stratTask', formData(document.getElementById('f')), show);
}
</script>
