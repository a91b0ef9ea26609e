package com.syraro.module.xpmproject.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <p>
 * 说明：项目主表
 * </p>
 */
@Entity
@Table(name = "xpm_project")
public class XpmProject{

	/**
	 * This is an HQL order fragment that names the property approveDate, not the column
	 * approve_date. The DAO hands it out as its default sort. The leading and trailing spaces let
	 * it be appended straight after "order by". It sorts ascending, while findAllByGroupPersonnel
	 * sorts the same property descending.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " approveDate asc ";
	
	/** <slot>项目主键</slot> */
	@Id
	@Column(name = "project_sid", unique = true, nullable = false, length = 60)
	private String projectSid;

	/** <slot>项目编号</slot> */
	@Column(name = "project_code", length = 100)
	private String projectCode;

	/** <slot>项目名称</slot> */
	@Column(name = "project_name", length = 60)
	private String projectName;

	/** <slot>建设单位</slot> */
	@Column(name = "construction_unit", length = 60)
	private String constructionUnit;

	/** <slot>建设单位主键</slot> */
	@Column(name = "construction_unit_sid", length = 60)
	private String constructionUnitSid;

	/** <slot>主办处室</slot> */
	@Column(name = "organizer_name", length = 30)
	private String organizerName;

	/** <slot>项目类型</slot> */
	@Column(name = "project_type", length = 10)
	private String projectType;

	/** <slot>项目状态</slot> */
	@Column(name = "project_status", length = 10)
	private String projectStatus;

	/** <slot>建设周期</slot> */
	@Column(name = "constructionCycle", length = 30)
	private String constructionCycle;

	/** <slot>计划开始时间</slot> */
	@Column(name = "plannedStartDate", length = 0)
	private Date plannedStartDate;

	/** <slot>计划结束时间</slot> */
	@Column(name = "plannedEndDate", length = 0)
	private Date plannedEndDate;

	/** <slot>总投资估算（万元）</slot> */
	@Column(name = "totalCostEstimate", length = 30)
	private String totalCostEstimate;

	/** <slot>财政资金估算（万元）</slot> */
	@Column(name = "fiscalFundsEstimate", length = 30)
	private String fiscalFundsEstimate;

	/** <slot>企业自筹估算（万元）</slot> */
	@Column(name = "selfFinancingEstimate", length = 30)
	private String selfFinancingEstimate;

	/** <slot>总投资概算（万元）</slot> */
	@Column(name = "totalCostCurrent", length = 30)
	private String totalCostCurrent;

	/** <slot>财政资金概算（万元）</slot> */
	@Column(name = "fiscalFundsEstimateCurrent", length = 30)
	private String fiscalFundsEstimateCurrent;

	/** <slot>企业自筹概算(万元)</slot> */
	@Column(name = "selfFinancingEstimateCurrent", length = 30)
	private String selfFinancingEstimateCurrent;

	/** <slot>硬件和基础设施费用（万元）</slot> */
	@Column(name = "hardAndBasicCost", length = 30)
	private String hardAndBasicCost;

	/** <slot>软件费用（万元）</slot> */
	@Column(name = "softCost", length = 30)
	private String softCost;

	/** <slot>运维费用（万元）</slot> */
	@Column(name = "operationsCost", length = 30)
	private String operationsCost;

	/** <slot>其他费用(万元)</slot> */
	@Column(name = "otherCost", length = 30)
	private String otherCost;

	/** <slot>建设背景</slot> */
	@Column(name = "constructionBackground", length = 65535)
	private String constructionBackground;

	/** <slot>建设依据</slot> */
	@Column(name = "constructionBasis", length = 65535)
	private String constructionBasis;

	/** <slot>建设必要性</slot> */
	@Column(name = "constructionNecessity", length = 65535)
	private String constructionNecessity;

	/** <slot>效益分析</slot> */
	@Column(name = "benefitAnalysis", length = 65535)
	private String benefitAnalysis;

	/** <slot>效益分析实际</slot> */
	@Column(name = "benefitAnalysisSj", length = 65535)
	private String benefitAnalysisSj;

	/** <slot>项目负责人</slot> */
	@Column(name = "projectLeader", length = 30)
	private String projectLeader;

	/** <slot>联系人</slot> */
	@Column(name = "linkman", length = 30)
	private String linkman;

