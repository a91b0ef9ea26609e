<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑规则明细</title>
<h3>编辑规则明细</h3>
<c:set var="s" value="${xpmCoderuleList}"/>
<form id="f" onsubmit="save();return false;">
  <input type="hidden" name="coderuleListSid" value="${s.coderuleListSid}">
  <input type="hidden" name="coderuleSid" value="${s.coderuleSid}">
  <label>顺序</label><input name="iorder" size="3" value="<c:out value="${s.iorder}"/>"><br>
  <label>类型</label><select name="atype"><c:forEach var="t" items="自增,随机,日期时间,固定字符"><option ${t == s.atype ? 'selected' : ''}>${t}</option></c:forEach></select><br>
  <label>初始值</label><input name="initValue" maxlength="10" value="<c:out value="${s.initValue}"/>"><br>
  <label>备注</label><input name="remark" value="<c:out value="${s.remark}"/>"><br>
  <button type="submit">保存</button> <a href="${ctx}/module/xpmCoderuleList/gotoListPage?coderuleSid=${s.coderuleSid}">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmCoderuleList/updateXpmCoderuleList', formData(document.getElementById('f')), show);
}
</script>
