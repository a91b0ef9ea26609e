package com.syraro.module.prcess.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 业务审批流程
 */
@Entity
@Table(name = "xpm_business_process")
public class XpmBusinessProcess {
	
	/**
	 * Sorts on the updateTime property in descending order, so the most recently updated records
	 * come first. Rows whose updateTime is null are placed according to the database's null
	 * ordering.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " updateTime desc"; 
	
	@Id
	@GenericGenerator(name="generator", strategy="uuid")
	@GeneratedValue(generator="generator")
	@Column(name = "businessProess_Sid", unique = true, nullable = false, length = 60)
	private String businessProessSid;

	/**
	 * 业务ID
	 */
	@Column(name = "businessId", length = 60)
	private String businessId;

	/**
	 * 业务名称
	 */
	@Column(name = "businessName", length = 60)
	private String businessName;

	/**
	 * 业务主表
	 */
	@Column(name = "tablename", length = 60)
	private String tablename;

	/**
	 * 业务人ID
	 */
	@Column(name = "starter", length = 60)
	private String starter; 
	
	/**
	 * 业务发起人名称
	 */
	@Column(name = "starter_name")
	private String starterName;
	
	/**
	 * 状态
	 */
	@Column(name = "statu", length = 10)
	private String statu;

	/**
	 * 开始时间
	 */
	@Column(name = "startTime")
	private Date startTime;
	
	/**
	 * 当前任务处理人ID
	 */
	@Column(name = "handlePerson")
	private String handlePerson;
	
	/**
     * 当前任务处理人名称
     */
    @Column(name = "handlePerson_name")
    private String handlePersonName;

	/**
	 * 结束时间
	 */
	@Column(name = "updateTime")
	private Date updateTime;

	/**
	 * 当前任务ID
	 */
	@Column(name = "taskId")
	private String taskId;
	
	/**
	 * 当前任务名称
	 */
	@Column(name = "taskName")
	private String taskName;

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
	
	/*
	 * 是否已读
	 */
	@Column(name = "isRead")
	private String isRead;
	
	/**
	 * 流程记录id
	 */
	@Column(name = "process_sid")
	private String processSid;

	public String getBusinessProessSid() {
		return businessProessSid;
	}

	public void setBusinessProessSid(String businessProessSid) {
		this.businessProessSid = businessProessSid;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getStarter() {
		return starter;
	}

	public void setStarter(String starter) {
		this.starter = starter;
	}

	public String getStatu() {
		return statu;
	}

	public void setStatu(String statu) {
		this.statu = statu;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Nothing here keeps handlePerson and handlePersonName in step, so a caller reassigning the
	 * current task sets both.
	 */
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

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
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

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	/**
	 * processSid has no association annotation, so the link to XPMProcess is only a stored string
	 * and is neither checked nor loaded by the mapping.
	 */
	public String getProcessSid() {
		return processSid;
	}

	public void setProcessSid(String processSid) {
		this.processSid = processSid;
	}

	public String getStarterName() {
		return starterName;
	}

	public void setStarterName(String starterName) {
		this.starterName = starterName;
	}

	public String getHandlePersonName() {
		return handlePersonName;
	}

	public void setHandlePersonName(String handlePersonName) {
		this.handlePersonName = handlePersonName;
	}

	@Override
	public String toString() {
		// The output includes every field, among them the starter and handler identifiers and
		// names.
		return "XpmBusinessProcess [businessProessSid=" + businessProessSid + ", businessId=" + businessId
				+ ", businessName=" + businessName + ", tablename=" + tablename + ", starter=" + starter
				+ ", starterName=" + starterName + ", statu=" + statu + ", startTime=" + startTime + ", handlePerson="
				+ handlePerson + ", handlePersonName=" + handlePersonName + ", updateTime=" + updateTime + ", taskId="
				+ taskId + ", taskName=" + taskName + ", option=" + option + ", roleid=" + roleid + ", isRead=" + isRead
				+ ", processSid=" + processSid + "]";
	}
}
