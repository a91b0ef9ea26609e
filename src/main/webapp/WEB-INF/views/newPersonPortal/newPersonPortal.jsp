<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>个人门户</title>
<h3>个人门户</h3>
<c:set var="portalUrl" value="/common/goNewpersonPortal"/>
<%@ include file="/WEB-INF/views/personPortal/portal.jspf"%>
<h4>我的皮肤</h4>
<form id="skin" onsubmit="postForm('/xpmSkin/saveXpmSkinInfo', formData(this), show);return false">
  <label>皮肤编码</label><input name="skinCode" value="<c:out value="${xpmSkinInfo.skinCode}"/>"><br>
  <label>主题样式</label><input name="skinThemeStyle" value="<c:out value="${xpmSkinInfo.skinThemeStyle}"/>"><br>
  <label>布局</label><input name="skinLayout" value="<c:out value="${xpmSkinInfo.skinLayout}"/>"><br>
  <label>顶部</label><input name="skinTop" value="<c:out value="${xpmSkinInfo.skinTop}"/>"><br>
  <label>顶部下拉</label><input name="skinTopDropdown" value="<c:out value="${xpmSkinInfo.skinTopDropdown}"/>"><br>
  <label>侧栏固定</label><input name="skinSideIsfixed" value="<c:out value="${xpmSkinInfo.skinSideIsfixed}"/>"><br>
  <label>侧栏样式</label><input name="skinSideStyle" value="<c:out value="${xpmSkinInfo.skinSideStyle}"/>"><br>
  <label>侧栏菜单</label><input name="skinSideMenu" value="<c:out value="${xpmSkinInfo.skinSideMenu}"/>"><br>
  <label>侧栏位置</label><input name="skinSidePosition" value="<c:out value="${xpmSkinInfo.skinSidePosition}"/>"><br>
  <label>底部</label><input name="skinBottom" value="<c:out value="${xpmSkinInfo.skinBottom}"/>"><br>
  <label>首页</label><input name="mainPage" value="<c:out value="${xpmSkinInfo.mainPage}"/>"><br>
  <label></label><button type="submit">保存</button>
</form>
<div id="msg"></div>
