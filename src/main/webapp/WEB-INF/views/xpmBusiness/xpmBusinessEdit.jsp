<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑业务分类</title>
<h3>编辑业务分类</h3>
<c:set var="b" value="${xpmBusiness}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmBusiness/businessFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmBusiness/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmBusiness/updateXpmBusiness', formData(document.getElementById('f')), show);
}
</script>
