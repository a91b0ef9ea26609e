<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑咨询公司人员</title>
<h3>编辑咨询公司人员</h3>
<c:set var="h" value="${xpmConsultantfirmhuman}"/>
<c:if test="${empty h}"><p>没有这个人员。</p></c:if>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmConsultantfirmhuman/humanFields.jspf"%>
<button type="submit">保存</button> <a href="javascript:history.back()">返回</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmConsultantfirmhuman/updateXpmConsultantfirmhuman', formData(document.getElementById('f')), function (r) { show(r); });
}
</script>
