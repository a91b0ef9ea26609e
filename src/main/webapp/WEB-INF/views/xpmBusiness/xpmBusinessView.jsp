<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看业务分类</title>
<c:set var="b" value="${xpmBusiness}"/>
<h3><c:out value="${b.name}"/></h3>
<table>
  <tr><th>中文名称</th><td><c:out value="${b.businessNameZh}"/></td><th>编码</th><td><c:out value="${b.businessCode}"/></td></tr>
  <tr><th>地址</th><td><c:out value="${b.businessUrl}"/></td><th>图标</th><td><c:out value="${b.buinessIcon}"/></td></tr>
  <tr><th>排序</th><td><c:out value="${b.businessSort}"/></td><th>层级</th><td>${b.buinessLevel}</td></tr>
  <tr><th>启用</th><td>${b.isuse == '1' ? '是' : '否'}</td><th>末级</th><td>${b.isleaf == '1' ? '是' : '否'}</td></tr>
  <tr><th>上级</th><td>${b.pId}</td><th>全编码</th><td>${b.businessFullCode}</td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${b.comment}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmBusiness/gotoEditPage?id=${b.id}">编辑</a> <a href="${ctx}/module/xpmBusiness/gotoListPage">返回列表</a></p>
