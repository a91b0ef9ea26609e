<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:choose>
  <c:when test="${type == 'week'}"><c:set var="name" value="周报"/></c:when>
  <c:when test="${type == 'month'}"><c:set var="name" value="月报"/></c:when>
  <c:otherwise><c:set var="name" value="日报"/></c:otherwise>
</c:choose>
<title>${name}</title>
<h3>${name}（本单位）</h3>
<p><a href="${ctx}/module/pxpmDailyreport/gotoAddPage?type=${type}&business=${business}">新增${name}</a></p>
<table>
  <thead><tr><th>报告期</th><th>项目</th><th>报送单位</th><th>报送部门</th><th>本期完成工作</th><th>登记人</th><th>登记时间</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/pxpmDailyreport/getMapPxpmDailyreportList', {type: '${type}'}, ['reportYear', 'projName', 'reportUnit', 'reportDept', 'thisCompleteWork', 'registerName', 'registerDate'], function (r) {
    var id = encodeURIComponent(r.dailyReportSid);
    return '<a href="' + ctx + '/module/pxpmDailyreport/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/pxpmDailyreport/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/pxpmDailyreport/delPxpmDailyreport\', {id: \'' + r.dailyReportSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
