<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增组织</title>
<h3>新增组织</h3>
<c:set var="e" value="${xpmEnterprise}"/>
<c:choose>
<c:when test="${empty e}"><p>上级组织不存在，或其上没有局、处级组织。</p></c:when>
<c:otherwise>
<p>局、处级组织保存时会建立其管理员角色、人员和登录账号（初始密码 123456）。</p>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnterprise/enterpriseFields.jspf"%>
<button type="submit" id="saveBtn">保存</button>
</form>
</c:otherwise>
</c:choose>
<a href="${ctx}/module/xpmEnterprise/gotoListPage">返回列表</a>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmEnterprise/saveXpmEnterprise', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
