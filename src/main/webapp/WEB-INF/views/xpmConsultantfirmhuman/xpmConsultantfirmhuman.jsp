<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询公司人员</title>
<h3>咨询公司人员</h3>
<p>咨询公司 <select id="firm" onchange="load()"></select>
  <a href="#" onclick="go('/module/xpmConsultantfirmhuman/gotoAddPage');return false;">新增</a> |
  <a href="#" onclick="go('/module/xpmConsultantfirmhuman/fileModel');return false;">导入</a> |
  <a href="#" onclick="go('/module/xpmConsultantfirmhuman/export');return false;">导出</a> |
  <a href="${ctx}/module/xpmConsultantfirmhumantable/gotoListConsultantfirmhumanPage">全部人员</a></p>
<table>
  <thead><tr><th>工号</th><th>姓名</th><th>性别（0男 1女）</th><th>部门</th><th>职位</th><th>电话</th><th>邮箱</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<%@ include file="/WEB-INF/views/xpmConsultantfirmhuman/firmSelect.jspf"%>
<script>
var business = '<c:out value="${business}"/>';
<%-- business: the menu row the page was opened from; the add page numbers new staff by its code rule --%>
function go(url) {
  location.href = ctx + url + '?id=' + encodeURIComponent(firm()) + '&business=' + encodeURIComponent(business);
}
function load() {
  loadTable('rows', '/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList', {id: firm()},
    ['humanCode', 'humanName', 'sex', 'deptName', 'jobName', 'phone', 'principalEmail'], function (r) {
    var id = encodeURIComponent(r.humanSid);
    return '<a href="' + ctx + '/module/xpmConsultantfirmhuman/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmConsultantfirmhuman/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmConsultantfirmhuman/delXpmConsultantfirmhuman\', {id: \'' + r.humanSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
var firmsLoaded = load;
</script>
