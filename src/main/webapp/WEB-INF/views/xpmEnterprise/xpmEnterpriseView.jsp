<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>查看组织</title>
<c:set var="e" value="${xpmEnterprise}"/>
<h3><c:out value="${e.name}"/></h3>
<table>
  <tr><th>编码</th><td><c:out value="${e.enterpriseCode}"/></td><th>全称</th><td><c:out value="${e.enterpriseFullName}"/></td></tr>
  <tr><th>类型</th><td><s:select type="xpmEnterpriseType" name="enterpriseType" id="enterpriseType" value="${e.enterpriseType}" styleClass="form disabled"/></td>
      <th>状态</th><td>${e.enterpriseEnabled == '1' ? '停用' : '启用'}</td></tr>
  <tr><th>特殊部门</th><td>${e.isSpecialDept == '1' ? '是' : '否'}</td><th>排序</th><td><c:out value="${e.companySort}"/></td></tr>
  <tr><th>电话</th><td><c:out value="${e.phone}"/></td><th>座机</th><td><c:out value="${e.telephone}"/></td></tr>
  <tr><th>传真</th><td><c:out value="${e.fax}"/></td><th>邮箱</th><td><c:out value="${e.principalEmail}"/></td></tr>
  <tr><th>地址</th><td colspan="3"><c:out value="${e.enterpriseAddress}"/></td></tr>
  <tr><th>登记人</th><td><c:out value="${e.registerHuman}"/></td><th>登记日期</th><td><fmt:formatDate value="${e.registerDate}" pattern="yyyy-MM-dd HH:mm"/></td></tr>
  <tr><th>上级</th><td>${e.pId}</td><th>全编码</th><td>${e.enterpriseFullCode}</td></tr>
  <tr><th>备注</th><td colspan="3"><c:out value="${e.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmEnterprise/gotoEditPage?id=${e.id}">编辑</a> <a href="${ctx}/module/xpmEnterprise/gotoListPage">返回列表</a></p>
