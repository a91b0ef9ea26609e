/*
 * Persists one registered workflow definition in the xpm_process table, covering its key, deployed
 * code, name, type, registrant, registration date, active flag, approval flag, business type,
 * remark and disposeId, each bound to a named column. processSid is the key and has no generator,
 * so it must be assigned before the entity is persisted. strRegisterDate is the only field that is
 * not persisted and is carried alongside registerDate. This class never copies one into the other,
 * so a caller that changes one must update the other itself.
 */
package com.syraro.module.prcess.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "xpm_process")
public class XPMProcess {
	
	/**
	 * Sorts on the registerDate property in descending order, so the most recently registered
	 * processes come first. The surrounding spaces let it be concatenated into query text as it
	 * stands.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " registerDate desc ";    
	
	@Id
	@Column(name = "process_sid", length = 60)
	private String processSid;

	/**
	 * 业务键值 业务流程的类及方法名称
	 */
	@Column(name = "process_key", length = 60)
	private String processKey;

	/**
	 * 流程标识 记录流程部署后的流程标识
	 */
	@Column(name = "process_code", length = 60)
	private String processCode;

	/**
	 * 流程名称
	 */
	@Column(name = "process_name", length = 100)
	private String processName;

	/**
	 * Maps to the column xpmobs_sid. Its 60-character length, like the other lengths here, only
	 * shapes generated DDL and is not checked in Java.
	 */
	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;

	/**
	 * 流程主键 模板表中流程主键
	 */
	@Column(name = "regm_Id", length = 60)
	private String regmId;

	/**
	 * 流程类型
	 */
	@Column(name = "processType", length = 10)
	private String processType;

	/**
	 * 流程注册人ID
	 */
	@Column(name = "RegisterHuman_sid", length = 60)
	private String registerHumanSid;

	/**
	 * 流程注册人 Name
	 */
	@Column(name = "RegisterHuman", length = 60)
	private String registerHuman;

	/**
	 * 流程注册时间
	 */
	@Column(name = "RegisterDate")
	private Date registerDate;
	
	/**
     * 流程注册时间
     */
    @Transient
    private String strRegisterDate;

	/**
	 * 激活标识 1:已激活 0：已挂起
	 */
	@Column(name = "statu", length = 10)
	private String isuse;

	/**
	 * 是否被审批
	 */
	@Column(name = "is_relation", length = 10)
	private String isRelation;

	/**
	 * 业务类型
	 */
	@Column(name = "bussinessType", length = 60)
	private String bussinessType;

	@Column(name = "remark", length = 300)
	private String remark;

	@Column(name = "disposeId", length = 60)
	private String disposeId;

	public String getProcessSid() {
		return processSid;
	}

	public void setProcessSid(String processSid) {
		this.processSid = processSid;
	}

	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public String getProcessCode() {
		return processCode;
	}

	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	public String getRegmId() {
		return regmId;
	}

	public void setRegmId(String regmId) {
		this.regmId = regmId;
	}

	public String getProcessType() {
		return processType;
	}

	public void setProcessType(String processType) {
		this.processType = processType;
	}

	public String getRegisterHumanSid() {
		return registerHumanSid;
	}

	public void setRegisterHumanSid(String registerHumanSid) {
		this.registerHumanSid = registerHumanSid;
	}

	public String getRegisterHuman() {
		return registerHuman;
	}

	public void setRegisterHuman(String registerHuman) {
		this.registerHuman = registerHuman;
	}

	public Date getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	public String getStrRegisterDate() {
		return strRegisterDate;
	}

	public void setStrRegisterDate(String strRegisterDate) {
		this.strRegisterDate = strRegisterDate;
	}

	/**
	 * The isuse property is stored in the column statu, so entity queries must use isuse while SQL
	 * against the table uses statu.
	 */
	public String getIsuse() {
		return isuse;
	}

	public void setIsuse(String isuse) {
		this.isuse = isuse;
	}

	public String getIsRelation() {
		return isRelation;
	}

	public void setIsRelation(String isRelation) {
		this.isRelation = isRelation;
	}

	public String getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDisposeId() {
		return disposeId;
	}

	public void setDisposeId(String disposeId) {
		this.disposeId = disposeId;
	}

	/**
	 * Static accessor for the same sort constant, letting callers obtain the fragment through a
	 * method instead of the field.
	 */
	public static String getDefaultSortColumnsHibernate() {
		return DEFAULT_SORT_COLUMNS_HIBERNATE;
	}

	@Override
	public String toString() {
		return "XPMProcess [processSid=" + processSid + ", processKey=" + processKey + ", processCode=" + processCode
				+ ", processName=" + processName + ", xpmobsSid=" + xpmobsSid + ", regmId=" + regmId + ", processType="
				+ processType + ", registerHumanSid=" + registerHumanSid + ", registerHuman=" + registerHuman
				+ ", registerDate=" + registerDate + ", strRegisterDate=" + strRegisterDate + ", isuse=" + isuse
				+ ", isRelation=" + isRelation + ", bussinessType=" + bussinessType + ", remark=" + remark
				+ ", disposeId=" + disposeId + "]";
	}
}
