<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>月报日历</title>
<h3>月报日历</h3>
<p>年份 <input type="number" id="year" onchange="load()" min="2000" max="2100"></p>
<table>
  <thead><tr><th>月份</th><th>月报</th><th>操作</th></tr></thead>
  <tbody id="months"></tbody>
</table>
<h4>本年月报</h4>
<table>
  <thead><tr><th>月份</th><th>登记人</th><th>报送单位</th><th>本期完成工作</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
document.getElementById('year').value = new Date().getFullYear();
function load() {
  var y = document.getElementById('year').value, labels = [], i;
  for (i = 1; i <= 12; i++) labels.push(y + '年-' + pad(i) + '月');
  postForm('/module/pxpmDailyreportDay/getMapPxpmDailyreportList', {dateStr: labels.join(','), type: 'month'}, function (r) {
    var rows = r.data instanceof Array ? r.data : [], have = {}, html = '';
    for (i = 0; i < rows.length; i++) have[rows[i].reportYear] = (have[rows[i].reportYear] || 0) + 1;
    for (i = 0; i < 12; i++) {
      html += '<tr><td>' + labels[i] + '</td><td>' + (have[labels[i]] ? have[labels[i]] + ' 份' : '') + '</td><td><a href="' + ctx
        + '/module/pxpmDailyreportMonth/gotoAddPageMonth?business=${business}&date=' + encodeURIComponent(labels[i]) + '">填写</a></td></tr>';
    }
    document.getElementById('months').innerHTML = html;
  });
  loadTable('rows', '/module/pxpmDailyreportDay/getMapPxpmDailyreportList', {dateStr: labels.join(','), type: 'month'}, ['reportYear', 'registerName', 'reportUnit', 'thisCompleteWork'], function (r) {
    return '<a href="' + ctx + '/module/pxpmDailyreportMonth/gotoEditPageMonth?id=' + encodeURIComponent(r.dailyReportSid) + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/pxpmDailyreport/delPxpmDailyreport\', {id: \'' + r.dailyReportSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
load();
</script>
