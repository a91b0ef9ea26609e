<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增编码规则</title>
<h3>新增编码规则</h3>
<c:set var="r" value="${xpmCoderule}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmCoderule/ruleFields.jspf"%>
<%@ include file="/WEB-INF/views/xpmCoderule/ruleSegments.jspf"%>
<p><button type="submit" id="saveBtn">保存</button> <a href="${ctx}/module/xpmCoderule/gotoListPage">返回列表</a></p>
</form>
<div id="msg"></div>
<script>
/* The rule first; the answer is success or the name of the rule already in use for this business. */
function save() {
  var o = formData(document.getElementById('f'));
  postJson('/module/xpmCoderule/saveXpmCoderule', o, function (r) {
    if (!r || r.data != 'success') { show(r && r.data && r.data != 'failure' ? '该业务已有有效的编码规则：' + r.data : r); return; }
    document.getElementById('saveBtn').disabled = true;
    saveSegments(o.coderuleSid, show);
  });
}
</script>
