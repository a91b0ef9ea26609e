<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增咨询单位申请</title>
<h3>新增咨询单位申请</h3>
<c:set var="a" value="${xpmAdvisoryUnitsApply}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmAdvisoryUnitsApply/applyFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmAdvisoryUnitsApply/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  var d = document.getElementById('applyDate').value;
  postJson('/module/xpmAdvisoryUnitsApply/saveXpmAdvisoryUnitsApply?applyDate=' + encodeURIComponent(d), formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmAdvisoryUnitsApply/gotoListPage';
  });
}
</script>
