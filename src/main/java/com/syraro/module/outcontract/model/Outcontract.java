/*
 * JPA entity mapped to table xpm_outcontract, one row per record, keyed by the String
 * outContractSid. The mapping annotations sit on the fields, so Hibernate reads and writes the
 * fields directly and the getter/setter pairs serve only application code. Three fields (signed,
 * effective, creatD) are @Transient and hold values only in memory. OutcontractDao uses this type
 * as its entity class, sorts by signDate, filters on projSid and contractStatus, and rewrites
 * contractStatus from workflow callbacks.
 */
package com.syraro.module.outcontract.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/** 
 * 分包合同Model
 *  
 */
@Entity
@Table(name = "xpm_outcontract")
public class Outcontract {
	
	/**
	 * Default sort fragment returned by OutcontractDao.getDefaultSortColumn. It names the entity
	 * property signDate, not the Sign_date column, so it suits HQL; native SQL against the table
	 * would need the column name. The leading and trailing spaces keep it separated when spliced
	 * into a query string.
	 */
	public static final String OUCONTRACT_ORDER_BY_DESC = " signDate desc ";

	/**
	 * Primary key, declared with length 60. No generator annotation is present, so the id must be
	 * assigned before the entity is saved. OutcontractDao.getEntityId returns it, and
	 * updateBusiness finds rows by it through the workflow's businessKey.
	 */
	@Id
	@Column(name="OutContract_sid",length=60)
	private String outContractSid;
	@Column(name="WinBilNotice_sid")
	private String winBilNoticeSid;
	@Column(name="Contract_code")
	private String contractCode;
	@Column(name="Contract_name")
	private String contractName;
	@Column(name="OriginalContract_code")
	private String originalContractCode;
	/**
	 * Links the contract to a project. The DAO's group query keeps only rows whose projSid is
	 * among the selected XpmProject.projectSid values, so a null or unmatched value drops the
	 * contract from that list.
	 */
	@Column(name="proj_sid")
	private String projSid;
	@Column(name="proj_code")
	private String projCode;
	@Column(name="proj_name")
	private String projName;
	@Column(name="Contract_type")
	private String contractType;
	@Column(name="titleOfContract")
	private String titleOfContract;
	/**
	 * Ordering key for the DAO's group query (signDate desc) and for the default sort. Where rows
	 * with a null signDate fall is left to the database's null ordering.
	 */
	@Column(name="Sign_date")
	private Date signDate;
	/**
	 * Not persisted. It sits beside signDate, but nothing in this class derives one from the
	 * other, so it is null on every loaded entity until a caller sets it.
	 */
	@Transient
	private String signed;
	@Column(name="availabilityDate")
	private Date availabilityDate;
	/**
	 * Also in-memory only and placed next to availabilityDate. Like signed, it starts null after
	 * loading and is never computed from the date.
	 */
	@Transient
	private String effective;
	@Column(name="Contract_currency")
	private String contractCurrency;
	@Column(name="Effective_date")
	private Date effectiveDate;
	@Column(name="PartyA")
	private String partyA;
	@Column(name="PartyB")
	private String partyB;
	@Column(name="bankOfDepositB")
	private String bankOfDepositB;
	@Column(name="accountNumberB")
	private String accountNumberB;
	@Column(name="PartyC")
	private String partyC;
	/**
	 * Money values here (contractAmount, amountPaid, and likewise contractValue and estimateRate)
	 * are mapped as plain strings, so this class does no arithmetic or format checking. Code that
	 * computes with them must parse them first.
	 */
	@Column(name="Contract_amount")
	private String contractAmount;
	@Column(name="amount_paid")
	private String amountPaid;
	@Column(name="paymentMode")
	private String paymentMode;
	@Column(name="Collection_mode")
	private String collectionMode;
	@Column(name="localCurrency")
	private String localCurrency;
	@Column(name="Price_terms")
	private String priceTerms;
	/**
	 * The name string must match the table's column exactly, spelling included. Renaming the Java
	 * field leaves the mapping intact, but editing this string points the field at a different
	 * column.
	 */
	@Column(name="Contrac_approval")
	private String contracApproval;
	@Column(name="approval")
	private String approval;
	@Column(name="Creat_sid")
	private String creatSid;
	@Column(name="Creator")
	private String creator;
	@Transient		// 此为瞬时字段，不反射到数据库中
	private String creatD;
	/**
	 * Persisted creation timestamp. The transient creatD above is not filled from it anywhere in
	 * this class.
	 */
	@Column(name="CreatDate")
	private Date creatDate;
	@Column(name="UpdatorSid")
	private String updatorSid;
	@Column(name="Updator")
	private String updator;
	@Column(name="UpdateTime")
	private Date updateTime;
	@Column(name="Estimate_rate")
	private String estimateRate;
	@Column(name="Currency")
	private String currency;
	/**
	 * Workflow state as text. OutcontractDao.updateBusiness overwrites it with the map's state
	 * value, and the approved-only branch of findAllOutcontractByGroupPersonnel compares it with
	 * the literal '3'.
	 */
	@Column(name="Contract_status")
	private String contractStatus;
	@Column(name="Technical_negotiation")
	private String technicalNegotiation;
	@Column(name="Business_negotiation")
	private String businessNegotiation;
	@Column(name="IsSign")
	private String isSign;
	@Column(name="xpmobs_sid")
	private String xpmobsSid;
	@Column(name="regm_sid")
	private String regmSid;
	@Column(name="opportunity")
	private String opportunity;
	@Column(name="finishDate")
	private Date finishDate;
	@Column(name="clientSigntory")
	private String clientSigntory;
	@Column(name="mySigntory")
	private String mySigntory;
	@Column(name="secondSigntory")
	private String secondSigntory;
	@Column(name="thirdSigntory")
	private String thirdSigntory;
	@Column(name="participant")
	private String participant;
	@Column(name="remark")
	private String remark;
	@Column(name="contractValue")
	private String contractValue;
	/**
	 * Separate from updateTime. No annotation or code here fills either timestamp automatically.
	 */
	@Column(name="lastUpdateTime")
	private Date lastUpdateTime;
	
