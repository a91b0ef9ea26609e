<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑留言</title>
<h3>编辑留言</h3>
<c:set var="f" value="${xpmMesgmana}"/>
<c:if test="${empty f}"><p>没有这条留言。</p></c:if>
<%-- the update writes every column, so the fields the page does not edit go back as they came --%>
<form id="f" onsubmit="save();return false;">
<input type="hidden" name="messageSid" value="${f.messageSid}">
<input type="hidden" name="replyMessageSid" value="${f.replyMessageSid}">
<input type="hidden" name="rhumanSid" value="${f.rhumanSid}">
<input type="hidden" name="shumanSid" value="${f.shumanSid}">
<input type="hidden" name="taskSid" value="<c:out value="${f.taskSid}"/>">
<input type="hidden" name="sendtime" value="<c:out value="${f.sendtime}"/>">
<input type="hidden" name="address" value="<c:out value="${f.address}"/>">
<input type="hidden" name="ipv4" value="<c:out value="${f.ipv4}"/>">
<input type="hidden" name="ipv6" value="<c:out value="${f.ipv6}"/>">
<input type="hidden" name="identification" value="${f.identification}">
<input type="hidden" name="classify" value="${f.classify}">
<label>摘要</label><input name="digest" value="<c:out value="${f.digest}"/>" maxlength="60" size="40"><br>
<label>内容</label><textarea name="content" rows="3" cols="60" maxlength="300"><c:out value="${f.content}"/></textarea><br>
<label>未读</label><select name="read"><option value="1">1 未读</option><option value="0" ${f.read == '0' ? 'selected' : ''}>0 已读</option>
  <c:if test="${f.read != '0' && f.read != '1' && not empty f.read}"><option selected><c:out value="${f.read}"/></option></c:if></select><br>
<button type="submit">保存</button> <a href="${ctx}/module/xpmMesgmana/gotoListPage">返回列表</a>
</form>
<div id="msg"></div>
<script>
function save() {
  postJson('/module/xpmMesgmana/updateXpmMesgmana', formData(document.getElementById('f')), function (r) {
    show(r);
    if (r.data == 'success') location.href = ctx + '/module/xpmMesgmana/gotoListPage';
  });
}
</script>
