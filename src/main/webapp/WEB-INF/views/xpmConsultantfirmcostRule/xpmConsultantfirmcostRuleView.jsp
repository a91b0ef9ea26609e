<%@ page pageEncoding="UTF-8"%>
<%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>收费规则</title>
<c:set var="r" value="${xpmConsultantfirmcostRule}"/>
<h3>收费规则</h3>
<c:if test="${empty r}"><p>没有这条规则。</p></c:if>
<table>
  <tr><th>基本线</th><td><c:out value="${r.baseLine}"/></td></tr>
  <tr><th>峰值</th><td><c:out value="${r.peakValue}"/></td></tr>
  <tr><th>比例（%）</th><td><c:out value="${r.proportion}"/></td></tr>
</table>
<p><a href="${ctx}/module/xpmConsultantfirmcostRule/gotoListPage?id=${r.consultantfirmSid}">返回列表</a></p>
