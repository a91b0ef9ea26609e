<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑计数器</title>
<h3>编辑计数器</h3>
<c:set var="m" value="${xpmCoderuleMax}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmCoderuleMax/maxFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmCoderuleMax/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmCoderuleMax/updateXpmCoderuleMax', formData(document.getElementById('f')), show);
}
</script>
