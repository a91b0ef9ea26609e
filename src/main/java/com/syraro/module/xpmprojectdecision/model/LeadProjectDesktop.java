/*
 * Carries eleven summary figures, all as Strings, with no persistence mapping and no logic beyond
 * plain field access. Callers fill it through the setters and read it back through the getters.
 * Nothing is given a default, so any figure that was never set stays null. Because counts and
 * amounts are text, every sum, comparison or number formatting has to happen in the code that
 * produces or uses the values.
 */
package com.syraro.module.xpmprojectdecision.model;

public class LeadProjectDesktop {
	private String declareTotal; // 年度申报项目
	private String auditTotal; // 年度审计调整
	private String projectTotal; // 年度实际项目
	private String totalCostEstimate; // 年度总预算
	private String thirdAssessment; // 第三方评估
	
	/**
	 * Counts are Strings like the amounts, so a value such as "12" must be parsed before
	 * arithmetic, and an unset count reads as null rather than 0.
	 */
	private String contractCount;//合同数量
	private String acceptanceCount;//验收数量
	
	private String auditMoney; // 审计调整金额
	private String projectMoney; // 预算调整金额
	private String contractSigned; // 合同签订进度
	private String operationsMoney; // 运维金额
	
	
	public String getContractCount() {
		return contractCount;
	}
	public void setContractCount(String contractCount) {
		this.contractCount = contractCount;
	}
	public String getAcceptanceCount() {
		return acceptanceCount;
	}
	public void setAcceptanceCount(String acceptanceCount) {
		this.acceptanceCount = acceptanceCount;
	}
	public String getDeclareTotal() {
		return declareTotal;
	}
	public void setDeclareTotal(String declareTotal) {
		this.declareTotal = declareTotal;
	}
	public String getAuditTotal() {
		return auditTotal;
	}
	public void setAuditTotal(String auditTotal) {
		this.auditTotal = auditTotal;
	}
	public String getProjectTotal() {
		return projectTotal;
	}
	public void setProjectTotal(String projectTotal) {
		this.projectTotal = projectTotal;
	}
	public String getTotalCostEstimate() {
		return totalCostEstimate;
	}
	public void setTotalCostEstimate(String totalCostEstimate) {
		this.totalCostEstimate = totalCostEstimate;
	}
	public String getThirdAssessment() {
		return thirdAssessment;
	}
	public void setThirdAssessment(String thirdAssessment) {
		this.thirdAssessment = thirdAssessment;
	}
	public String getAuditMoney() {
		return auditMoney;
	}
	public void setAuditMoney(String auditMoney) {
		this.auditMoney = auditMoney;
	}
	public String getProjectMoney() {
		return projectMoney;
	}
	public void setProjectMoney(String projectMoney) {
		this.projectMoney = projectMoney;
	}
	public String getContractSigned() {
		return contractSigned;
	}
	public void setContractSigned(String contractSigned) {
		this.contractSigned = contractSigned;
	}
	public String getOperationsMoney() {
		return operationsMoney;
	}
	public void setOperationsMoney(String operationsMoney) {
		this.operationsMoney = operationsMoney;
	}
	@Override
	public String toString() {
		// Unset fields appear as "null" in the built text. contractCount and acceptanceCount are
		// not appended, so the result shows only nine of the eleven fields.
		return new StringBuilder("LeadProjectDesktop [declareTotal=").append(declareTotal).append(", auditTotal=")
				.append(auditTotal).append(", projectTotal=").append(projectTotal).append(", totalCostEstimate=")
				.append(totalCostEstimate).append(", thirdAssessment=").append(thirdAssessment).append(", auditMoney=")
				.append(auditMoney).append(", projectMoney=").append(projectMoney).append(", contractSigned=")
				.append(contractSigned).append(", operationsMoney=").append(operationsMoney).append("]").toString();
	}
	

}
