/*
 * Maps one row of table xpm_payment_request to a JPA entity. A row holds document data, contract
 * and payee bank details, the amounts, the approval status, audit fields, and links to a
 * settlement, an acceptance node and a payment plan. Persisted fields carry @Column mappings. The
 * four str* fields are @Transient, so JPA neither reads nor writes them; they hold only text set
 * through their setters. The accessors have no logic, and toString prints every field.
 */
package com.syraro.module.paymentrequest.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 付款申请实体类
 */
@Entity
@Table(name = "xpm_payment_request")
public class PaymentRequest {
	/**
	 * Returned by PaymentRequestDao.getDefaultSortColumn; the fragment sorts by the creationTime
	 * property in ascending order.
	 */
	public static final String OUCONTRACT_ORDER_BY_DESC = " creationTime asc ";
	/**
	 * Primary key of up to 60 characters. getEntityId returns it, and updateBusiness looks records
	 * up by it through the "businessKey" map entry.
	 */
	@Id
	@Column(name = "payment_request_sid", length = 60)
	private String paymentRequestSid;
	/**
	 * The supplementary query in PaymentRequestDao excludes requests by this value, using NOT IN
	 * against the codes from ContractPaymentDao.getRequestCode.
	 */
	@Column(name = "document_code")
	private String documentCode; // 单据号
	@Column(name = "document_name")
	private String documentName; // 单据名称
	@Column(name = "payment_type")
	private String paymentType; // 付款类型
	/**
	 * Links the request to its contract. Both the supplementary query and the project-group query
	 * filter on this value.
	 */
	@Column(name = "contract_sid")
	private String contractSid; // 合同 SID
	@Column(name = "contract_code")
	private String contractCode; // 合同编号
	@Column(name = "contract_name")
	private String contractName; // 合同名称
	@Column(name = "payee")
	private String payee; // 收款人名称
	@Column(name = "account_name")
	private String accountName;// 收款账户名
	@Column(name = "account")
	private String account;// 收款账户
	@Column(name = "bank_of_deposit")
	private String bankOfDeposit;// 收款银行
	/**
	 * Status text, stored in a column named exactly as written. The service writes "1" once a
	 * workflow starts, and updateBusiness writes whatever "state" the workflow sends. The
	 * supplementary query selects only "3".
	 */
	@Column(name = "paymentRequestStatus")
	private String paymentRequestStatus; // 付款申请单状态(1:审批中)
	/**
	 * Boxed Double, so the value can be null when the amount is not set.
	 */
	@Column(name = "payment_amount")
	private Double paymentAmount; // 金额
	@Transient
	private String strPaymentAmount;
	@Column(name = "amount_paid")
	private Double amountPaid; // 已付款金额
	@Transient
	private String strAmountPaid;
	@Column(name = "amount_omitted")
	private Double amountOmitted; // 差额
	@Transient
	private String strAmountOmitted;
	@Column(name = "remark")
	private String remark; // 备注
	@Column(name = "input_person")
	private String inputPerson; // 创建人
	/**
	 * The default sort key used through OUCONTRACT_ORDER_BY_DESC.
	 */
	@Column(name = "creation_time")
	private Date creationTime; // 创建时间
	@Transient
	private String strCreationTime;
	@Column(name = "update_time")
	private Date updateTime; // 修改时间
	@Column(name = "update_person")
	private String updatePerson; // 修改人姓名
	/**
	 * Settlement id. It is stored here, and the service interface passes it to the supplementary
	 * lookup.
	 */
	@Column(name = "regm_sid")
	private String regmSid; // 结算编号
	@Column(name = "xpmobs_sid")
	private String xpmobsSid; // 验收节点编号
	/**
	 * Set when the request is tied to a payment plan. PaymentRequestDao.getPayPlanId returns every
	 * non-null value of it.
	 */
	@Column(name = "payment_planSid")
	private String paymentPlanSid;
	
	/**
	 * The accessors below only read or assign their field. None of them validates, converts or
	 * copies its value.
	 */
	public String getPaymentRequestSid() {
		return paymentRequestSid;
	}
	public void setPaymentRequestSid(String paymentRequestSid) {
		this.paymentRequestSid = paymentRequestSid;
	}
	public String getDocumentCode() {
		return documentCode;
	}
	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}
	public String getDocumentName() {
		return documentName;
	}
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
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
	public String getPayee() {
		return payee;
	}
	public void setPayee(String payee) {
		this.payee = payee;
	}
	
	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	
	public String getBankOfDeposit() {
		return bankOfDeposit;
	}
	public void setBankOfDeposit(String bankOfDeposit) {
		this.bankOfDeposit = bankOfDeposit;
	}
	public String getPaymentRequestStatus() {
		return paymentRequestStatus;
	}
	public void setPaymentRequestStatus(String paymentRequestStatus) {
		this.paymentRequestStatus = paymentRequestStatus;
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
	public Double getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(Double amountPaid) {
		this.amountPaid = amountPaid;
	}
	public String getStrAmountPaid() {
		return strAmountPaid;
	}
	public void setStrAmountPaid(String strAmountPaid) {
		this.strAmountPaid = strAmountPaid;
	}
	public Double getAmountOmitted() {
		return amountOmitted;
	}
	public void setAmountOmitted(Double amountOmitted) {
		this.amountOmitted = amountOmitted;
	}
	public String getStrAmountOmitted() {
		return strAmountOmitted;
	}
	public void setStrAmountOmitted(String strAmountOmitted) {
		this.strAmountOmitted = strAmountOmitted;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getUpdatePerson() {
		return updatePerson;
	}
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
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
	public String getPaymentPlanSid() {
		return paymentPlanSid;
	}
	public void setPaymentPlanSid(String paymentPlanSid) {
		this.paymentPlanSid = paymentPlanSid;
	}
	/**
	 * Concatenates every field, transient and bank details included; a null field prints as
	 * "null".
	 */
	@Override
	public String toString() {
		return "PaymentRequest [paymentRequestSid=" + paymentRequestSid
				+ ", documentCode=" + documentCode + ", documentName="
				+ documentName + ", paymentType=" + paymentType
				+ ", contractSid=" + contractSid + ", contractCode="
				+ contractCode + ", contractName=" + contractName + ", payee="
				+ payee + ", accountName=" + accountName + ", account="
				+ account + ", bankOfDeposit=" + bankOfDeposit
				+ ", paymentRequestStatus=" + paymentRequestStatus
				+ ", paymentAmount=" + paymentAmount + ", strPaymentAmount="
				+ strPaymentAmount + ", amountPaid=" + amountPaid
				+ ", strAmountPaid=" + strAmountPaid + ", amountOmitted="
				+ amountOmitted + ", strAmountOmitted=" + strAmountOmitted
				+ ", remark=" + remark + ", inputPerson=" + inputPerson
				+ ", creationTime=" + creationTime + ", strCreationTime="
				+ strCreationTime + ", updateTime=" + updateTime
				+ ", updatePerson=" + updatePerson + ", regmSid=" + regmSid
				+ ", xpmobsSid=" + xpmobsSid + ", paymentPlanSid="
				+ paymentPlanSid + "]";
	}
}
