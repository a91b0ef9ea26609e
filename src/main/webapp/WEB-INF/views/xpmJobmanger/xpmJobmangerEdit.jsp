<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑岗位</title>
<h3>编辑岗位</h3>
<c:set var="j" value="${xpmJobmanger}"/>
<form id="f" onsubmit="save();return false;">
<%@ include file="/WEB-INF/views/xpmJobmanger/jobFields.jspf"%>
<button type="submit">保存</button> <a href="${ctx}/module/xpmJobmanger/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
/* The record as JSON; the register date (yyyy-MM-dd HH:mm:ss) as the parameter registerdate. */
function save() {
  var url = '/module/xpmJobmanger/updateXpmJobmanger?' + params({registerdate: document.getElementById('registerdate').value});
  postJson(url, formData(document.getElementById('f')), show);
}
</script>
