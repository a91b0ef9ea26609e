<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑入驻人员</title>
<h3>编辑入驻人员</h3>
<c:set var="e" value="${xpmEnterHuman}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnterHuman/enterHumanFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmEnterHuman/gotoLayout">返回</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmEnterHuman/updateXpmEnterHuman', formData(document.getElementById('f')), show);
}
</script>
