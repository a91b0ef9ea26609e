<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑咨询公司</title>
<h3>编辑咨询公司</h3>
<c:set var="f" value="${xpmConsultantfirm}"/>
<c:if test="${empty f}"><p>没有这个咨询公司。</p></c:if>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmConsultantfirm/firmFields.jspf"%>
<label>注册日期</label><input id="date" value="<fmt:formatDate value="${f.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/>" readonly><br>
<button type="submit">保存</button> <a href="${ctx}/module/xpmConsultantfirm/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
<%-- date: the original register date, which the controller reads as a request parameter --%>
function save() {
  var d = document.getElementById('date').value;
  postJson('/module/xpmConsultantfirm/updateXpmConsultantfirm?date=' + encodeURIComponent(d), formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmConsultantfirm/gotoListPage';
  });
}
</script>
