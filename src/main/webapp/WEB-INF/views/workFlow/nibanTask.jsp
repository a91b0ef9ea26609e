<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>绑定流程</title>
<h3>绑定审批流程与拟办意见</h3>
<form id="f" onsubmit="bind();return false;">
  <input type="hidden" name="taskSid" value="${taskSid}">
  <label>审批流程</label><select name="prossId" id="process"></select><br>
  <label>拟办意见</label><textarea name="nibanremak" rows="3" cols="50"></textarea><br>
  <button type="submit">保存</button> <a href="${ctx}/module/xpmTask/gotoListPage">返回任务列表</a>
</form>
<p id="next" style="display:none"><a href="${ctx}/module/xpmTask/gostartApprovalL?taskSid=${taskSid}">下一步：提交审批</a></p>
<div id="msg"></div>
<script>
postForm('/module/xpmProcess/queryProcessListByType', {}, function (r) {
  var h = '', d = r.data || [];
  for (var i = 0; i < d.length; i++) h += '<option value="' + d[i].processSid + '">' + text(d[i].processName || d[i].processKey) + '</option>';
  document.getElementById('process').innerHTML = h;
});
function bind() {
  postJson('/module/xpmTask/taskPross', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') document.getElementById('next').style.display = '';
  });
}
</script>