	/** <slot>联系人手机</slot> */
	@Column(name = "linkmanPhone", length = 30)
	private String linkmanPhone;

	/** <slot>创建人主键</slot> */
	@Column(name = "creatHumanSid", length = 60)
	private String creatHumanSid;

	/** <slot>创建人</slot> */
	@Column(name = "creator", length = 30)
	private String creator;

	/** <slot>创建时间</slot> */
	@Column(name = "creatDate", length = 0)
	private Date creatDate;

	/** <slot>更新人主键</slot> */
	@Column(name = "updateHumanSid", length = 60)
	private String updateHumanSid;

	/** <slot>更新人</slot> */
	@Column(name = "updater", length = 30)
	private String updater;

	/** <slot>更新时间</slot> */
	@Column(name = "updateDate", length = 0)
	private Date updateDate;

	/** <slot>备注</slot> */
	@Column(name = "remark", length = 500)
	private String remark;

	/** <slot>外部组织主键(用于处理项目不在本单位)</slot> */
	@Column(name = "xpmobs_sid", length = 500)
	private String xpmobsSid;

	/** <slot>设备组织主键(人按设备查询)</slot> */
	@Column(name = "regm_sid", length = 500)
	private String regmSid;

	/** <slot>咨询单位状态</slot> */
	@Column(name = "advisory_units_status", length = 10)
	private String advisoryUnitsStatus;

	/** <slot>项目总金额</slot> */
	@Column(name = "project_amount", length = 30)
	private String projectAmount;

	/** <slot>结项金额</slot> */
	@Column(name = "project_amount_approve", length = 30)
	private String projectAmountApprove;

	/** <slot>退回资金</slot> */
	@Column(name = "project_amount_third", length = 30)
	private String projectAmountThird;

	/** <slot>项目标识（区分自己创建）</slot> */
	@Column(name = "project_symbol", length = 100)
	private String projectSymbol;

	/** <slot>项目编码（前端自动生成）</slot> */
	@Column(name = "project_number", length = 100)
	private String projectNumber;

	/** <slot>立项时间</slot> */
	@Column(name = "approve_date", length = 0)
	private Date approveDate;

	/** <slot>项目立项时间</slot> */
	@Column(name = "lixiang_date", length = 0)
	private Date lixiangDate;

	/** <slot>发布时间</slot> */
	@Column(name = "apply_date", length = 0)
	private Date applyDate;

	/** <slot>验收时间</slot> */
	@Column(name = "acceptance_date", length = 0)
	private Date acceptanceDate;

	/** <slot>四级办主管科室</slot> */
	@Column(name = "jnibanremak", length = 500)
	private String jnibanremak;

	/** <slot>处级备注（立项技审科室负责人）</slot> */
	@Column(name = "nibanremak", length = 500)
	private String nibanremak;

	/** <slot>监理单位</slot> */
	@Column(name = "supervision_unit", length = 200)
	private String supervisionUnit;

	/** <slot>监理单位ID</slot> */
	@Column(name = "supervision_unit_id", length = 100)
	private String supervisionUnitId;

	/** <slot>成建单位</slot> */
	@Column(name = "chengjiandanwei", length = 200)
	private String chengjiandanwei;

	/** <slot>成建单位ID</slot> */
	@Column(name = "chengjiandanweiid", length = 100)
	private String chengjiandanweiid;

	/** <slot>建设内容摘要</slot> */
	@Column(name = "zhaiyao")
	private String zhaiyao;
	
	/** <slot>项目变更最后通过时间</slot> */
	@Column(name = "p_projectchangeDate")
	private Date pprojectchangeDate;

	/**
	 * @return the projectSid
	 */
	public String getProjectSid() {
		// projectSid is the @Id, mapped to the unique, non-null column project_sid of at most 60
		// characters. getEntityId returns it, and updateBusiness loads projects by it through the
		// workflow's businessKey.
		return projectSid;
	}

	/**
	 * @param projectSid
	 *            the projectSid to set
	 */
	public void setProjectSid(String projectSid) {
		// Personnel rows refer to a project by this value. Rows whose projectSid matches no
		// project are removed by XpmProjectDao.deletenotid.
		this.projectSid = projectSid;
	}

