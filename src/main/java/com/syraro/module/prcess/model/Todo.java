/*
 * Maps rows of the v_todo relation to a JavaBean in which every field names its column explicitly
 * with @Column, so property names and column names can differ, as with option and task_options.
 * The key businessProessSid is stored in a column with the same name as the key column of
 * XpmBusinessProcess. Several other columns also share their names with that entity's columns:
 * statu, handlePerson, updateTime, task_options, roleid, taskName and isRead. There is no id
 * generator, so the key must come from the stored row or be set before persisting.
 */
package com.syraro.module.prcess.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 待办
 */
@Entity
@Table(name = "v_todo")
public class Todo {

	@Id
	@Column(name = "businessProess_Sid", length = 60)
	private String businessProessSid;

	/**
	 * 业务ID
	 */
	@Column(name = "businessKey", length = 60)
	private String 	businessKey;

	/**
	 * 业务名称
	 */
	@Column(name = "businessName", length = 60)
	private String 	businessName;

	/**
	 * 业务类型
	 */
	@Column(name = "bussinessType", length = 60)
	private String 	bussinessType;

	/**
	 * 申请人
	 */
	@Column(name = "applicant", length = 60)
	private String 	applicant;
	
	/**
	 * 状态
	 */
	@Column(name = "statu", length = 10)
	private String statu;

	/**
	 * 开始时间
	 */
	@Column(name = "stratTime")
	private Date stratTime;
	
	/**
	 * 审批人
	 */
	@Column(name = "handlePerson", length = 60)
	private String handlePerson;

	/**
	 * userCode
	 */
	@Column(name = "handlePersoncode", length = 60)
	private String handlePersoncode;

	/**
	 * 审批时间
	 */
	@Column(name = "updateTime")
	private Date updateTime;

	/**
	 * 流程审批类型
	 */
	@Column(name = "task_options")
	private String option;

	/**
	 * 角色id
	 */
	@Column(name = "roleid")
	private String roleid;
	
	/**
	 * 任务名称
	 */
	@Column(name = "taskName")
	private String taskName;
	
	/*
	 * 是否已读
	 */
	@Column(name = "isRead")
	private String isRead;

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public String getApplicant() {
		return applicant;
	}

	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public Date getStratTime() {
		return stratTime;
	}

	public void setStratTime(Date stratTime) {
		this.stratTime = stratTime;
	}

	public String getHandlePerson() {
		return handlePerson;
	}

	public void setHandlePerson(String handlePerson) {
		this.handlePerson = handlePerson;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getBusinessProessSid() {
		return businessProessSid;
	}

	public void setBusinessProessSid(String businessProessSid) {
		this.businessProessSid = businessProessSid;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getHandlePersoncode() {
		return handlePersoncode;
	}

	public void setHandlePersoncode(String handlePersoncode) {
		this.handlePersoncode = handlePersoncode;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	/**
	 * isRead is held as a String, not a boolean, so callers compare its text, and this class
	 * enforces no particular set of values.
	 */
	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	@Override
	public String toString() {
		// Prints handlePersoncode and roleid alongside the names, so logging this object writes
		// user and role identifiers.
		return "Todo [businessProessSid=" + businessProessSid + ", businessKey=" + businessKey + ", businessName="
				+ businessName + ", bussinessType=" + bussinessType + ", applicant=" + applicant + ", statu=" + statu
				+ ", stratTime=" + stratTime + ", handlePerson=" + handlePerson + ", handlePersoncode="
				+ handlePersoncode + ", updateTime=" + updateTime + ", option=" + option + ", roleid=" + roleid
				+ ", taskName=" + taskName + ", isRead=" + isRead + "]";
	}
}
