<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询公司</title>
<h3>咨询公司</h3>
<p><a href="${ctx}/module/xpmConsultantfirm/gotoAddPage">新增</a></p>
<table>
  <thead><tr><th>公司名称</th><th>公司代码</th><th>公司类型</th><th>负责人</th><th>联系电话</th><th>电子邮箱</th><th>注册日期</th><th>操作</th></tr></thead>
  <tbody id="rows"></tbody>
</table>
<p>共 <span id="rowsTotal"></span> 条</p>
<div id="msg"></div>
<script>
function load() {
  loadTable('rows', '/module/xpmConsultantfirm/getMapXpmConsultantfirmList', {}, ['consultantfirmName', 'consultantfirmCode', 'consultantfirmType', 'mainPerson', 'phone', 'principalEmail', 'registerDate'], function (r) {
    var id = encodeURIComponent(r.consultantfirmSid);
    return '<a href="' + ctx + '/module/xpmConsultantfirm/gotoViewPage?id=' + id + '">查看</a> '
      + '<a href="' + ctx + '/module/xpmConsultantfirm/gotoEditPage?id=' + id + '">编辑</a> '
      + '<a href="#" onclick="remove(\'/module/xpmConsultantfirm/delXpmConsultantfirm\', {id: \'' + r.consultantfirmSid + '\'}, function (a) { show(a); load(); });return false;">删除</a> '
      + '<a href="' + ctx + '/module/xpmConsultantfirmcostRule/gotoListPage?id=' + id + '">收费规则</a> '
      + '<a href="' + ctx + '/module/xpmConsultantfirmhuman/gotoListPage?id=' + id + '">人员</a>';
  });
}
load();
</script>
