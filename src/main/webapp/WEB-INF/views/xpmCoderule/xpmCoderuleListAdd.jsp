<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>新增规则明细</title>
<h3>新增规则明细</h3>
<c:set var="s" value="${xpmCoderuleList}"/>
<c:choose>
<c:when test="${empty s.coderuleSid}"><p>请从规则明细列表选择规则后新增。</p></c:when>
<c:otherwise>
<p>新明细连同该规则已有的明细一起保存（按顺序重排，计数器归零）。</p>
<form id="f" onsubmit="save();return false;">
  <input type="hidden" name="coderuleListSid" value="${s.coderuleListSid}">
  <input type="hidden" name="coderuleSid" value="${s.coderuleSid}">
  <label>位置</label><input name="iorder" size="3" value="${s.iorder}"><br>
  <label>类型</label><select name="atype"><option>自增</option><option>随机</option><option>日期时间</option><option>固定字符</option></select><br>
  <label>初始值</label><input name="initValue" maxlength="10"> 自增：补零位数如 0000；随机：位数如 ####；日期时间：格式如 yyyyMMdd；固定字符：原样<br>
  <label>备注</label><input name="remark"><br>
  <button type="submit" id="saveBtn">保存</button>
</form>
</c:otherwise>
</c:choose>
<a href="${ctx}/module/xpmCoderuleList/gotoListPage?coderuleSid=${s.coderuleSid}">返回列表</a>
<div id="msg"></div>
<script>
/* There is no single-segment save: the rule's segments are read, the new one is put at its position and all are saved. */
function save() {
  var o = formData(document.getElementById('f'));
  postForm('/module/xpmCoderuleList/getMapXpmCoderuleListList', {coderuleSid: o.coderuleSid}, function (r) {
    var list = r && r.data ? r.data : [], at = parseInt(o.iorder) || list.length + 1;
    list.splice(Math.max(0, Math.min(at - 1, list.length)), 0, o);
    postJson('/module/xpmCoderuleList/saveOrUpXpmCoderuleList', list, function (a) {
      show(a);
      if (a && a.data == 'success') document.getElementById('saveBtn').disabled = true;
    });
  });
}
</script>
