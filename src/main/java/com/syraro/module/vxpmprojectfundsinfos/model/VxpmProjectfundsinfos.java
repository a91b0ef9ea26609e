/*
 * JPA entity mapped to the table v_xpm_projectfundsinfos, with one row per contract_sid. Each row
 * carries project, construction-unit and contract fields together with funding amounts. Money
 * values are held as Strings, so any sum or comparison must parse them first. The controller binds
 * the entity from JSON and also uses it as a query probe. The DAO names signDate, signDateYear and
 * regmSid in HQL by these Java property names, so renaming one of these fields breaks those
 * queries.
 */
package com.syraro.module.vxpmprojectfundsinfos.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 
 * @title: 项目建设资金实体类
 * 
 */
@Entity
@Table(name = "v_xpm_projectfundsinfos")
public class VxpmProjectfundsinfos {
	/**
	 * The DAO uses this as its default sort. It names the Java property signDate, not the column
	 * sign_date, and its surrounding spaces keep it separate from the text it is joined to.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " signDate asc ";
	
	/*项目首字符*/
	@Column(name = "project_symbol", unique = false, nullable = false, length = 3)
	private String projectSymbol;
	/*项目号*/ 
	@Column(name = "project_number", unique = false, nullable = false, length = 3)
	private String projectNumber;
	/*项目主键*/
	@Column(name = "project_sid", unique = false, nullable = false, length = 60)
	private String projectSid;
	/*项目名称*/
	@Column(name = "project_name", unique = false, nullable = true, length = 60)
	private String projectName;
	/*施工单位主键*/
	@Column(name = "construction_unit_sid", unique = false, nullable = true, length = 60)
	private String constructionUnitSid;
	/*施工单位*/
	@Column(name = "construction_unit", unique = false, nullable = true, length = 30)
	private String constructionUnit;
	/*项目资金*/
	@Column(name = "project_funds", unique = false, nullable = false, length = 3)
	private String projectFunds;
	/*creatDate*/
	@Column(name = "creatDate", unique = false, nullable = true, length = 0)
	private Date creatDate;
	/*批复日期*/
	@Column(name = "approve_date", unique = false, nullable = true, length = 0)
	private Date approveDate;
	/*项目预算*/
	@Column(name = "totalCostEstimate", unique = false, nullable = true, length = 30)
	private String totalCostEstimate;
	/*合同主键*/
	@Id @Column(name = "contract_sid", unique = false, nullable = true, length = 60)
	private String contract_sid;
	/*合同金额*/
	@Column(name = "contract_amount", unique = false, nullable = true, length = 60)
	private String contractAmount;
	/*签订日期*/
	@Column(name = "sign_date", unique = false, nullable = true, length = 0)
	private Date signDate;
	/*签订日期所属年*/
	@Column(name = "sign_date_year", unique = false, nullable = true, length = 0)
	private String signDateYear;
	/*已拨款金额*/
	@Column(name = "has_allocated_amount", unique = false, nullable = false, length = 3)
	private String hasAllocatedAmount;
	/*未拨款金额*/
	@Column(name = "not_allocated_amount", unique = false, nullable = false, length = 3)
	private String notAllocatedAmount;
	/*合同编号*/
	@Column(name = "titleOfContract")
	private String titleOfContract;
	/*合同名称*/
	@Column(name = "Contract_name")
	private String contractName;
	/*本年计划付款*/
	@Column(name = "thisyear_payment_amount")
	private String thisyearPaymentAmount;
	/*本年度实际计划支出*/
	@Column(name = "thisyear_planned_amount")
	private String thisyearPlannedAmount;
	/*regm_sid*/
	@Column(name = "regm_sid")
	private String regmSid;
	