	/**
	 * The accessors below are plain field reads and writes with no validation. Date values are
	 * handed out and taken in as the same mutable object, so changing a returned Date also changes
	 * the entity's state.
	 */
	public String getOutContractSid() {
		return outContractSid;
	}
	public void setOutContractSid(String outContractSid) {
		this.outContractSid = outContractSid;
	}
	public String getWinBilNoticeSid() {
		return winBilNoticeSid;
	}
	public void setWinBilNoticeSid(String winBilNoticeSid) {
		this.winBilNoticeSid = winBilNoticeSid;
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
	public String getOriginalContractCode() {
		return originalContractCode;
	}
	public void setOriginalContractCode(String originalContractCode) {
		this.originalContractCode = originalContractCode;
	}
	public String getProjSid() {
		return projSid;
	}
	public void setProjSid(String projSid) {
		this.projSid = projSid;
	}
	public String getProjCode() {
		return projCode;
	}
	public void setProjCode(String projCode) {
		this.projCode = projCode;
	}
	public String getProjName() {
		return projName;
	}
	public void setProjName(String projName) {
		this.projName = projName;
	}
	public String getContractType() {
		return contractType;
	}
	public void setContractType(String contractType) {
		this.contractType = contractType;
	}
	public String getTitleOfContract() {
		return titleOfContract;
	}
	public void setTitleOfContract(String titleOfContract) {
		this.titleOfContract = titleOfContract;
	}
	public Date getSignDate() {
		return signDate;
	}
	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}
	/**
	 * Returns only what a caller stored with setSigned; it never reflects signDate.
	 */
	public String getSigned() {
		return signed;
	}
	public void setSigned(String signed) {
		this.signed = signed;
	}
	public Date getAvailabilityDate() {
		return availabilityDate;
	}
	public void setAvailabilityDate(Date availabilityDate) {
		this.availabilityDate = availabilityDate;
	}
	public String getEffective() {
		return effective;
	}
	public void setEffective(String effective) {
		this.effective = effective;
	}
	public String getContractCurrency() {
		return contractCurrency;
	}
	public void setContractCurrency(String contractCurrency) {
		this.contractCurrency = contractCurrency;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getPartyA() {
		return partyA;
	}
	public void setPartyA(String partyA) {
		this.partyA = partyA;
	}
	public String getPartyB() {
		return partyB;
	}
	public void setPartyB(String partyB) {
		this.partyB = partyB;
	}
	public String getBankOfDepositB() {
		return bankOfDepositB;
	}
	public void setBankOfDepositB(String bankOfDepositB) {
		this.bankOfDepositB = bankOfDepositB;
	}
	public String getAccountNumberB() {
		return accountNumberB;
	}
	public void setAccountNumberB(String accountNumberB) {
		this.accountNumberB = accountNumberB;
	}
	public String getPartyC() {
		return partyC;
	}
	public void setPartyC(String partyC) {
		this.partyC = partyC;
	}
	public String getContractAmount() {
		return contractAmount;
	}
	public void setContractAmount(String contractAmount) {
		this.contractAmount = contractAmount;
	}
	public String getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(String amountPaid) {
		this.amountPaid = amountPaid;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getCollectionMode() {
		return collectionMode;
	}
	public void setCollectionMode(String collectionMode) {
		this.collectionMode = collectionMode;
	}
	public String getLocalCurrency() {
		return localCurrency;
	}
	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}
	public String getPriceTerms() {
		return priceTerms;
	}
	public void setPriceTerms(String priceTerms) {
		this.priceTerms = priceTerms;
	}
	public String getContracApproval() {
		return contracApproval;
	}
	public void setContracApproval(String contracApproval) {
		this.contracApproval = contracApproval;
	}
	public String getApproval() {
		return approval;
	}
	public void setApproval(String approval) {
		this.approval = approval;
	}
	public String getCreatSid() {
		return creatSid;
	}
	public void setCreatSid(String creatSid) {
		this.creatSid = creatSid;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public Date getCreatDate() {
		return creatDate;
	}
	public void setCreatDate(Date creatDate) {
		this.creatDate = creatDate;
	}
	public String getUpdatorSid() {
		return updatorSid;
	}
	public void setUpdatorSid(String updatorSid) {
		this.updatorSid = updatorSid;
	}
	public String getUpdator() {
		return updator;
	}
	public void setUpdator(String updator) {
		this.updator = updator;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getEstimateRate() {
		return estimateRate;
	}
	public void setEstimateRate(String estimateRate) {
		this.estimateRate = estimateRate;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getContractStatus() {
		return contractStatus;
	}
	/**
	 * Called by OutcontractDao.updateBusiness just before update(contract), so whatever string the
	 * workflow map carries for state, null included, ends up persisted.
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	public String getTechnicalNegotiation() {
		return technicalNegotiation;
	}
	public void setTechnicalNegotiation(String technicalNegotiation) {
		this.technicalNegotiation = technicalNegotiation;
	}
	public String getBusinessNegotiation() {
		return businessNegotiation;
	}
	public void setBusinessNegotiation(String businessNegotiation) {
		this.businessNegotiation = businessNegotiation;
	}
	/**
	 * isSign is a persisted column, distinct from the transient signed field, and the two are not
	 * kept in sync here.
	 */
	public String getIsSign() {
		return isSign;
	}
	public void setIsSign(String isSign) {
		this.isSign = isSign;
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
	public String getOpportunity() {
		return opportunity;
	}
	public void setOpportunity(String opportunity) {
		this.opportunity = opportunity;
	}
	public Date getFinishDate() {
		return finishDate;
	}
	public void setFinishDate(Date finishDate) {
		this.finishDate = finishDate;
	}
	public String getClientSigntory() {
		return clientSigntory;
	}
	public void setClientSigntory(String clientSigntory) {
		this.clientSigntory = clientSigntory;
	}
	public String getMySigntory() {
		return mySigntory;
	}
	public void setMySigntory(String mySigntory) {
		this.mySigntory = mySigntory;
	}
	public String getSecondSigntory() {
		return secondSigntory;
	}
	public void setSecondSigntory(String secondSigntory) {
		this.secondSigntory = secondSigntory;
	}
	public String getThirdSigntory() {
		return thirdSigntory;
	}
	public void setThirdSigntory(String thirdSigntory) {
		this.thirdSigntory = thirdSigntory;
	}
	public String getParticipant() {
		return participant;
	}
	public void setParticipant(String participant) {
		this.participant = participant;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getContractValue() {
		return contractValue;
	}
	public void setContractValue(String contractValue) {
		this.contractValue = contractValue;
	}
	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	/**
	 * creatD and creatDate are independent: setting one leaves the other unchanged.
	 */
	public String getCreatD() {
		return creatD;
	}
	public void setCreatD(String creatD) {
		this.creatD = creatD;
	}
	
	/**
	 * Builds a single-line dump of every instance field in declaration order, transient ones
	 * included. Null fields print as the text null, and Dates print through Date.toString.
	 */
	@Override
	public String toString() {
		// Each field needs its own append, so a field added to the class is missing from this
		// output until a matching append is added here.
		return new StringBuilder("Outcontract [outContractSid=").append(outContractSid)
				.append(", winBilNoticeSid=").append(winBilNoticeSid)
				.append(", contractCode=").append(contractCode)
				.append(", contractName=").append(contractName)
				.append(", originalContractCode=").append(originalContractCode)
				.append(", projSid=").append(projSid)
				.append(", projCode=").append(projCode)
				.append(", projName=").append(projName)
				.append(", contractType=").append(contractType)
				.append(", titleOfContract=").append(titleOfContract)
				.append(", signDate=").append(signDate)
				.append(", signed=").append(signed)
				.append(", availabilityDate=").append(availabilityDate)
				.append(", effective=").append(effective)
				.append(", contractCurrency=").append(contractCurrency)
				.append(", effectiveDate=").append(effectiveDate)
				.append(", partyA=").append(partyA)
				.append(", partyB=").append(partyB)
				.append(", bankOfDepositB=").append(bankOfDepositB)
				.append(", accountNumberB=").append(accountNumberB)
				.append(", partyC=").append(partyC)
				.append(", contractAmount=").append(contractAmount)
				.append(", amountPaid=").append(amountPaid)
				.append(", paymentMode=").append(paymentMode)
				.append(", collectionMode=").append(collectionMode)
				.append(", localCurrency=").append(localCurrency)
				.append(", priceTerms=").append(priceTerms)
				.append(", contracApproval=").append(contracApproval)
				.append(", approval=").append(approval)
				.append(", creatSid=").append(creatSid)
				.append(", creator=").append(creator)
				.append(", creatD=").append(creatD)
				.append(", creatDate=").append(creatDate)
				.append(", updatorSid=").append(updatorSid)
				.append(", updator=").append(updator)
				.append(", updateTime=").append(updateTime)
				.append(", estimateRate=").append(estimateRate)
				.append(", currency=").append(currency)
				.append(", contractStatus=").append(contractStatus)
				.append(", technicalNegotiation=").append(technicalNegotiation)
				.append(", businessNegotiation=").append(businessNegotiation)
				.append(", isSign=").append(isSign)
				.append(", xpmobsSid=").append(xpmobsSid)
				.append(", regmSid=").append(regmSid)
				.append(", opportunity=").append(opportunity)
				.append(", finishDate=").append(finishDate)
				.append(", clientSigntory=").append(clientSigntory)
				.append(", mySigntory=").append(mySigntory)
				.append(", secondSigntory=").append(secondSigntory)
				.append(", thirdSigntory=").append(thirdSigntory)
				.append(", participant=").append(participant)
				.append(", remark=").append(remark)
				.append(", contractValue=").append(contractValue)
				.append(", lastUpdateTime=").append(lastUpdateTime)
				.append("]").toString();
	}
	
}