	/**
	 * @return the projectCode
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * @param projectCode
	 *            the projectCode to set
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	/**
	 * @return the projectName
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * @param projectName
	 *            the projectName to set
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * @return the constructionUnit
	 */
	public String getConstructionUnit() {
		return constructionUnit;
	}

	/**
	 * @param constructionUnit
	 *            the constructionUnit to set
	 */
	public void setConstructionUnit(String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}

	/**
	 * @return the constructionUnitSid
	 */
	public String getConstructionUnitSid() {
		return constructionUnitSid;
	}

	/**
	 * @param constructionUnitSid
	 *            the constructionUnitSid to set
	 */
	public void setConstructionUnitSid(String constructionUnitSid) {
		this.constructionUnitSid = constructionUnitSid;
	}

	/**
	 * @return the organizerName
	 */
	public String getOrganizerName() {
		return organizerName;
	}

	/**
	 * @param organizerName
	 *            the organizerName to set
	 */
	public void setOrganizerName(String organizerName) {
		this.organizerName = organizerName;
	}

	/**
	 * @return the projectType
	 */
	public String getProjectType() {
		return projectType;
	}

	/**
	 * @param projectType
	 *            the projectType to set
	 */
	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	/**
	 * @return the projectStatus
	 */
	public String getProjectStatus() {
		return projectStatus;
	}

	/**
	 * @param projectStatus
	 *            the projectStatus to set
	 */
	public void setProjectStatus(String projectStatus) {
		// projectStatus holds a short text code (column length 10). updateBusiness copies the
		// workflow "state" into it verbatim, and findAllByGroupPersonnel compares it with the
		// literal '3'. Codes therefore must match exactly as strings: "3" matches, "03" does not.
		this.projectStatus = projectStatus;
	}

	/**
	 * @return the constructionCycle
	 */
	public String getConstructionCycle() {
		return constructionCycle;
	}

	/**
	 * @param constructionCycle
	 *            the constructionCycle to set
	 */
	public void setConstructionCycle(String constructionCycle) {
		this.constructionCycle = constructionCycle;
	}

	/**
	 * @return the plannedStartDate
	 */
	public Date getPlannedStartDate() {
		return plannedStartDate;
	}

	/**
	 * @param plannedStartDate
	 *            the plannedStartDate to set
	 */
	public void setPlannedStartDate(Date plannedStartDate) {
		// Date columns carry length = 0. JPA applies length only to string columns, so it has no
		// effect here. Column names mix camelCase (plannedStartDate) and snake_case
		// (approve_date), so native SQL must use the column name and HQL the field name.
		this.plannedStartDate = plannedStartDate;
	}

	/**
	 * @return the plannedEndDate
	 */
	public Date getPlannedEndDate() {
		return plannedEndDate;
	}

	/**
	 * @param plannedEndDate
	 *            the plannedEndDate to set
	 */
	public void setPlannedEndDate(Date plannedEndDate) {
		this.plannedEndDate = plannedEndDate;
	}

	/**
	 * @return the totalCostEstimate
	 */
	public String getTotalCostEstimate() {
		// Cost figures are stored as text of up to 30 characters, in the unit named in the field
		// labels (万元). So "12.5" means 12.5 × 10,000 = 125,000 yuan. Parse them before doing
		// arithmetic or comparing: as strings, "9" sorts after "12".
		return totalCostEstimate;
	}

	/**
	 * @param totalCostEstimate
	 *            the totalCostEstimate to set
	 */
	public void setTotalCostEstimate(String totalCostEstimate) {
		this.totalCostEstimate = totalCostEstimate;
	}

	/**
	 * @return the fiscalFundsEstimate
	 */
	public String getFiscalFundsEstimate() {
		return fiscalFundsEstimate;
	}

	/**
	 * @param fiscalFundsEstimate
	 *            the fiscalFundsEstimate to set
	 */
	public void setFiscalFundsEstimate(String fiscalFundsEstimate) {
		this.fiscalFundsEstimate = fiscalFundsEstimate;
	}

	/**
	 * @return the selfFinancingEstimate
	 */
	public String getSelfFinancingEstimate() {
		return selfFinancingEstimate;
	}

	/**
	 * @param selfFinancingEstimate
	 *            the selfFinancingEstimate to set
	 */
	public void setSelfFinancingEstimate(String selfFinancingEstimate) {
		this.selfFinancingEstimate = selfFinancingEstimate;
	}