	/**
	 * projectSymbol and projectNumber are mapped as not-null, but their setters accept null
	 * without any check.
	 */
	public String getProjectSymbol() {
		return projectSymbol;
	}
	public void setProjectSymbol(String projectSymbol) {
		this.projectSymbol = projectSymbol;
	}
	public String getProjectNumber() {
		return projectNumber;
	}
	public void setProjectNumber(String projectNumber) {
		this.projectNumber = projectNumber;
	}
	/**
	 * projectSid is the project key that getMapVxpmProjectfundsinfosListByProsid filters on; it is
	 * not the entity id.
	 */
	public String getProjectSid() {
		return projectSid;
	}
	public void setProjectSid(String projectSid) {
		this.projectSid = projectSid;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getConstructionUnitSid() {
		return constructionUnitSid;
	}
	public void setConstructionUnitSid(String constructionUnitSid) {
		this.constructionUnitSid = constructionUnitSid;
	}
	public String getConstructionUnit() {
		return constructionUnit;
	}
	public void setConstructionUnit(String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}
	/**
	 * projectFunds is a String column marked not-null with length 3; the setter does not check
	 * either rule.
	 */
	public String getProjectFunds() {
		return projectFunds;
	}
	public void setProjectFunds(String projectFunds) {
		this.projectFunds = projectFunds;
	}
	/**
	 * creatDate keeps the spelling of its column name, creatDate.
	 */
	public Date getCreatDate() {
		return creatDate;
	}
	public void setCreatDate(Date creatDate) {
		this.creatDate = creatDate;
	}
	/**
	 * totalCostEstimate is stored as text like the other amounts, so it is not a number until
	 * parsed.
	 */
	public String getTotalCostEstimate() {
		return totalCostEstimate;
	}
	public void setTotalCostEstimate(String totalCostEstimate) {
		this.totalCostEstimate = totalCostEstimate;
	}
	public String getContract_sid() {
		return contract_sid;
	}
	public void setContract_sid(String contract_sid) {
		this.contract_sid = contract_sid;
	}
	public String getContractAmount() {
		return contractAmount;
	}
	public void setContractAmount(String contractAmount) {
		this.contractAmount = contractAmount;
	}
	/**
	 * signDate drives both the DAO's "order by v.signDate" and the default sort column.
	 */
	public Date getSignDate() {
		return signDate;
	}
	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}
	/**
	 * signDateYear is a String that the DAO matches against the year strings parsed from its parm.
	 * A match therefore needs identical text, such as "2019".
	 */
	public String getSignDateYear() {
		return signDateYear;
	}
	public void setSignDateYear(String signDateYear) {
		this.signDateYear = signDateYear;
	}
	/**
	 * The already allocated and not yet allocated amounts are mapped as not-null Strings. Nothing
	 * in this class keeps them consistent with contractAmount.
	 */
	public String getHasAllocatedAmount() {
		return hasAllocatedAmount;
	}
	public void setHasAllocatedAmount(String hasAllocatedAmount) {
		this.hasAllocatedAmount = hasAllocatedAmount;
	}
	public String getNotAllocatedAmount() {
		return notAllocatedAmount;
	}
	public void setNotAllocatedAmount(String notAllocatedAmount) {
		this.notAllocatedAmount = notAllocatedAmount;
	}
	public String getTitleOfContract() {
		return titleOfContract;
	}
	public void setTitleOfContract(String titleOfContract) {
		this.titleOfContract = titleOfContract;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	/**
	 * The two amounts for this year are plain String columns without any length or nullability
	 * settings.
	 */
	public String getThisyearPaymentAmount() {
		return thisyearPaymentAmount;
	}
	public void setThisyearPaymentAmount(String thisyearPaymentAmount) {
		this.thisyearPaymentAmount = thisyearPaymentAmount;
	}
	public String getThisyearPlannedAmount() {
		return thisyearPlannedAmount;
	}
	public void setThisyearPlannedAmount(String thisyearPlannedAmount) {
		this.thisyearPlannedAmount = thisyearPlannedAmount;
	}
	/**
	 * regmSid is the only field the list endpoint sets on its probe, copied from the session
	 * user's getRegmID. The DAO also filters on it when its flag is true.
	 */
	public String getRegmSid() {
		return regmSid;
	}
	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}
	
	/**
	 * approveDate maps the approve_date column in the same way as the other fields.
	 */
	public Date getApproveDate() {
		return approveDate;
	}
	public void setApproveDate(Date approveDate) {
		this.approveDate = approveDate;
	}
	/**
	 * Lists every mapped field, amounts included, for logging. equals and hashCode are not
	 * overridden, so comparison stays by object identity.
	 */
	@Override
	public String toString() {
		return "VxpmProjectfundsinfos [projectSymbol=" + projectSymbol
				+ ", projectNumber=" + projectNumber + ", projectSid="
				+ projectSid + ", projectName=" + projectName
				+ ", constructionUnitSid=" + constructionUnitSid
				+ ", constructionUnit=" + constructionUnit + ", projectFunds="
				+ projectFunds + ", creatDate=" + creatDate + ", approveDate="
				+ approveDate + ", totalCostEstimate=" + totalCostEstimate
				+ ", contract_sid=" + contract_sid + ", contractAmount="
				+ contractAmount + ", signDate=" + signDate + ", signDateYear="
				+ signDateYear + ", hasAllocatedAmount=" + hasAllocatedAmount
				+ ", notAllocatedAmount=" + notAllocatedAmount
				+ ", titleOfContract=" + titleOfContract + ", contractName="
				+ contractName + ", thisyearPaymentAmount="
				+ thisyearPaymentAmount + ", thisyearPlannedAmount="
				+ thisyearPlannedAmount + ", regmSid=" + regmSid + "]";
	}
	
	
}
