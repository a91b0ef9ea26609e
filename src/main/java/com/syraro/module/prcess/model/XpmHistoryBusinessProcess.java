/*
 * JPA mapping of one finished approval step. It records which business record the step belongs to,
 * who started it, which task it was and who handled it, together with the start, end and update
 * times and the handler's opinion. The id is generated on save, while businessProessSid points
 * back to the to-do row without a mapped relation.
 */
package com.syraro.module.prcess.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 业务审批已办记录. A row is written here for each finished step, next to the
 * xpm_business_process to-do row it came from, and outlives it.
 */
@Entity
@Table(name = "xpm_historybusiness_process")
public class XpmHistoryBusinessProcess {

	/**
	 * Filled by Hibernate's uuid strategy on save. v_have_todo exposes it as its id.
	 */
	@Id
	@GenericGenerator(name="generator", strategy="uuid")
	@GeneratedValue(generator="generator")
	@Column(name = "history_id", unique = true, nullable = false, length = 60)
	private String historyId;

	/**
	 * 待办记录ID（xpm_business_process 的主键，不唯一）
	 */
	@Column(name = "businessProess_Sid", length = 60)
	private String businessProessSid;

	/**
	 * 业务ID
	 */
	@Column(name = "businessId", length = 60)
	private String businessId;

	/**
	 * 业务名称
	 */
	@Column(name = "businessName", length = 200)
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
	@Column(name = "starter_name", length = 100)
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
	 * 结束时间
	 */
	@Column(name = "endTime")
	private Date endTime;

	/**
	 * 任务处理人编码
	 */
	@Column(name = "handlePerson", length = 60)
	private String handlePerson;

	/**
	 * 任务处理人名称
	 */
	@Column(name = "handlePerson_name", length = 100)
	private String handlePersonName;

	/**
	 * 更新时间
	 */
	@Column(name = "updateTime")
	private Date updateTime;

	/**
	 * 任务ID
	 */
	@Column(name = "taskId", length = 64)
	private String taskId;

	/**
	 * 任务名称
	 */
	@Column(name = "taskName", length = 255)
	private String taskName;

	/**
	 * 审批意见
	 */
	@Column(name = "description", length = 1000)
	private String description;

	/**
	 * 尚未处理的其他处理人，如 "(name1,name2)"
	 */
	@Column(name = "h_description", length = 1000)
	private String hDescription;

	public String getHistoryId() {
		return historyId;
	}

	/**
	 * Leave the id null for a new record, because Hibernate treats an entity whose generated id is
	 * already set as an existing one.
	 */
	public void setHistoryId(String historyId) {
		this.historyId = historyId;
	}

	public String getBusinessProessSid() {
		return businessProessSid;
	}

	/**
	 * Not unique, so one to-do row can have several history rows, and a look-up by this value may
	 * return a list.
	 */
	public void setBusinessProessSid(String businessProessSid) {
		this.businessProessSid = businessProessSid;
	}

	/**
	 * businessId is kept as text of up to 60 characters, with no relation to the business entity.
	 */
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

	/**
	 * tablename holds a table name as text; no mapping ties it to an entity.
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getStarter() {
		return starter;
	}

	/**
	 * starter and starterName are set independently of each other.
	 */
	public void setStarter(String starter) {
		this.starter = starter;
	}

	public String getStarterName() {
		return starterName;
	}

	public void setStarterName(String starterName) {
		this.starterName = starterName;
	}

	public String getStatu() {
		return statu;
	}

	/**
	 * statu has length 10; the length attribute shapes generated DDL, while the live column
	 * decides what is accepted.
	 */
	public void setStatu(String statu) {
		this.statu = statu;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getHandlePerson() {
		return handlePerson;
	}

	/**
	 * handlePerson and handlePersonName are separate columns and are not kept in step here.
	 */
	public void setHandlePerson(String handlePerson) {
		this.handlePerson = handlePerson;
	}

	public String getHandlePersonName() {
		return handlePersonName;
	}

	public void setHandlePersonName(String handlePersonName) {
		this.handlePersonName = handlePersonName;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Not stamped by this class; only setUpdateTime changes it.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getTaskId() {
		return taskId;
	}

	/**
	 * taskId allows 64 characters and taskName 255 in generated DDL.
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * description and hDescription each allow 1000 characters in generated DDL.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Accessors keep the lower-case h (gethDescription/sethDescription), so the bean property is
	 * hDescription.
	 */
	public String gethDescription() {
		return hDescription;
	}

	/**
	 * Stored as given, with no check that it matches the "(name1,name2)" shape.
	 */
	public void sethDescription(String hDescription) {
		this.hDescription = hDescription;
	}
}
