<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增枚举类型</title>
<h3>新增枚举类型</h3>
<c:set var="t" value="${xpmEnumType}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnumType/typeFields.jspf"%>
<button type="submit" id="saveBtn">保存</button> <a href="${ctx}/module/xpmEnumType/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmEnumType/saveXpmEnumType', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.typeRename) show('已保存，但该编码已被其他类型使用：' + JSON.stringify(r));
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
