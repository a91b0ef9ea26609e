<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑收费规则</title>
<h3>编辑收费规则</h3>
<c:set var="r" value="${xpmConsultantfirmcostRule}"/>
<c:if test="${empty r}"><p>没有这条规则。</p></c:if>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmConsultantfirmcostRule/ruleFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmConsultantfirmcostRule/gotoListPage?id=${r.consultantfirmSid}">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmConsultantfirmcostRule/updateXpmConsultantfirmcostRule', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmConsultantfirmcostRule/gotoListPage?id=${r.consultantfirmSid}';
  });
}
</script>
