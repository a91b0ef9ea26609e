<%@ include file="/WEB-INF/views/common/head.jsp"%>
<c:set var="t"><c:out value="${folderTarger}"/></c:set>
<title>新建文件夹</title>
<h3>新建文件夹</h3>
<form id="f" onsubmit="save();return false;">
  <input type="hidden" name="id" value="<c:out value='${id}'/>">
  <input type="hidden" name="pId" value="<c:out value='${pId}'/>">
  <input type="hidden" name="docType" value="${t}">
  <input type="hidden" name="isuse" value="1">
  <label>名称</label><input name="name" required> <button type="submit">保存</button>
</form>
<p><c:choose>
  <c:when test="${empty pId}"><a href="${ctx}/module/vdocumentsAtt/gotoIsRoot?folderTarger=${t}">返回</a></c:when>
  <c:otherwise><a href="${ctx}/module/vdocumentsAtt/gotoMapChildrenFolderById?folderTarger=${t}&id=<c:out value='${pId}'/>">返回</a></c:otherwise>
</c:choose></p>
<div id="msg"></div>
<script>
/* docType = folderTarger: 1 organisation, 5 personal (the server stores the person then) */
function save() {
  postJson('/module/xpmDocmanagement/saveXpmDocmanagement', formData(document.getElementById('f')), function (r) {
    show(r.data == 'success' ? '已保存' : (r.data == 'failurecopy' ? '名称重复' : '保存失败'));
  });
}
</script>
