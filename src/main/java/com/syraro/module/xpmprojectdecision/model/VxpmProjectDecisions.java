/*
 * Maps each row of v_xpm_project_decisions onto one object through JPA field annotations, keyed by
 * projectSid. Each object holds a project's identifiers, amounts, contacts, units and milestone
 * dates in one flat record. Field access applies because @Id is on a field, so the provider fills
 * the fields directly and the accessors exist for callers. Links to other records are plain String
 * keys with no mapped relationships. There is no equals or hashCode, so two instances compare
 * equal only when they are the same object. Most amounts are text, and contractSigned is the one
 * numeric column.
 */
package com.syraro.module.xpmprojectdecision.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_xpm_project_decisions")
public class VxpmProjectDecisions {

	/**
	 * Uses the property name approveDate, which suits an entity query's order-by clause. Because
	 * that field is a Date, the order is chronological rather than textual. The surrounding spaces
	 * allow direct concatenation into a query string.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " approveDate asc ";

	/**
	 * Declared non-unique, yet it is the identity. Within one persistence context, rows with the
	 * same projectSid come back as one instance, so duplicate rows in the source collapse into one
	 * object.
	 */
	@Id
	@Column(name = "project_sid", unique = false, nullable = false, length = 60)
	private String projectSid;// 项目检索
	
	@Column(name = "project_number",length=100)
	private String projectNumber;// 项目编号
	
	@Column(name = "project_symbol",length=100)
	private String projectSymbol;// 项目符号
	
	@Column(name = "project_name",length=60)
	private String projectName;// 项目名称
	
	/**
	 * Held as a String of length 10, so comparisons are textual: "9" sorts after "10", and values
	 * order correctly only while they share one width and format.
	 */
	@Column(name = "CreatDate",length=10)
	private String creatDate;// 设立年份
	
	/**
	 * This amount, totalCostEstimate and projectAmountApprove are all Strings. They must be parsed
	 * before arithmetic, and null or blank is not the same as zero.
	 */
	@Column(name = "project_amount",length=30)
	private String projectAmount;// 年度预算
	
	/**
	 * This is the only Double field. As a wrapper it is null when the column is null, and unboxing
	 * that into a double throws NullPointerException. The length attribute affects only String
	 * columns, so 22 has no effect here.
	 */
	@Column(name = "contractSigned",length=22)
	private Double contractSigned;// 签订合同进度(合同总金额)
	
	/**
	 * length = 0 on this and the other Date columns is ignored, because JPA applies length only to
	 * String-valued columns.
	 */
	@Column(name = "Sign_date",length=0)
	private Date signDate;// 系统合同落地日期
	
	@Column(name = "max_Sign_date",length=0)
	private Date maxSignDate;// 系统合同落地最大日期
	
	@Column(name = "constructionCycle",length=30)
	private String constructionCycle;// 建设周期
	
	@Column(name = "construction_unit",length=30)
	private String constructionUnit;// 建设单位
	
	@Column(name = "totalCostEstimate",length=30)
	private String totalCostEstimate;// 初步预算
	
	@Column(name = "apply_date",length=0)
	private Date applyDate;// 可研日期
	
	@Column(name = "project_amount_approve",length=30)
	private String projectAmountApprove;// 可研金额
	
	@Column(name = "approve_date",length=0)
	private Date approveDate;// 决策日期
	
	@Column(name = "lixiang_date",length=0)
	private Date lixiangDate;// 立项日期
	
	@Column(name = "acceptance_date",length=0)
	private Date acceptanceDate;// 验收日期
	
	@Column(name = "project_code",length=100)
	private String projectCode;// 项目代码
	
	@Column(name = "project_type",length=10)
	private String projectType;// 项目类别
	
	@Column(name = "linkman",length=30)
	private String linkman;// 联系人
	
	@Column(name = "linkmanPhone",length=30)
	private String linkmanPhone;// 电话
	
	@Column(name = "xpmobs_sid",length=30)
	private String xpmobsSid;// 经营业务检索
	
	@Column(name = "regm_sid",length=30)
	private String regmSid;// 区域检索
	
	/**
	 * A String set independently of approveDate. Nothing in this class derives one from the other,
	 * so callers who change approveDate must set this field too if the two are meant to agree.
	 */
	@Column(name = "approve_date_year",length=30)
	private String approveDateYear;// 年份
	
	@Column(name = "supervision_unit",length=200)
	private String supervisionUnit;// 监理单位
	
	@Column(name = "chengjiandanwei",length=200)
	private String chengjiandanwei;// 承建单位
	
	/**
	 * Mapped with no length. The property keeps its doubled p, so query strings and the accessors
	 * both use pprojectchangeDate.
	 */
	@Column(name = "p_projectchangeDate")
	private Date pprojectchangeDate;

	public String getProjectSid() {
		return projectSid;
	}

	public void setProjectSid(String projectSid) {
		this.projectSid = projectSid;
	}

