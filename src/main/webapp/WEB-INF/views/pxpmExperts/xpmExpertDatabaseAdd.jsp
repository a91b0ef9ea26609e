<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增专家</title>
<h3>新增专家</h3>
<c:set var="x" value="${pxpmExperts}"/>
<form id="f" onsubmit="checkEmail(save);return false;">
<%@ include file="/WEB-INF/views/pxpmExperts/expertFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/pxpmExperts/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/pxpmExperts/savePxpmExperts', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/pxpmExperts/gotoListPage';
  });
}
</script>
