/*
 * Maps each row of the v_have_todo relation to a JavaBean of plain fields, with getters, setters
 * and a toString that prints every field. No field carries @Column, so each column name comes from
 * the field name through the persistence provider's naming strategy, and renaming a field changes
 * which column is read. The @Id sits on a field, so the provider reads and writes the fields
 * directly rather than through the accessors. Rows sharing an id value are treated as the same
 * entity.
 */
package com.syraro.module.prcess.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流程已办
 */
@Entity
@Table(name = "v_have_todo")
public class HaveTodo {
	
	/**
	 * Ordering fragment that names the stratTime property in ascending order, so the earliest
	 * start times come first. It uses the entity property name rather than a column name, and its
	 * leading space lets it be appended to other query text without extra padding.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " stratTime asc"; 
	
	/**
	 * 主键
	 */
	@Id
	private String id;
	
	/**
	 * 业务id
	 */
	private String businessKey;
	
	/**
	 * 业务名称
	 */
	private String businessName;
	
	/**
	 * 业务类型
	 */
	private String bussinessType;
	
	/**
	 * 状态
	 */
	private String statu;
	
	/**
	 * 发起人
	 */
	private String applicant;
	
	/**
	 * 开始时间
	 */
	private Date stratTime;
	
	private String userCode;
	
	/**
	 * 审批人
	 */
	private String handlePerson;

	/**
	 * 完成时间
	 */
	private Date updateTime;
	
	/**
	 * 下一任务
	 */
	private String taskId;
	
	/**
	 * 流程描述
	 */
	private String description;
	
	/**
	 * 任务名称
	 */
	private String taskName;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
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
	public String getStatu() {
		return statu;
	}
	public void setStatu(String statu) {
		this.statu = statu;
	}
	public String getApplicant() {
		return applicant;
	}
	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}
	public Date getStratTime() {
		return stratTime;
	}
	public void setStratTime(Date stratTime) {
		this.stratTime = stratTime;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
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
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	@Override
	public String toString() {
		// Concatenates every field, and null fields print as the text null. Date fields use
		// Date.toString, so the output depends on the JVM's default time zone.
		return "HaveTodo [id=" + id + ", businessKey=" + businessKey + ", businessName=" + businessName
				+ ", bussinessType=" + bussinessType + ", statu=" + statu + ", applicant=" + applicant + ", stratTime="
				+ stratTime + ", userCode=" + userCode + ", handlePerson=" + handlePerson + ", updateTime=" + updateTime
				+ ", taskId=" + taskId + ", description=" + description + ", taskName=" + taskName + "]";
	}
}
