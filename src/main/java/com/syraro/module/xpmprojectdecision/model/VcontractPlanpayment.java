/*
 * Maps each row of the v_contract_planpayment table onto one object through JPA field annotations,
 * keyed by paymentPlanSid. Because @Id is placed on a field, the provider reads and writes the
 * fields directly, and the accessors are there for application code. Links to a contract, a
 * project and two other records are plain String keys with no mapped relationships, so related
 * data has to be queried separately.
 */
package com.syraro.module.xpmprojectdecision.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_contract_planpayment")
public class VcontractPlanpayment {
	/**
	 * Names the Java property paymentBatch rather than the column payment_batch, so it fits an
	 * entity query's order-by clause. The surrounding spaces let it be concatenated without extra
	 * padding. Since paymentBatch is a String, the order is by text: batches "2" and "10" come out
	 * as "10", then "2".
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " paymentBatch asc ";
	/**
	 * Even with unique = false this column is the identity. Within one persistence context, rows
	 * that share a value resolve to a single instance.
	 */
	@Id
	@Column(name = "payment_planSid", unique = false, nullable = false, length = 60)
	private String paymentPlanSid;// 付款计划检索

	@Column(name = "payment_batch")
	private String paymentBatch;// 付款批次

	/**
	 * Stored as text, so totals over several plans need parsing first, and a null or blank value
	 * is not the same as zero.
	 */
	@Column(name = "planned_amount")
	private String plannedAmount;// 计划支付金额

	@Column(name = "plan_date")
	private Date planDate;// 计划支付日期

	@Column(name = "payment")
	private String payment;// 付款进度

	@Column(name = "payment_date")
	private Date paymentDate;// 支付日期

	@Column(name = "contract_sid")
	private String contractSid;// 合同检索
	
	@Column(name = "proj_sid")
	private String projSid;// 项目检索

	@Column(name = "titleOfContract")
	private String titleOfContract;// 合同名称（冗余）

	@Column(name = "xpmobs_sid")
	private String xpmobsSid;// 小项目检索（冗余）

	@Column(name = "regm_sid")
	private String regmSid;// 经营业务检索（冗余）

	public String getPaymentPlanSid() {
		return paymentPlanSid;
	}

	public void setPaymentPlanSid(String paymentPlanSid) {
		this.paymentPlanSid = paymentPlanSid;
	}

	public String getPaymentBatch() {
		return paymentBatch;
	}

	public void setPaymentBatch(String paymentBatch) {
		this.paymentBatch = paymentBatch;
	}

	public String getPlannedAmount() {
		return plannedAmount;
	}

	public void setPlannedAmount(String plannedAmount) {
		this.plannedAmount = plannedAmount;
	}

	public Date getPlanDate() {
		return planDate;
	}

	public void setPlanDate(Date planDate) {
		this.planDate = planDate;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getContractSid() {
		return contractSid;
	}

	public void setContractSid(String contractSid) {
		this.contractSid = contractSid;
	}

	public String getTitleOfContract() {
		return titleOfContract;
	}

	public void setTitleOfContract(String titleOfContract) {
		this.titleOfContract = titleOfContract;
	}

	public String getProjSid() {
		return projSid;
	}

	public void setProjSid(String projSid) {
		this.projSid = projSid;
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

	@Override
	public String toString() {
		// Appends all eleven fields. Null values print as "null", and Dates print through
		// Date.toString in the JVM's default time zone.
		return new StringBuilder("VcontractPlanpayment [paymentPlanSid=").append(paymentPlanSid)
				.append(", paymentBatch=").append(paymentBatch).append(", plannedAmount=").append(plannedAmount)
				.append(", planDate=").append(planDate).append(", payment=").append(payment).append(", paymentDate=")
				.append(paymentDate).append(", contractSid=").append(contractSid).append(", projSid=").append(projSid)
				.append(", titleOfContract=").append(titleOfContract).append(", xpmobsSid=").append(xpmobsSid)
				.append(", regmSid=").append(regmSid).append("]").toString();
	}

}
