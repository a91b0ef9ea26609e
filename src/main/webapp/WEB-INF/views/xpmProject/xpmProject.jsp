<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>项目管理</title>
<h3>项目管理</h3>
<input type="hidden" id="frompage" value="${frompage}">
<p>
  <a href="${ctx}/module/xpmProject/gotoAddPage">新增项目</a>
  列表：<select id="src" onchange="load()">
    <option value="/module/xpmProject/getUnApproveXpmProjectList">我参与的项目</option>
    <option value="/module/xpmProject/getMapXpmProjectList">我参与的已批准项目</option>
    <option value="/module/xpmProject/getUnApproveXpmProjectList1">本单位全部项目</option>
  </select>
</p>
<table>
  <thead><tr><th>项目名称</th><th>项目编号</th><th>建设单位</th><th>状态</th><th>总投资估算</th><th>创建日期</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>

<form id="wf" style="display:none" onsubmit="submitWf();return false;">
  <h4>提交审批：<span id="wfName"></span></h4>
  <input type="hidden" name="ywid">
  <label>审批人</label><select name="humanSid" id="approver"></select><br>
  <label>提交说明</label><textarea name="description" rows="2" cols="40"></textarea><br>
  <button type="submit">提交</button> <button type="button" onclick="this.form.style.display='none'">取消</button>
</form>

<form id="task" style="display:none" onsubmit="submitTask();return false;">
  <h4>发起立项申报：<span id="taskName"></span></h4>
  <input type="hidden" name="bussniesSid">
  <input type="hidden" name="ywType" value="xpm_project">
  <label>说明</label><input name="remak" size="40"><br>
  <button type="submit">发起</button> <button type="button" onclick="this.form.style.display='none'">取消</button>
</form>
<div id="msg"></div>

<script>
function load() {
  loadTable('rows', document.getElementById('src').value, {}, ['projectName', 'projectCode', 'constructionUnit', 'projectStatus', 'totalCostEstimate', 'creatDate'], function (r) {
    var id = encodeURIComponent(r.projectSid), n = text(r.projectName).replace(/'/g, '');
    return '<a href="' + ctx + '/module/xpmProject/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmProject/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmProject/delXpmProject\', {id: \'' + r.projectSid + '\'}, function (a) { show(a); load(); });return false;">删除</a> '
      + (r.projectStatus == '0' ? '<a href="#" onclick="openWf(\'' + r.projectSid + '\', \'' + n + '\');return false;">提交审批</a> ' : '')
      + '<a href="#" onclick="openTask(\'' + r.projectSid + '\', \'' + n + '\');return false;">立项申报</a> '
      + '<a href="' + ctx + '/module/xpmProject/downWordFile?id=' + id + '">导出申报书</a> '
      + '<a href="' + ctx + '/module/xpmProject/goXpmWorkBenchSingle?frompage=xpmProject&id=' + id + '">单项目</a> '
      + '<a href="' + ctx + '/module/xpmProjectPersonnel/gotoXpmProjectPersonnel?id=' + id + '">项目人员</a> '
      + '<a href="' + ctx + '/module/xpmAdvisoryUnitsApply/gotoAddPage?type=1&xpmprojectSid=' + id + '">申请咨询单位</a> '
      + '<a href="' + ctx + '/module/xpmTask/goTaskFlowPage?prosid=' + id + '">流程</a>';
  });
}
function users(sel) {
  postForm('/module/xpmUser/getMapXpmUserList', {}, function (r) {
    var h = '';
    for (var i = 0; r.data && i < r.data.length; i++) h += '<option value="' + r.data[i].humanSid + '">' + text(r.data[i].userName) + '</option>';
    document.getElementById(sel).innerHTML = h;
  });
}
function openWf(id, name) {
  var f = document.getElementById('wf');
  f.ywid.value = id; document.getElementById('wfName').innerHTML = name; f.style.display = '';
  users('approver');
}
function submitWf() {
  var f = document.getElementById('wf');
  postJson('/module/xpmProject/stratWorkFlow', formData(f), function (r) { show(r); f.style.display = 'none'; load(); });
}
function openTask(id, name) {
  var f = document.getElementById('task');
  f.bussniesSid.value = id; document.getElementById('taskName').innerHTML = name; f.style.display = '';
}
function submitTask() {
  var f = document.getElementById('task');
  postJson('/module/xpmTask/stratTask', formData(f), function (r) { show(r); f.style.display = 'none'; load(); });
}
load();
</script>