	/**
	 * @return the totalCostCurrent
	 */
	public String getTotalCostCurrent() {
		return totalCostCurrent;
	}

	/**
	 * @param totalCostCurrent
	 *            the totalCostCurrent to set
	 */
	public void setTotalCostCurrent(String totalCostCurrent) {
		// No total is computed or checked here. totalCostCurrent is stored as given, not derived
		// from fiscalFundsEstimateCurrent plus selfFinancingEstimateCurrent. The same holds for
		// the estimate fields and the four cost breakdown fields.
		this.totalCostCurrent = totalCostCurrent;
	}

	/**
	 * @return the fiscalFundsEstimateCurrent
	 */
	public String getFiscalFundsEstimateCurrent() {
		return fiscalFundsEstimateCurrent;
	}

	/**
	 * @param fiscalFundsEstimateCurrent
	 *            the fiscalFundsEstimateCurrent to set
	 */
	public void setFiscalFundsEstimateCurrent(String fiscalFundsEstimateCurrent) {
		this.fiscalFundsEstimateCurrent = fiscalFundsEstimateCurrent;
	}

	/**
	 * @return the selfFinancingEstimateCurrent
	 */
	public String getSelfFinancingEstimateCurrent() {
		return selfFinancingEstimateCurrent;
	}

	/**
	 * @param selfFinancingEstimateCurrent
	 *            the selfFinancingEstimateCurrent to set
	 */
	public void setSelfFinancingEstimateCurrent(
			String selfFinancingEstimateCurrent) {
		this.selfFinancingEstimateCurrent = selfFinancingEstimateCurrent;
	}

	/**
	 * @return the hardAndBasicCost
	 */
	public String getHardAndBasicCost() {
		return hardAndBasicCost;
	}

	/**
	 * @param hardAndBasicCost
	 *            the hardAndBasicCost to set
	 */
	public void setHardAndBasicCost(String hardAndBasicCost) {
		this.hardAndBasicCost = hardAndBasicCost;
	}

	/**
	 * @return the softCost
	 */
	public String getSoftCost() {
		return softCost;
	}

	/**
	 * @param softCost
	 *            the softCost to set
	 */
	public void setSoftCost(String softCost) {
		this.softCost = softCost;
	}

	/**
	 * @return the operationsCost
	 */
	public String getOperationsCost() {
		return operationsCost;
	}

	/**
	 * @param operationsCost
	 *            the operationsCost to set
	 */
	public void setOperationsCost(String operationsCost) {
		this.operationsCost = operationsCost;
	}

	/**
	 * @return the otherCost
	 */
	public String getOtherCost() {
		return otherCost;
	}

	/**
	 * @param otherCost
	 *            the otherCost to set
	 */
	public void setOtherCost(String otherCost) {
		this.otherCost = otherCost;
	}

	/**
	 * @return the constructionBackground
	 */
	public String getConstructionBackground() {
		return constructionBackground;
	}

	/**
	 * @param constructionBackground
	 *            the constructionBackground to set
	 */
	public void setConstructionBackground(String constructionBackground) {
		// Fields mapped with length 65535 hold long free text. Any generated schema must use a
		// column type large enough for them.
		this.constructionBackground = constructionBackground;
	}

	/**
	 * @return the constructionBasis
	 */
	public String getConstructionBasis() {
		return constructionBasis;
	}

	/**
	 * @param constructionBasis
	 *            the constructionBasis to set
	 */
	public void setConstructionBasis(String constructionBasis) {
		this.constructionBasis = constructionBasis;
	}

	/**
	 * @return the constructionNecessity
	 */
	public String getConstructionNecessity() {
		return constructionNecessity;
	}

	/**
	 * @param constructionNecessity
	 *            the constructionNecessity to set
	 */
	public void setConstructionNecessity(String constructionNecessity) {
		this.constructionNecessity = constructionNecessity;
	}

	/**
	 * @return the benefitAnalysis
	 */
	public String getBenefitAnalysis() {
		return benefitAnalysis;
	}

	/**
	 * @param benefitAnalysis
	 *            the benefitAnalysis to set
	 */
	public void setBenefitAnalysis(String benefitAnalysis) {
		this.benefitAnalysis = benefitAnalysis;
	}

