<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增项目</title>
<h3>新增项目</h3>
<c:set var="p" value="${xpmProject}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmProject/projectFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmProject/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmProject/saveXpmProject', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmProject/gotoListPage';
  });
}
</script>
