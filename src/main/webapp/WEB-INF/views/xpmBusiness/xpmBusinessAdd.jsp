<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增业务分类</title>
<h3>新增业务分类</h3>
<c:set var="b" value="${xpmBusiness}"/>
<c:choose>
<c:when test="${empty b}"><p>上级分类不存在。</p></c:when>
<c:otherwise>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmBusiness/businessFields.jspf"%>
<button type="submit" id="saveBtn">保存</button>
</form>
</c:otherwise>
</c:choose>
<a href="${ctx}/module/xpmBusiness/gotoListPage">返回列表</a>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmBusiness/saveXpmBusiness', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
