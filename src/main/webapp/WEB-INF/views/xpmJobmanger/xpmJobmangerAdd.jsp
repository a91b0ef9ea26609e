<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增岗位</title>
<h3>新增岗位</h3>
<c:set var="j" value="${xpmJobmanger}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmJobmanger/jobFields.jspf"%>
<button type="submit" id="saveBtn">保存</button> <a href="${ctx}/module/xpmJobmanger/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
/* The record as JSON; the register date (yyyy-MM-dd HH:mm:ss) as the parameter registerdate. */
function save() {
  var url = '/module/xpmJobmanger/saveXpmJobmanger?' + params({registerdate: document.getElementById('registerdate').value});
  postJson(url, formData(document.getElementById('f')), function (r) {
    show(r);
    if (r && r.data == 'success') document.getElementById('saveBtn').disabled = true;
  });
}
</script>
