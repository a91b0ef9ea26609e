/*
 * Maps one row of the xpm_payment_provision table to a JPA entity holding a contract reference,
 * batch, money, ratio, amount, conditions, payment method, remark and timestamps. Persistent
 * fields carry column annotations, while three string fields marked transient live only in memory
 * and are never written to the table. Accessors copy values in and out with no checks or
 * conversion, so keeping each string field in step with its typed partner is up to the caller.
 * toString prints every field, persistent and transient.
 */
package com.syraro.module.paymentprovision.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_payment_provision")
public class PaymentProvision {
	/**
	 * The key comes from Hibernate's uuid generator, so a new row needs no id set beforehand; the
	 * column is unique, non-null and at most 60 characters.
	 */
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "payment_provisionSid", unique = true, nullable = false, length = 60)
	private String paymentProvisionSid;

	@Column(name = "contract_sid")
	private String contractSid;

	@Column(name = "payment_batch")
	private String paymentBatch;

	/**
	 * Money is kept as text, separate from the numeric paymentAmount column.
	 */
	@Column(name = "money")
	private String money;

	@Column(name = "payment_ratio")
	private Integer paymentRatio;

	/**
	 * Text form of paymentRatio, not persisted; nothing in this class derives it from the Integer
	 * or parses it back.
	 */
	@Transient
	private String strPaymentRatio;

	/**
	 * Numeric amount; strPaymentAmount below is its unpersisted text form, set separately.
	 */
	@Column(name = "payment_amount")
	private Double paymentAmount;

	@Transient
	private String strPaymentAmount;
	/**
	 * The field name condition maps to the column conditions, so HQL by property name and plain
	 * SQL use different spellings.
	 */
	@Column(name = "conditions")
	private String condition;

	/**
	 * The field paymentMode is stored in the column payment_method.
	 */
	@Column(name = "payment_method")
	private String paymentMode;

	@Column(name = "remark")
	private String remark;
	@Column(name = "creation_time")
	private Date creationTime;

	/**
	 * Unpersisted text form of creationTime; updateTime has no such partner.
	 */
	@Transient
	private String strCreationTime;
	@Column(name = "update_time")
	private Date updateTime;

	public String getPaymentProvisionSid() {
		return paymentProvisionSid;
	}

	public void setPaymentProvisionSid(String paymentProvisionSid) {
		this.paymentProvisionSid = paymentProvisionSid;
	}

	public String getContractSid() {
		return contractSid;
	}

	public void setContractSid(String contractSid) {
		this.contractSid = contractSid;
	}

	public String getPaymentBatch() {
		return paymentBatch;
	}

	public void setPaymentBatch(String paymentBatch) {
		this.paymentBatch = paymentBatch;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public Integer getPaymentRatio() {
		return paymentRatio;
	}

	public void setPaymentRatio(Integer paymentRatio) {
		this.paymentRatio = paymentRatio;
	}

	public String getStrPaymentRatio() {
		return strPaymentRatio;
	}

	public void setStrPaymentRatio(String strPaymentRatio) {
		this.strPaymentRatio = strPaymentRatio;
	}

	public Double getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getStrPaymentAmount() {
		return strPaymentAmount;
	}

	public void setStrPaymentAmount(String strPaymentAmount) {
		this.strPaymentAmount = strPaymentAmount;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Null fields print as the word null, and dates use Date.toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentProvision [paymentProvisionSid=");
		builder.append(paymentProvisionSid);
		builder.append(", contractSid=");
		builder.append(contractSid);
		builder.append(", paymentBatch=");
		builder.append(paymentBatch);
		builder.append(", money=");
		builder.append(money);
		builder.append(", paymentRatio=");
		builder.append(paymentRatio);
		builder.append(", strPaymentRatio=");
		builder.append(strPaymentRatio);
		builder.append(", paymentAmount=");
		builder.append(paymentAmount);
		builder.append(", strPaymentAmount=");
		builder.append(strPaymentAmount);
		builder.append(", condition=");
		builder.append(condition);
		builder.append(", paymentMode=");
		builder.append(paymentMode);
		builder.append(", remark=");
		builder.append(remark);
		builder.append(", creationTime=");
		builder.append(creationTime);
		builder.append(", strCreationTime=");
		builder.append(strCreationTime);
		builder.append(", updateTime=");
		builder.append(updateTime);
		builder.append("]");
		return builder.toString();
	}

}
