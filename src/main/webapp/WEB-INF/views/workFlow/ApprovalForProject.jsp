<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>立项审批</title>
<c:set var="t" value="${xpmTaskInfo}"/>
<c:set var="p" value="${xpmProject}"/>
<h3>立项审批：${t.taskName}</h3>
<%@ include file="/WEB-INF/views/xpmTask/taskProject.jspf"%>
<c:if test="${ifcheckFileflag}">
  <fieldset><legend>申报材料审核（经办人）</legend>
    申报状态：${shenbaostate}，距上次更新 ${ifcheckFiletime}
    <button onclick="checkFile('1')">材料齐全</button> <button onclick="checkFile('-1')">通知补交资料</button>
  </fieldset>
</c:if>
<c:if test="${not empty jingbanPersonRole}">
  <fieldset><legend>指定经办人</legend>
    <select id="jingban"></select> <button onclick="setJingban()">指定</button>
  </fieldset>
</c:if>
<form id="f" onsubmit="approve();return false;">
  <input type="hidden" name="businessKey" value="${businessKey}">
  <input type="hidden" name="businessType" value="${bussinessType}">
  <input type="hidden" name="roleId" value="${roleId}">
  <input type="hidden" name="option" value="${taskOption}">
  <label>审批意见</label><select name="state">
    <option value="1">${isDepartmentHead ? '审核通过' : '同意'}</option><option value="2">驳回</option>
  </select><br>
  <div id="nextBox"><label>下一处理人</label><%@ include file="/WEB-INF/views/xpmTask/pickUsers.jspf"%><br></div>
  <label>说明</label><textarea name="description" rows="3" cols="50"></textarea><br>
  <button type="submit">提交</button>
</form>
<div id="msg"></div>
<%@ include file="/WEB-INF/views/xpmTask/taskHistory.jspf"%>
<script>
var islast = ${islast == true};
if ('${noticeId}') postForm('/module/xmpNotice/haveReadStatus', {id: '${noticeId}'});
// the next handlers are chosen unless this is the last handler at the last step of the flow
loadHandlers('${roleId}');
postForm('/module/WorkFlowApproval/isLastNode', {businessKey: '${businessKey}'}, function (r) {
  if (r.data === true && islast) document.getElementById('nextBox').style.display = 'none';
});
function approve() {
  var o = formData(document.getElementById('f')), h = checked();
  if (document.getElementById('nextBox').style.display == 'none' || o.state == '2') h = {codes: '', names: ''};
  o.assigneeOrRole = h.codes; o.assigneeOrRoleName = h.names;
  postJson('/module/WorkFlowApproval/projectTaskApproval', o, function (r) {
    show(r);
    if (r.data === true) document.getElementById('f').style.display = 'none';
  });
}
function checkFile(parm) {
  postForm('/module/xpmTask/checkTaskFile', {id: '${t.bussniesSid}', parm: parm}, show);
}
<c:if test="${not empty jingbanPersonRole}">
postForm('/module/xpmAuditRole/findHumanByAuditroleJingbanren', {id: '${jingbanPersonRole}'}, function (r) {
  var h = '', d = r.data || [];
  for (var i = 0; i < d.length; i++) h += '<option value="' + text(d[i].humanCode) + '">' + text(d[i].humanName) + '</option>';
  document.getElementById('jingban').innerHTML = h;
});
function setJingban() {
  var s = document.getElementById('jingban');
  if (s.selectedIndex < 0) return;
  postForm('/module/xpmTask/getjunibantask', {projectid: '${t.bussniesSid}'}, function (r) {
    postForm('/module/xpmTask/updateTaskjingban', {code: s.value, name: s.options[s.selectedIndex].text, taskid: r.jutasksid || '${t.taskSid}'}, show);
  });
}
</c:if>
</script>
