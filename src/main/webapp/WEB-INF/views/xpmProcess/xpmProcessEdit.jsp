<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>编辑流程</title>
<h3>编辑流程</h3>
<p><a href="${ctx}/module/xpmProcess/gotoListPage">返回列表</a></p>
<div id="msg"></div>
<form id="f" onsubmit="return false">
  <input type="hidden" name="processSid" value="${process.processSid}">
  <input type="hidden" name="strRegisterDate" value="${process.strRegisterDate}">
  <p><label>流程编号</label><input name="processCode" value="<c:out value="${process.processCode}"/>"></p>
  <p><label>流程名称</label><input name="processName" value="<c:out value="${process.processName}"/>"></p>
  <p><label>流程定义</label><select name="processKey" id="processKey" onchange="loadNodes(this.value, '${process.processSid}')">
    <option value="">请选择</option>
    <c:forEach items="${mp}" var="d"><option value="${d.key}" ${d.key == process.processKey ? 'selected' : ''}>${d.value} (${d.key})</option></c:forEach>
  </select> <a href="#" onclick="diagram();return false">流程图</a></p>
  <p><label>业务类型</label><s:select type="bussinessType" name="bussinessType" id="bussinessType" value="${process.bussinessType}" defaltValue="true"/></p>
  <p><label>启用</label><input type="radio" name="isuse" value="1" ${process.isuse == '1' ? 'checked' : ''}>是
    <input type="radio" name="isuse" value="0" ${process.isuse != '1' ? 'checked' : ''}>否</p>
  <p><label>备注</label><textarea name="remark"><c:out value="${process.remark}"/></textarea></p>
  <p><label>登记人</label><c:out value="${process.registerHuman}"/> ${process.strRegisterDate}</p>
  <p><button onclick="save()">保存流程</button></p>
</form>
<%@ include file="/WEB-INF/views/xpmProcess/nodeRoles.jspf"%>
<p><button onclick="saveNodes(document.getElementById('processKey').value, '${process.processSid}', document.getElementById('bussinessType').value, '${process.processType}')">保存节点角色</button></p>
<script>
function save() {
  var o = formData(document.getElementById('f'));
  o.processType = '${process.processType}';
  o.disposeId = '${process.disposeId}';
  postJson('/module/xpmProcess/updateProcess?registerDate=' + encodeURIComponent(o.strRegisterDate), o, show);
}
function diagram() {
  var key = document.getElementById('processKey').value;
  if (key) window.open(ctx + '/module/xpmProcess/getworkflowImageByKey?key=' + encodeURIComponent(key));
}
loadNodes('${process.processKey}', '${process.processSid}');
</script>
