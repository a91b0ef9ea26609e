<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增入驻人员</title>
<h3>新增入驻人员</h3>
<c:set var="e" value="${xpmEnterHuman}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnterHuman/enterHumanFields.jspf"%>
<button type="submit" id="saveBtn">保存</button> <a href="${ctx}/module/xpmEnterHuman/gotoLayout">返回</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmEnterHuman/saveXpmEnterHuman', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
