<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增咨询公司人员</title>
<h3>新增咨询公司人员</h3>
<c:set var="h" value="${xpmConsultantfirmhuman}"/>
<form id="f" onsubmit="save();return false;">
<label>咨询公司</label><select id="firm"></select><br>
<%@ include file="/WEB-INF/views/xpmConsultantfirmhuman/humanFields.jspf"%>
<button type="submit">保存</button> <a href="#" onclick="back();return false;">返回列表</a>
</form>
<div id="msg"></div>
<%@ include file="/WEB-INF/views/xpmConsultantfirmhuman/firmSelect.jspf"%>
<script>
<%-- id: the firm the person joins; business: the menu row (code rule) the list page was opened from --%>
var business = '<c:out value="${param.business}"/>';
function back() {
  location.href = ctx + '/module/xpmConsultantfirmhuman/gotoListPage?xpmbusinessID=' + encodeURIComponent(business) + '&id=' + encodeURIComponent(firm());
}
function save() {
  postJson('/module/xpmConsultantfirmhuman/saveXpmConsultantfirmhuman?id=' + encodeURIComponent(firm()) + '&business=' + encodeURIComponent(business),
    formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') back();
  });
}
</script>
