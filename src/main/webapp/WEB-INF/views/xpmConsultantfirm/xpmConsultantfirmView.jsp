<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>咨询公司</title>
<c:set var="f" value="${xpmConsultantfirm}"/>
<h3>咨询公司</h3>
<c:if test="${empty f}"><p>没有这个咨询公司。</p></c:if>
<table>
  <tr><th>公司名称</th><td><c:out value="${f.consultantfirmName}"/></td></tr>
  <tr><th>公司代码</th><td><c:out value="${f.consultantfirmCode}"/></td></tr>
  <tr><th>公司类型</th><td><c:out value="${f.consultantfirmType}"/></td></tr>
  <tr><th>公司属性</th><td><c:out value="${f.consultantfirmProperty}"/></td></tr>
  <tr><th>法人</th><td><c:out value="${f.lawPerson}"/></td></tr>
  <tr><th>负责人</th><td><c:out value="${f.mainPerson}"/></td></tr>
  <tr><th>联系电话</th><td><c:out value="${f.phone}"/></td></tr>
  <tr><th>电话</th><td><c:out value="${f.telephone}"/></td></tr>
  <tr><th>电子邮箱</th><td><c:out value="${f.principalEmail}"/></td></tr>
  <tr><th>公司地址</th><td><c:out value="${f.address}"/></td></tr>
  <tr><th>注册国籍</th><td><c:out value="${f.locatedCountry}"/></td></tr>
  <tr><th>注册资本</th><td><c:out value="${f.registeredCapital}"/></td></tr>
  <tr><th>企业网址</th><td><c:out value="${f.enterpriseWebsite}"/></td></tr>
  <tr><th>组织代码</th><td><c:out value="${f.organizationCode}"/></td></tr>
  <tr><th>银行帐号</th><td><c:out value="${f.bankAccount}"/></td></tr>
  <tr><th>公司图片标识</th><td><c:out value="${f.companyLogoUrl}"/></td></tr>
  <tr><th>公司排序</th><td><c:out value="${f.companySort}"/></td></tr>
  <tr><th>公司简介</th><td><c:out value="${f.consultantfirmProfile}"/></td></tr>
  <tr><th>注册日期</th><td><fmt:formatDate value="${f.registerDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
  <tr><th>注册人</th><td><c:out value="${f.registerHuman}"/></td></tr>
  <tr><th>备注</th><td><c:out value="${f.remark}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmConsultantfirm/gotoListPage">返回列表</a></p>
