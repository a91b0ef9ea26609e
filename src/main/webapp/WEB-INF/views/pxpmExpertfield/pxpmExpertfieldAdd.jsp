<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增专家领域</title>
<h3>新增专家领域</h3>
<c:set var="e" value="${pxpmExpertfield}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/pxpmExpertfield/fieldFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/pxpmExpertfield/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/pxpmExpertfield/savePxpmExpertfield', fieldData(document.getElementById('f')), function (r) {
    if (r.data == 'nameEqulse') r = '同一上级下已有这个名称';
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/pxpmExpertfield/gotoListPage';
  });
}
</script>
