<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询公司收费规则</title>
<h3>咨询公司收费规则</h3>
<p>咨询公司 <select id="firm" onchange="load()"></select>
  <a href="#" onclick="location.href = ctx + '/module/xpmConsultantfirmcostRule/gotoAddPage?id=' + encodeURIComponent(firm());return false;">新增规则</a></p>
<table>
  <thead><tr><th>基本线</th><th>峰值</th><th>比例（%）</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<form onsubmit="price(this.money.value);return false;">
  <h4>计算价格</h4>
  <label>金额</label><input name="money" required> <button type="submit">计算</button> 结果：<span id="result"></span>
</form>
<div id="msg"></div>
<script>
function firm() { return document.getElementById('firm').value; }
function load() {
  loadTable('rows', '/module/xpmConsultantfirmcostRule/getMapXpmConsultantfirmcostRuleList', {id: firm()}, ['baseLine', 'peakValue', 'proportion'], function (r) {
    var id = encodeURIComponent(r.consultantfirmcostRuleSid);
    return '<a href="' + ctx + '/module/xpmConsultantfirmcostRule/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmConsultantfirmcostRule/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmConsultantfirmcostRule/delXpmConsultantfirmcostRule\', {id: \'' + r.consultantfirmcostRuleSid + '\'}, function (a) { show(a); load(); });return false;">删除</a>';
  });
}
function price(money) {
  postForm('/module/xpmConsultantfirmcostRule/getResult', {id: firm(), money: money}, function (r, status) {
    document.getElementById('result').innerHTML = status == 200 ? text(r) : '金额有误';
  });
}
postForm('/module/xpmConsultantfirm/getMapXpmConsultantfirmList', {}, function (r) {
  var h = '', want = '<c:out value="${param.id}"/>';
  for (var i = 0; r.data && i < r.data.length; i++) {
    var f = r.data[i];
    h += '<option value="' + f.consultantfirmSid + '"' + (f.consultantfirmSid == want ? ' selected' : '') + '>' + text(f.consultantfirmName) + '</option>';
  }
  document.getElementById('firm').innerHTML = h;
  load();
});
</script>
