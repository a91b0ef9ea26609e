/*
 * JPA mapping of one payment plan row of a contract, with a generated string id and copies of the
 * contract's id, code and name. Of the str fields, only strPlannedAmount is stored; strPlanDate
 * and strCreationTime are transient text twins of the Date columns, and contractAmount is
 * transient as well. The accessors copy values as they are, with no conversion between fields.
 */
package com.syraro.module.paymentplan.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * 付款计划实体类. ContractPayPlan is a row built from this entity, not the entity itself.
 */
@Entity
@Table(name = "xpm_payment_plan")
public class PaymentPlan {
	/**
	 * Hibernate's "uuid" strategy assigns a 32-character hex string on insert. The column name
	 * mixes cases, as xpm_payment_request.payment_planSid does.
	 */
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "payment_planSid", unique = true, nullable = false, length = 60)
	private String paymentPlanSid;

	/**
	 * Only the id is stored, with no mapped relation, so contractCode and contractName are not
	 * refreshed when it changes.
	 */
	@Column(name = "contract_sid")
	private String contractSid; // 合同ID

	@Column(name = "contract_code")
	private String contractCode; // 合同编号

	@Column(name = "contract_name")
	private String contractName; // 合同名称

	/**
	 * Read again from the contract each time a plan is edited, so it is not stored.
	 */
	@Transient
	private String contractAmount; // 合同总金额

	@Column(name = "bill_code")
	private String billCode; // 单据编号

	/**
	 * The batch number is text; getMaxId casts it to a number to find the next one.
	 */
	@Column(name = "payment_batch")
	private String paymentBatch; // 付款批次

	/**
	 * conditions has no length, so JPA's default of 255 applies in a generated schema.
	 */
	@Column(name = "conditions")
	private String conditions; // 付款条件

	/**
	 * Mapped, not transient: the HQL in PaymentPlanDao.getContractPayPlan selects it.
	 */
	@Column(name = "planned_amount")
	private String strPlannedAmount; // 计划金额

	@Column(name = "plan_date")
	private Date planDate; // 计划日期

	/**
	 * Not persisted, and independent of planDate: setting one never updates the other.
	 */
	@Transient
	private String strPlanDate;

	/**
	 * An Integer, so it may be null and can hold whole numbers only.
	 */
	@Column(name = "payment_ratio")
	private Integer paymentRatio; // 付款比例

	@Column(name = "input_person")
	private String inputPerson; // 录入人

	@Column(name = "creation_time")
	private Date creationTime; // 创建时间

	/**
	 * Transient like strPlanDate, so it is null after loading until it is set.
	 */
	@Transient
	private String strCreationTime;

	@Column(name = "update_person")
	private String updatePerson; // 更新人

	/**
	 * Not stamped by this class; only setUpdateTime changes it.
	 */
	@Column(name = "update_time")
	private Date updateTime; // 更新时间

	/**
	 * Plain id columns with no mapped relation.
	 */
	@Column(name = "regm_sid")
	private String regmSid;

	@Column(name = "xpmobs_sid")
	private String xpmobsSid;

	public String getPaymentPlanSid() {
		return paymentPlanSid;
	}

	/**
	 * Leave the id null for a new plan, because Hibernate treats an entity whose generated id is
	 * already set as an existing one, for example in saveOrUpdate.
	 */
	public void setPaymentPlanSid(String paymentPlanSid) {
		this.paymentPlanSid = paymentPlanSid;
	}

	public String getContractSid() {
		return contractSid;
	}

	public void setContractSid(String contractSid) {
		this.contractSid = contractSid;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * Null on every loaded plan until it is set, since the field is not mapped.
	 */
	public String getContractAmount() {
		return contractAmount;
	}

	public void setContractAmount(String contractAmount) {
		this.contractAmount = contractAmount;
	}

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
	}

	public String getPaymentBatch() {
		return paymentBatch;
	}

	/**
	 * Any text is accepted; a non-numeric batch value is stored as it is.
	 */
	public void setPaymentBatch(String paymentBatch) {
		this.paymentBatch = paymentBatch;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public String getStrPlannedAmount() {
		return strPlannedAmount;
	}

	public void setStrPlannedAmount(String strPlannedAmount) {
		this.strPlannedAmount = strPlannedAmount;
	}

	public Date getPlanDate() {
		return planDate;
	}

	public void setPlanDate(Date planDate) {
		this.planDate = planDate;
	}

	public String getStrPlanDate() {
		return strPlanDate;
	}

	public void setStrPlanDate(String strPlanDate) {
		this.strPlanDate = strPlanDate;
	}

	public Integer getPaymentRatio() {
		return paymentRatio;
	}

	public void setPaymentRatio(Integer paymentRatio) {
		this.paymentRatio = paymentRatio;
	}

	public String getInputPerson() {
		return inputPerson;
	}

	public void setInputPerson(String inputPerson) {
		this.inputPerson = inputPerson;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public String getStrCreationTime() {
		return strCreationTime;
	}

	public void setStrCreationTime(String strCreationTime) {
		this.strCreationTime = strCreationTime;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getRegmSid() {
		return regmSid;
	}

	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}
}
