/*
 * JPA mapping of one contract payment row that holds copies of contract, project and payment
 * request identifiers and names as plain columns rather than mapped relations. Amounts are stored
 * as text, and the dates are paired with transient str fields that the database never sees. The
 * accessors only copy values and never convert between a Date and its str twin.
 */
package com.syraro.module.contractpayment.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 合同付款实体类
 */
@Entity
@Table(name = "xpm_contract_payment")
public class ContractPayment {
	/**
	 * Assigned by the controller (CodeGenerator.getUUID()) before the add page opens; it is also
	 * the workflow businessKey.
	 */
	@Id
	@Column(name = "contract_payment_sid", length = 60)
	private String contractPaymentSid;
	/**
	 * With no length given, JPA's default of 255 applies to this column and the other unsized text
	 * columns when the schema is generated.
	 */
	@Column(name = "document_code")
	private String documentCode; // 单据编号
	/**
	 * Passed to the workflow as businessName, which must not be null when a workflow starts.
	 */
	@Column(name = "document_name")
	private String documentName; // 单据名称
	/**
	 * Only the id is stored, and nothing here loads the contract, so contractCode and contractName
	 * are not refreshed when contractSid changes.
	 */
	@Column(name = "contract_sid")
	private String contractSid; // 合同ID
	@Column(name = "contract_code")
	private String contractCode; // 合同编号
	@Column(name = "contract_name")
	private String contractName; // 合同名称
	/**
	 * Stored as text, so a database sort on this column compares characters; for example, "100"
	 * sorts before "9".
	 */
	@Column(name = "contract_amount")
	private String contractAmount; // 合同总金额
	@Column(name = "project_sid")
	private String projectSid; // 项目ID
	@Column(name = "project_name")
	private String projectName; // 项目名称
	/**
	 * Kept next to requestCode with no mapped relation; neither value is derived from the other
	 * here.
	 */
	@Column(name = "request_sid")
	private String requestSid; // 付款申请单ID
	@Column(name = "request_code")
	private String requestCode; // 付款申请单编号
	@Column(name = "payee")
	private String payee; // 收款单位
	@Column(name = "bank_of_deposit")
	private String bankOfDeposit; // 开户行
	@Column(name = "collection_account")
	private String collectionAccount; // 收款账户
	/**
	 * Stored as text; the workflow callback reads it with Double.valueOf.
	 */
	@Column(name = "payment")
	private String payment; // 付款金额
	@Column(name = "payment_date")
	private Date paymentDate; // 付款日期
	/**
	 * Not persisted. Setting it leaves paymentDate unchanged, and loading a row fills only
	 * paymentDate.
	 */
	@Transient
	private String strPaymentDate;
	/**
	 * "0" when saved, "1" once the workflow starts; later values come from the workflow's "state".
	 */
	@Column(name = "contract_payment_state")
	private String contractPaymentState; // 合同付款状态
	@Column(name = "input_person")
	private String inputPerson; // 录入人
	@Column(name = "creation_time")
	private Date creationTime; // 创建时间
	/**
	 * Not persisted, and independent of creationTime in both directions.
	 */
	@Transient
	private String strCreationTime;
	@Column(name = "update_person")
	private String updatePerson; // 更新人
	/**
	 * Nothing in this class stamps it; it changes only through setUpdateTime.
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

	/**
	 * JPA uses field access because the annotations sit on the fields, so the getters and setters
	 * below only read and write those fields.
	 */
	public String getContractPaymentSid() {
		return contractPaymentSid;
	}
	/**
	 * The id has no generator, so it must be set before saving; persisting with it null fails.
	 */
	public void setContractPaymentSid(String contractPaymentSid) {
		this.contractPaymentSid = contractPaymentSid;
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
	public String getContractAmount() {
		return contractAmount;
	}
	public void setContractAmount(String contractAmount) {
		this.contractAmount = contractAmount;
	}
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
	public String getRequestSid() {
		return requestSid;
	}
	public void setRequestSid(String requestSid) {
		this.requestSid = requestSid;
	}
	public String getRequestCode() {
		return requestCode;
	}
	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}
	public String getPayee() {
		return payee;
	}
	public void setPayee(String payee) {
		this.payee = payee;
	}
	public String getBankOfDeposit() {
		return bankOfDeposit;
	}
	public void setBankOfDeposit(String bankOfDeposit) {
		this.bankOfDeposit = bankOfDeposit;
	}
	public String getCollectionAccount() {
		return collectionAccount;
	}
	public void setCollectionAccount(String collectionAccount) {
		this.collectionAccount = collectionAccount;
	}
	public String getPayment() {
		return payment;
	}
	/**
	 * The setter takes any text; for example, "1,000" is stored as it is even though
	 * Double.valueOf rejects it.
	 */
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public Date getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}
	public String getStrPaymentDate() {
		return strPaymentDate;
	}
	public void setStrPaymentDate(String strPaymentDate) {
		this.strPaymentDate = strPaymentDate;
	}
	public String getContractPaymentState() {
		return contractPaymentState;
	}
	/**
	 * No check is made on the state value, so any text, including null, is stored.
	 */
	public void setContractPaymentState(String contractPaymentState) {
		this.contractPaymentState = contractPaymentState;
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
