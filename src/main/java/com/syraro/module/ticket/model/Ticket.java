/*
 * A JPA entity mapped to table xpm_ticket that holds one ticket's document, contract, supervising
 * party, fine, status and audit fields under a string primary key. The fine amount and the fine
 * and creation dates come in pairs. fineAmount, strFineDate and strCreationTime are @Transient and
 * never stored, while strFineAmount is the stored fine_amount column and fineDate and creationTime
 * are the stored dates. Nothing here converts between a value and its string form, so callers must
 * fill each side they need. Plain getters and setters expose every field, and toString prints them
 * all.
 */
package com.syraro.module.ticket.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Model(责任工单)
 * 
 *
 */
@Entity
@Table(name="xpm_ticket")
public class Ticket {

	/**
	 * 默认排序规则
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " fineDate asc ";
	
	/**
	 * SID
	 */
	@Id
	@Column(name="ticket_Sid", length=60)
	private String ticketSid;
	
	/**
	 * 单据编号
	 */
	@Column(name="document_code", length=100)
	private String documentCode;
	/**
	 * 单据名称
	 */
	@Column(name="document_name", length=100)
	private String documentName;
	
	/**
	 * 责任类型
	 */
	@Column(name="ticket_type", length=10)
	private String ticketType;
	
	/**
	 * 合同SID
	 */
	@Column(name="contract_sid")
	private String contractSid;
	
	/**
	 * 合同编号
	 */
	@Column(name="contract_code")
	private String contractCode;
	/**
	 * 合同名称
	 */
	@Column(name="contract_name")
	private String contractName;
	
	
	/**
	 * 监理单位
	 */
	@Column(name="partyB")
	private String partyB;
	
	/**
	 * 罚款金额
	 */
	@Transient
	private Double fineAmount;
	
	/**
	 * 罚款金额字符串形式
	 */
	@Column(name="fine_amount")
	private String strFineAmount;
	
	/**
	 * 工单状态
	 */
	@Column(name="ticketStatus")
	private String ticketStatus;
	
	/**
	 * 罚款日期
	 */
	@Column(name="fine_date")
	private Date fineDate;
	
	/**
	 * 罚款日期字符串形式
	 */
	@Transient
	private String strFineDate;
	
	
	
	/**
	 * 经手人
	 */
	@Column(name="transactor", length=100)
	private String transactor;
	
	/**
	 * 备注
	 */
	@Column(name="remark")
	private String remark;
	
	/**
	 * 输入人
	 */
	@Column(name="input_person")
	private String inputPerson;
	
	/**
	 * 创建时间
	 */
	@Column(name="creation_time")
	private Date creationTime;
	
	/**
	 * 创建时间字符串形式
	 */
	@Transient
	private String strCreationTime;
	
	/**
	 * 修改时间
	 */
	@Column(name="update_time")
	private Date updateTime;
	
	/**
	 * 修改人员
	 */
	@Column(name="update_person", length=30)
	private String updatePerson;
	
	/**
	 * 记录管理SID
	 */
	@Column(name="regm_sid")
	private String regmSid;
	
	/**
	 * 组织SID
	 */
	@Column(name="xpmobs_sid")
	private String xpmobsSid;

	public String getTicketSid() {
		return ticketSid;
	}

	public void setTicketSid(String ticketSid) {
		this.ticketSid = ticketSid;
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

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	/**
	 * contractSid is the link that TicketDao's personnel query matches against
	 * Outcontract.outContractSid.
	 */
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

	public String getPartyB() {
		return partyB;
	}

	public void setPartyB(String partyB) {
		this.partyB = partyB;
	}

	/**
	 * fineAmount is transient, so a value set here is not saved, and a loaded ticket returns null
	 * unless a caller sets it.
	 */
	public Double getFineAmount() {
		return fineAmount;
	}

	public void setFineAmount(Double fineAmount) {
		this.fineAmount = fineAmount;
	}

	/**
	 * strFineAmount is what gets stored in fine_amount, so the stored amount is text.
	 */
	public String getStrFineAmount() {
		return strFineAmount;
	}

	public void setStrFineAmount(String strFineAmount) {
		this.strFineAmount = strFineAmount;
	}

	/**
	 * Workflow code overwrites ticketStatus. TicketDao.updateBusiness writes the map's "state",
	 * and TicketServiceImpl.stratWorkFlow writes "1" once a workflow starts.
	 */
	public String getTicketStatus() {
		return ticketStatus;
	}

	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}
	public Date getFineDate() {
		return fineDate;
	}

	public void setFineDate(Date fineDate) {
		this.fineDate = fineDate;
	}

	/**
	 * strFineDate is transient; only fineDate reaches the fine_date column.
	 */
	public String getStrFineDate() {
		return strFineDate;
	}

	public void setStrFineDate(String strFineDate) {
		this.strFineDate = strFineDate;
	}


	public String getTransactor() {
		return transactor;
	}

	public void setTransactor(String transactor) {
		this.transactor = transactor;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * inputPerson is the descending sort key of TicketDao's personnel query.
	 */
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

	/**
	 * strCreationTime is transient; creationTime holds the stored creation_time value.
	 */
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

	/**
	 * Lists every field, transient ones included, in declaration order; StringBuilder.append
	 * prints null fields as the text null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("Ticket [ticketSid=").append(ticketSid).append(", documentCode=").append(documentCode)
				.append(", documentName=").append(documentName).append(", ticketType=").append(ticketType).append(", contractSid=")
				.append(contractSid).append(", contractCode=").append(contractCode).append(", contractName=").append(contractName)
				.append(", partyB=").append(partyB).append(", fineAmount=").append(fineAmount).append(", strFineAmount=")
				.append(strFineAmount).append(", ticketStatus=").append(ticketStatus).append(", fineDate=").append(fineDate)
				.append(", strFineDate=").append(strFineDate).append(", transactor=").append(transactor)
				.append(", remark=").append(remark).append(", inputPerson=")
				.append(inputPerson).append(", creationTime=").append(creationTime).append(", strCreationTime=")
				.append(strCreationTime).append(", updateTime=").append(updateTime).append(", updatePerson=")
				.append(updatePerson).append(", regmSid=").append(regmSid).append(", xpmobsSid=").append(xpmobsSid).append("]")
				.toString();
	}

	
	
}