	/**
	 * @return the benefitAnalysisSj
	 */
	public String getBenefitAnalysisSj() {
		return benefitAnalysisSj;
	}

	/**
	 * @param benefitAnalysisSj
	 *            the benefitAnalysisSj to set
	 */
	public void setBenefitAnalysisSj(String benefitAnalysisSj) {
		this.benefitAnalysisSj = benefitAnalysisSj;
	}

	/**
	 * @return the projectLeader
	 */
	public String getProjectLeader() {
		return projectLeader;
	}

	/**
	 * @param projectLeader
	 *            the projectLeader to set
	 */
	public void setProjectLeader(String projectLeader) {
		this.projectLeader = projectLeader;
	}

	/**
	 * @return the linkman
	 */
	public String getLinkman() {
		return linkman;
	}

	/**
	 * @param linkman
	 *            the linkman to set
	 */
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	/**
	 * @return the linkmanPhone
	 */
	public String getLinkmanPhone() {
		return linkmanPhone;
	}

	/**
	 * @param linkmanPhone
	 *            the linkmanPhone to set
	 */
	public void setLinkmanPhone(String linkmanPhone) {
		this.linkmanPhone = linkmanPhone;
	}

	/**
	 * @return the creatHumanSid
	 */
	public String getCreatHumanSid() {
		return creatHumanSid;
	}

	/**
	 * @param creatHumanSid
	 *            the creatHumanSid to set
	 */
	public void setCreatHumanSid(String creatHumanSid) {
		this.creatHumanSid = creatHumanSid;
	}

	/**
	 * @return the creator
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * @param creator
	 *            the creator to set
	 */
	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * @return the creatDate
	 */
	public Date getCreatDate() {
		return creatDate;
	}

	/**
	 * @param creatDate
	 *            the creatDate to set
	 */
	public void setCreatDate(Date creatDate) {
		this.creatDate = creatDate;
	}

	/**
	 * @return the updateHumanSid
	 */
	public String getUpdateHumanSid() {
		return updateHumanSid;
	}

	/**
	 * @param updateHumanSid
	 *            the updateHumanSid to set
	 */
	public void setUpdateHumanSid(String updateHumanSid) {
		this.updateHumanSid = updateHumanSid;
	}

	/**
	 * @return the updater
	 */
	public String getUpdater() {
		return updater;
	}

