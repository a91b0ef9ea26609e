<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑组织</title>
<h3>编辑组织</h3>
<c:set var="e" value="${xpmEnterprise}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnterprise/enterpriseFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmEnterprise/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
/* updateXpmEnterprise writes the whole record: the stored one (getXpmEnterprise) with the form's fields over it. */
function save() {
  postForm('/module/xpmEnterprise/getXpmEnterprise', {id: '${e.id}'}, function (r) {
    var e = r && r.data && r.data.id ? r.data : {}, f = formData(document.getElementById('f'));
    for (var k in f) e[k] = f[k];
    postJson('/module/xpmEnterprise/updateXpmEnterprise', e, show);
  });
}
</script>
