<%@ page pageEncoding="UTF-8"%><%@ include file="/WEB-INF/views/common/head.jsp"%>
<title>数据</title>
<h3>数据</h3>
<p><a href="${ctx}/common/goXpmWorkBench">工作台</a> | <a href="${ctx}/common/goXpmWorkBench3">领导桌面</a> |
  <a href="${ctx}/common/goXpmProjectDecision">立项决策</a></p>
