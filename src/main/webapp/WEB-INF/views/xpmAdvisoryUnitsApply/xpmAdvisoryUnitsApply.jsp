<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询单位申请</title>
<h3>咨询单位申请</h3>
<form action="${ctx}/module/xpmAdvisoryUnitsApply/gotoAddPage">
  新申请：项目 <select name="xpmprojectSid" id="projects"></select>
  类型 <select name="type"><option value="1">咨询单位</option><option value="2">监理单位</option></select>
  <button type="submit">新增</button>
</form>
<table>
  <thead><tr><th>项目</th><th>类型</th><th>申请人</th><th>申请日期</th><th>状态</th><th>备注</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<form id="wf" style="display:none" onsubmit="submitWf();return false;">
  <h4>提交审批</h4>
  <input type="hidden" name="ywid">
  <label>审批人</label><select name="humanSid" id="approver"></select><br>
  <label>提交说明</label><textarea name="description" rows="2" cols="40"></textarea><br>
  <button type="submit">提交</button> <button type="button" onclick="this.form.style.display='none'">取消</button>
</form>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/xpmAdvisoryUnitsApply/getMapList', {}, ['xpmprojectName', 'type', 'applyHuman', 'applyDate', 'status', 'remark'], function (r) {
    var id = encodeURIComponent(r.advisoryunitsapplySid);
    return '<a href="' + ctx + '/module/xpmAdvisoryUnitsApply/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmAdvisoryUnitsApply/gotoViewPageByType?id=' + encodeURIComponent(r.xpmprojectSid) + '&type=' + encodeURIComponent(r.type) + '">项目同类申请</a> '
      + '<a href="' + ctx + '/module/xpmAdvisoryUnitsApply/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmAdvisoryUnitsApply/delXpmAdvisoryUnitsApply\', {id: \'' + r.advisoryunitsapplySid + '\'}, function (a) { show(a); load(); });return false;">删除</a> '
      + (r.status == '0' ? '<a href="#" onclick="openWf(\'' + r.advisoryunitsapplySid + '\');return false;">提交审批</a>' : '');
  });
}
function openWf(id) {
  var f = document.getElementById('wf');
  f.ywid.value = id; f.style.display = '';
  postForm('/module/xpmUser/getMapXpmUserList', {}, function (r) {
    var h = '';
    for (var i = 0; r.data && i < r.data.length; i++) h += '<option value="' + r.data[i].humanSid + '">' + text(r.data[i].userName) + '</option>';
    document.getElementById('approver').innerHTML = h;
  });
}
function submitWf() {
  var f = document.getElementById('wf');
  postJson('/module/xpmAdvisoryUnitsApply/stratWorkFlow', formData(f), function (r) { show(r); f.style.display = 'none'; load(); });
}
postForm('/module/xpmProject/getUnApproveXpmProjectList', {}, function (r) {
  var h = '';
  for (var i = 0; r.data && i < r.data.length; i++) h += '<option value="' + r.data[i].projectSid + '">' + text(r.data[i].projectName) + '</option>';
  document.getElementById('projects').innerHTML = h;
});
load();
</script>
