<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增咨询公司</title>
<h3>新增咨询公司</h3>
<c:set var="f" value="${xpmConsultantfirm}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmConsultantfirm/firmFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmConsultantfirm/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmConsultantfirm/saveXpmConsultantfirm', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmConsultantfirm/gotoListPage';
  });
}
</script>
