/*
 * Carries one workflow task, current or finished, as a plain bean. Fields are copied in through
 * setters and read back by getters, with nothing validated or derived, so a field the filler skips
 * stays null. The getter names, including the mixed startTime and endDate, decide the keys a
 * bean-based JSON writer gives each approval record.
 */
package com.syraro.workflow.impl;

import java.util.Date;

/**
 * 流程任务信息（当前任务或历史任务），由 ProcessEngine 从引擎的任务填入，也作为审批记录以 JSON 输出
 */
public class TaskInfo {

	/**
	 * 任务ID
	 */
	private String taskId;

	/**
	 * 任务名称
	 */
	private String name;

	/**
	 * 任务节点ID（流程定义中的节点ID）
	 */
	private String taskDefinitionKey;

	/**
	 * 流程实例ID
	 */
	private String processInstanceId;

	/**
	 * 流程定义ID
	 */
	private String processDefinitionId;

	/**
	 * 处理人
	 */
	private String assignee;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间，任务未完成时为空
	 */
	private Date endDate;

	/**
	 * 批复意见
	 */
	private String comment;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTaskDefinitionKey() {
		return taskDefinitionKey;
	}

	public void setTaskDefinitionKey(String taskDefinitionKey) {
		this.taskDefinitionKey = taskDefinitionKey;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * endDate stays null while the task is open, so a null here is how callers tell current tasks
	 * from finished ones.
	 */
	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * The approval text lives only here and is not part of toString.
	 */
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public String toString() {
		// Prints neither processDefinitionId nor comment, so log lines never carry the approval
		// text; the Date fields print through Date.toString, and as null when unset.
		return "TaskInfo [taskId=" + taskId + ", name=" + name + ", taskDefinitionKey=" + taskDefinitionKey
				+ ", processInstanceId=" + processInstanceId + ", assignee=" + assignee + ", startTime="
				+ startTime + ", endDate=" + endDate + "]";
	}
}