	/**
	 * @param updater
	 *            the updater to set
	 */
	public void setUpdater(String updater) {
		this.updater = updater;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate
	 *            the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the xpmobsSid
	 */
	public String getXpmobsSid() {
		return xpmobsSid;
	}

	/**
	 * @param xpmobsSid
	 *            the xpmobsSid to set
	 */
	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	/**
	 * @return the regmSid
	 */
	public String getRegmSid() {
		return regmSid;
	}

	/**
	 * @param regmSid
	 *            the regmSid to set
	 */
	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	/**
	 * @return the advisoryUnitsStatus
	 */
	public String getAdvisoryUnitsStatus() {
		return advisoryUnitsStatus;
	}

	/**
	 * @param advisoryUnitsStatus
	 *            the advisoryUnitsStatus to set
	 */
	public void setAdvisoryUnitsStatus(String advisoryUnitsStatus) {
		// advisoryUnitsStatus is a separate status code (length 10). updateBusiness never touches
		// it.
		this.advisoryUnitsStatus = advisoryUnitsStatus;
	}

	/**
	 * @return the projectAmount
	 */
	public String getProjectAmount() {
		// projectAmount, projectAmountApprove and projectAmountThird are also text amounts of up
		// to 30 characters. They map to project_amount, project_amount_approve and
		// project_amount_third. Unlike the estimate fields, their labels name no unit.
		return projectAmount;
	}

	/**
	 * @param projectAmount
	 *            the projectAmount to set
	 */
	public void setProjectAmount(String projectAmount) {
		this.projectAmount = projectAmount;
	}

	/**
	 * @return the projectAmountApprove
	 */
	public String getProjectAmountApprove() {
		return projectAmountApprove;
	}

	/**
	 * @param projectAmountApprove
	 *            the projectAmountApprove to set
	 */
	public void setProjectAmountApprove(String projectAmountApprove) {
		this.projectAmountApprove = projectAmountApprove;
	}

	/**
	 * @return the projectAmountThird
	 */
	public String getProjectAmountThird() {
		return projectAmountThird;
	}

	/**
	 * @param projectAmountThird
	 *            the projectAmountThird to set
	 */
	public void setProjectAmountThird(String projectAmountThird) {
		this.projectAmountThird = projectAmountThird;
	}

	/**
	 * @return the projectSymbol
	 */
	public String getProjectSymbol() {
		return projectSymbol;
	}

	/**
	 * @param projectSymbol
	 *            the projectSymbol to set
	 */
	public void setProjectSymbol(String projectSymbol) {
		this.projectSymbol = projectSymbol;
	}

	/**
	 * @return the projectNumber
	 */
	public String getProjectNumber() {
		// projectNumber, projectCode and projectSymbol are plain columns with no unique constraint
		// in this mapping. Only projectSid is declared unique.
		return projectNumber;
	}

	/**
	 * @param projectNumber
	 *            the projectNumber to set
	 */
	public void setProjectNumber(String projectNumber) {
		this.projectNumber = projectNumber;
	}

	/**
	 * @return the approveDate
	 */
	public Date getApproveDate() {
		return approveDate;
	}

	/**
	 * @param approveDate
	 *            the approveDate to set
	 */
	public void setApproveDate(Date approveDate) {
		// approveDate maps to column approve_date. It is the sort key for both the default order
		// and findAllByGroupPersonnel.
		this.approveDate = approveDate;
	}

	/**
	 * @return the applyDate
	 */
	public Date getApplyDate() {
		return applyDate;
	}

	/**
	 * @param applyDate
	 *            the applyDate to set
	 */
	public void setApplyDate(Date applyDate) {
		// updateBusiness stamps this with the current time whenever the workflow reports state
		// "1", replacing any earlier value.
		this.applyDate = applyDate;
	}

	/**
	 * @return the jnibanremak
	 */
	public String getJnibanremak() {
		return jnibanremak;
	}

	/**
	 * @param jnibanremak
	 *            the jnibanremak to set
	 */
	public void setJnibanremak(String jnibanremak) {
		this.jnibanremak = jnibanremak;
	}

	/**
	 * @return the nibanremak
	 */
	public String getNibanremak() {
		return nibanremak;
	}

	/**
	 * @param nibanremak
	 *            the nibanremak to set
	 */
	public void setNibanremak(String nibanremak) {
		this.nibanremak = nibanremak;
	}

	/**
	 * @return the lixiangDate
	 */
	public Date getLixiangDate() {
		return lixiangDate;
	}

	/**
	 * @param lixiangDate
	 *            the lixiangDate to set
	 */
	public void setLixiangDate(Date lixiangDate) {
		// lixiangDate is a separate column, lixiang_date, from approveDate. The DAO neither sorts
		// nor filters on it.
		this.lixiangDate = lixiangDate;
	}

	/**
	 * @return the supervisionUnit
	 */
	public String getSupervisionUnit() {
		return supervisionUnit;
	}

	/**
	 * @param supervisionUnit
	 *            the supervisionUnit to set
	 */
	public void setSupervisionUnit(String supervisionUnit) {
		this.supervisionUnit = supervisionUnit;
	}

	/**
	 * @return the supervisionUnitId
	 */
	public String getSupervisionUnitId() {
		return supervisionUnitId;
	}

	/**
	 * @param supervisionUnitId
	 *            the supervisionUnitId to set
	 */
	public void setSupervisionUnitId(String supervisionUnitId) {
		this.supervisionUnitId = supervisionUnitId;
	}

	/**
	 * @return the chengjiandanwei
	 */
	public String getChengjiandanwei() {
		return chengjiandanwei;
	}

	/**
	 * @param chengjiandanwei
	 *            the chengjiandanwei to set
	 */
	public void setChengjiandanwei(String chengjiandanwei) {
		this.chengjiandanwei = chengjiandanwei;
	}

	/**
	 * @return the chengjiandanweiid
	 */
	public String getChengjiandanweiid() {
		return chengjiandanweiid;
	}

	/**
	 * @param chengjiandanweiid
	 *            the chengjiandanweiid to set
	 */
	public void setChengjiandanweiid(String chengjiandanweiid) {
		this.chengjiandanweiid = chengjiandanweiid;
	}

	/**
	 * @return the zhaiyao
	 */
	public String getZhaiyao() {
		return zhaiyao;
	}

	/**
	 * @param zhaiyao
	 *            the zhaiyao to set
	 */
	public void setZhaiyao(String zhaiyao) {
		// zhaiyao is mapped without a length, so JPA's default of 255 applies when the schema is
		// generated from the mapping.
		this.zhaiyao = zhaiyao;
	}

	/**
	 * @return the acceptanceDate
	 */
	public Date getAcceptanceDate() {
		return acceptanceDate;
	}

	/**
	 * @param acceptanceDate
	 *            the acceptanceDate to set
	 */
	public void setAcceptanceDate(Date acceptanceDate) {
		this.acceptanceDate = acceptanceDate;
	}

	/**
	 * @return the pprojectchangeDate
	 */
	public Date getPprojectchangeDate() {
		return pprojectchangeDate;
	}

	/**
	 * @param pprojectchangeDate the pprojectchangeDate to set
	 */
	public void setPprojectchangeDate(Date pprojectchangeDate) {
		// This maps to column p_projectchangeDate. The field name drops the underscore, so HQL
		// must use pprojectchangeDate.
		this.pprojectchangeDate = pprojectchangeDate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Every field is listed by hand, so a new field appears here only if it is added to this
		// method. The output includes the 65535-length text fields and the contact phone, so it
		// can be very long.
		return "XpmProject [projectSid=" + projectSid + ", projectCode="
				+ projectCode + ", projectName=" + projectName
				+ ", constructionUnit=" + constructionUnit
				+ ", constructionUnitSid=" + constructionUnitSid
				+ ", organizerName=" + organizerName + ", projectType="
				+ projectType + ", projectStatus=" + projectStatus
				+ ", constructionCycle=" + constructionCycle
				+ ", plannedStartDate=" + plannedStartDate
				+ ", plannedEndDate=" + plannedEndDate + ", totalCostEstimate="
				+ totalCostEstimate + ", fiscalFundsEstimate="
				+ fiscalFundsEstimate + ", selfFinancingEstimate="
				+ selfFinancingEstimate + ", totalCostCurrent="
				+ totalCostCurrent + ", fiscalFundsEstimateCurrent="
				+ fiscalFundsEstimateCurrent + ", selfFinancingEstimateCurrent="
				+ selfFinancingEstimateCurrent + ", hardAndBasicCost="
				+ hardAndBasicCost + ", softCost=" + softCost
				+ ", operationsCost=" + operationsCost + ", otherCost="
				+ otherCost + ", constructionBackground="
				+ constructionBackground + ", constructionBasis="
				+ constructionBasis + ", constructionNecessity="
				+ constructionNecessity + ", benefitAnalysis="
				+ benefitAnalysis + ", benefitAnalysisSj=" + benefitAnalysisSj
				+ ", projectLeader=" + projectLeader + ", linkman=" + linkman
				+ ", linkmanPhone=" + linkmanPhone + ", creatHumanSid="
				+ creatHumanSid + ", creator=" + creator + ", creatDate="
				+ creatDate + ", updateHumanSid=" + updateHumanSid
				+ ", updater=" + updater + ", updateDate=" + updateDate
				+ ", remark=" + remark + ", xpmobsSid=" + xpmobsSid
				+ ", regmSid=" + regmSid + ", advisoryUnitsStatus="
				+ advisoryUnitsStatus + ", projectAmount=" + projectAmount
				+ ", projectAmountApprove=" + projectAmountApprove
				+ ", projectAmountThird=" + projectAmountThird
				+ ", projectSymbol=" + projectSymbol + ", projectNumber="
				+ projectNumber + ", approveDate=" + approveDate
				+ ", lixiangDate=" + lixiangDate + ", applyDate=" + applyDate
				+ ", acceptanceDate=" + acceptanceDate + ", jnibanremak="
				+ jnibanremak + ", nibanremak=" + nibanremak
				+ ", supervisionUnit=" + supervisionUnit
				+ ", supervisionUnitId=" + supervisionUnitId
				+ ", chengjiandanwei=" + chengjiandanwei
				+ ", chengjiandanweiid=" + chengjiandanweiid + ", zhaiyao="
				+ zhaiyao + ", pprojectchangeDate=" + pprojectchangeDate + "]";
	}
	
}
