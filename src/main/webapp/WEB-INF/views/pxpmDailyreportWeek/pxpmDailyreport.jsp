<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>周报日历</title>
<h3>周报日历</h3>
<p>月份 <input type="month" id="month" onchange="load()"> （● = 这一周已有周报）</p>
<table>
  <thead><tr><th>周</th><th>起止日期</th><th>周报</th><th>操作</th></tr></thead>
  <tbody id="weeks"></tbody>
</table>
<h4>本月周报</h4>
<table>
  <thead><tr><th>周</th><th>登记人</th><th>报送单位</th><th>本期完成工作</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<div id="msg"></div>
<script>
function day(d) { return d.getFullYear() + '-' + pad(d.getMonth() + 1) + '-' + pad(d.getDate()); }
var now = new Date(), filed = [];
document.getElementById('month').value = now.getFullYear() + '-' + pad(now.getMonth() + 1);
/* the weeks (up to this one) that have a week report */
postForm('/module/pxpmDailyreportDay/getWeekColor', {}, function (r) {
  filed = r.data instanceof Array ? r.data : [];
  load();
});
function load() {
  var m = document.getElementById('month').value;
  if (!m) return;
  var y = +m.substring(0, 4), mo = +m.substring(5, 7);
  /* the answer is "year,week,week,...," */
  postForm('/module/pxpmDailyreportDay/getWeeksOFMonthYear', {date: m + '-01'}, function (r) {
    var parts = String(r.data || '').split(','), year = parts[0], labels = [], html = '', i;
    for (i = 1; i < parts.length; i++) if (parts[i]) labels.push(year + '年-第' + pad(+parts[i]) + '周');
    for (i = 0; i < labels.length; i++) {
      var w = pad(+parts[i + 1]);
      html += '<tr><td>' + labels[i] + '</td><td id="d' + i + '"></td><td>' + (filed.indexOf(w) >= 0 || filed.indexOf(String(+w)) >= 0 ? '●' : '')
        + '</td><td><a href="' + ctx + '/module/pxpmDailyreportWeek/gotoAddPageWeek?business=${business}&date=' + encodeURIComponent(labels[i]) + '">填写</a></td></tr>';
    }
    document.getElementById('weeks').innerHTML = html;
    for (i = 0; i < labels.length; i++) span(i, day(new Date(y, mo - 1, 1 + 7 * i)));
    loadTable('rows', '/module/pxpmDailyreportDay/getMapPxpmDailyreportList', {dateStr: labels.join(','), type: 'week'}, ['reportYear', 'registerName', 'reportUnit', 'thisCompleteWork'], function (r) {
      return '<a href="' + ctx + '/module/pxpmDailyreportWeek/gotoEditPageWeek?id=' + encodeURIComponent(r.dailyReportSid) + '">编辑</a> '
        + '<a href="#" onclick="remove(\'/module/pxpmDailyreport/delPxpmDailyreport\', {id: \'' + r.dailyReportSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
    });
  });
}
/* the first and last day of the week that holds the day */
function span(i, d) {
  postForm('/module/pxpmDailyreportDay/getWeekOfDate', {date: d}, function (r) {
    document.getElementById('d' + i).innerHTML = text(r.startDate) + ' ~ ' + text(r.endDate);
  });
}
</script>
