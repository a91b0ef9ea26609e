<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>日报日历</title>
<h3>日报日历</h3>
<p>月份 <input type="month" id="month" onchange="load()"> （★ = 我已填报）</p>
<table>
  <thead><tr><th>周</th><th>一</th><th>二</th><th>三</th><th>四</th><th>五</th><th>六</th><th>日</th></tr></thead>
  <tbody id="cal"></tbody>
</table>
<h4>本月日报</h4>
<table>
  <thead><tr><th>日期</th><th>登记人</th><th>报送单位</th><th>本期完成工作</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
var now = new Date();
document.getElementById('month').value = now.getFullYear() + '-' + pad(now.getMonth() + 1);
function load() {
  var m = document.getElementById('month').value;
  if (!m) return;
  var y = +m.substring(0, 4), mo = +m.substring(5, 7), last = new Date(y, mo, 0).getDate(), days = [];
  for (var d = 1; d <= last; d++) days.push(m + '-' + pad(d));
  /* the days of the month I have reported on */
  postForm('/module/pxpmDailyreportDay/getDaysOFMonthYear', {date: m}, function (r) {
    var mine = r.data instanceof Array ? r.data : [], lead = (new Date(y, mo - 1, 1).getDay() + 6) % 7, cells = [], html = '';
    for (var i = 0; i < lead; i++) cells.push('<td></td>');
    for (i = 0; i < days.length; i++) {
      cells.push('<td>' + (i + 1) + (mine.indexOf(days[i]) >= 0 ? ' ★' : '') + '<br><a href="' + ctx
        + '/module/pxpmDailyreportDay/gotoAddPageDay?business=${business}&date=' + days[i] + '">填写</a></td>');
    }
    while (cells.length % 7) cells.push('<td></td>');
    for (i = 0; i < cells.length / 7; i++) html += '<tr><td id="w' + i + '"></td>' + cells.slice(i * 7, i * 7 + 7).join('') + '</tr>';
    document.getElementById('cal').innerHTML = html;
    for (i = 0; i < cells.length / 7; i++) weekNo(i, days[Math.max(0, i * 7 - lead)]);
  });
  loadTable('rows', '/module/pxpmDailyreportDay/getMapPxpmDailyreportList', {dateStr: days.join(','), type: 'day'}, ['reportYear', 'registerName', 'reportUnit', 'thisCompleteWork'], function (r) {
    return '<a href="' + ctx + '/module/pxpmDailyreportDay/gotoEditPageDay?id=' + encodeURIComponent(r.dailyReportSid) + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/pxpmDailyreport/delPxpmDailyreport\', {id: \'' + r.dailyReportSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
/* the week of the year of a row's first day */
function weekNo(i, day) {
  postForm('/module/pxpmDailyreportDay/getWeekOfDateTime', {date: day}, function (r) {
    document.getElementById('w' + i).innerHTML = '第' + text(r.data) + '周';
  });
}
load();
</script>
