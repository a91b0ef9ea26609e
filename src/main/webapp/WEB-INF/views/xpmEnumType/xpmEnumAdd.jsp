<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增枚举值</title>
<h3>新增枚举值</h3>
<c:set var="e" value="${xpmEnum}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmEnumType/enumFields.jspf"%>
<button type="submit" id="saveBtn">保存</button>
<a href="${ctx}/module/xpmEnumType/gotoViewPage?id=${e.ctypeId}">查看类型（页面标签）</a>
<a href="${ctx}/module/xpmEnum/gotoListPage?ctypeId=${e.ctypeId}">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmEnum/saveXpmEnum', enumData(), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
