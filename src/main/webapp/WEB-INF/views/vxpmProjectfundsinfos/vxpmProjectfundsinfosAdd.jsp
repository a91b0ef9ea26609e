<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增项目建设资金</title>
<h3>新增项目建设资金</h3>
<c:set var="v" value="${vxpmProjectfundsinfos}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/vxpmProjectfundsinfos/fundsFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/vxpmProjectfundsinfos/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/vxpmProjectfundsinfos/saveVxpmProjectfundsinfos', formData(document.getElementById('f')), show);
}
</script>