	public String getProjectNumber() {
		return projectNumber;
	}

	public void setProjectNumber(String projectNumber) {
		this.projectNumber = projectNumber;
	}

	public String getProjectSymbol() {
		return projectSymbol;
	}

	public void setProjectSymbol(String projectSymbol) {
		this.projectSymbol = projectSymbol;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getCreatDate() {
		return creatDate;
	}

	public void setCreatDate(String creatDate) {
		this.creatDate = creatDate;
	}

	public String getProjectAmount() {
		return projectAmount;
	}

	public void setProjectAmount(String projectAmount) {
		this.projectAmount = projectAmount;
	}

	public Double getContractSigned() {
		return contractSigned;
	}

	public void setContractSigned(Double contractSigned) {
		this.contractSigned = contractSigned;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getConstructionCycle() {
		return constructionCycle;
	}

	public void setConstructionCycle(String constructionCycle) {
		this.constructionCycle = constructionCycle;
	}

	public String getConstructionUnit() {
		return constructionUnit;
	}

	public void setConstructionUnit(String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}

	public String getTotalCostEstimate() {
		return totalCostEstimate;
	}

	public void setTotalCostEstimate(String totalCostEstimate) {
		this.totalCostEstimate = totalCostEstimate;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getProjectAmountApprove() {
		return projectAmountApprove;
	}

	public void setProjectAmountApprove(String projectAmountApprove) {
		this.projectAmountApprove = projectAmountApprove;
	}

	public Date getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(Date approveDate) {
		this.approveDate = approveDate;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectType() {
		return projectType;
	}

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	public String getRegmSid() {
		return regmSid;
	}

	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	public String getApproveDateYear() {
		return approveDateYear;
	}

	public void setApproveDateYear(String approveDateYear) {
		this.approveDateYear = approveDateYear;
	}

	public String getLinkmanPhone() {
		return linkmanPhone;
	}

	public void setLinkmanPhone(String linkmanPhone) {
		this.linkmanPhone = linkmanPhone;
	}

	public Date getMaxSignDate() {
		return maxSignDate;
	}

	public void setMaxSignDate(Date maxSignDate) {
		this.maxSignDate = maxSignDate;
	}

	public Date getLixiangDate() {
		return lixiangDate;
	}

	public void setLixiangDate(Date lixiangDate) {
		this.lixiangDate = lixiangDate;
	}

	public String getSupervisionUnit() {
		return supervisionUnit;
	}

	public void setSupervisionUnit(String supervisionUnit) {
		this.supervisionUnit = supervisionUnit;
	}

	public String getChengjiandanwei() {
		return chengjiandanwei;
	}

	public void setChengjiandanwei(String chengjiandanwei) {
		this.chengjiandanwei = chengjiandanwei;
	}

	public Date getAcceptanceDate() {
		return acceptanceDate;
	}

	public void setAcceptanceDate(Date acceptanceDate) {
		this.acceptanceDate = acceptanceDate;
	}

	public Date getPprojectchangeDate() {
		return pprojectchangeDate;
	}

	public void setPprojectchangeDate(Date pprojectchangeDate) {
		this.pprojectchangeDate = pprojectchangeDate;
	}

	@Override
	public String toString() {
		// Appends all 27 fields. Dates print through Date.toString in the JVM's default time zone,
		// and unset fields print as "null". The contact name and phone are included, so this text
		// carries them wherever it is written.
		return new StringBuilder("VxpmProjectDecisions [projectSid=").append(projectSid).append(", projectNumber=")
				.append(projectNumber).append(", projectSymbol=").append(projectSymbol).append(", projectName=")
				.append(projectName).append(", creatDate=").append(creatDate).append(", projectAmount=")
				.append(projectAmount).append(", contractSigned=").append(contractSigned).append(", signDate=")
				.append(signDate).append(", maxSignDate=").append(maxSignDate).append(", constructionCycle=")
				.append(constructionCycle).append(", constructionUnit=").append(constructionUnit)
				.append(", totalCostEstimate=").append(totalCostEstimate).append(", applyDate=").append(applyDate)
				.append(", projectAmountApprove=").append(projectAmountApprove).append(", approveDate=")
				.append(approveDate).append(", lixiangDate=").append(lixiangDate).append(", acceptanceDate=")
				.append(acceptanceDate).append(", projectCode=").append(projectCode).append(", projectType=")
				.append(projectType).append(", linkman=").append(linkman).append(", linkmanPhone=").append(linkmanPhone)
				.append(", xpmobsSid=").append(xpmobsSid).append(", regmSid=").append(regmSid)
				.append(", approveDateYear=").append(approveDateYear).append(", supervisionUnit=")
				.append(supervisionUnit).append(", chengjiandanwei=").append(chengjiandanwei)
				.append(", pprojectchangeDate=").append(pprojectchangeDate).append("]").toString();
	}

}
