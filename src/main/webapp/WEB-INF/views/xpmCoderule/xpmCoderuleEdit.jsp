<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑编码规则</title>
<h3>编辑编码规则</h3>
<c:set var="r" value="${xpmCoderule}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmCoderule/ruleFields.jspf"%>
<p><button type="submit">保存规则</button></p>
<%@ include file="/WEB-INF/views/xpmCoderule/ruleSegments.jspf"%>
<p><button type="button" onclick="saveSegments('${r.coderuleSid}', show)">保存明细（计数器归零）</button>
  <a href="${ctx}/module/xpmCoderule/gotoListPage">返回列表</a></p>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmCoderule/updateXpmCoderule', formData(document.getElementById('f')), function (r) {
    show(r && r.data && r.data != 'success' && r.data != 'failure' ? '该业务已有有效的编码规则：' + r.data : r);
  });
}
</script>
