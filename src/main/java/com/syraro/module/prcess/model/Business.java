/*
 * Holds the fields of one approval request as they are posted in JSON and passed on to the
 * approval flow; it is a plain bean with no mapping and no validation. Every field is a String
 * that stays null unless the JSON or a setter fills it, and no setter checks or converts its
 * value.
 */
package com.syraro.module.prcess.model;

/**
 * 审批请求参数. The JSON body of the approval calls; not an entity.
 */
public class Business {

	/**
	 * 业务ID
	 */
	private String businessKey;

	/**
	 * 业务类型（业务主表名，用于查找 XpmService）
	 */
	private String businessType;

	/**
	 * 审批结果，作为 isAgree 传给流程引擎
	 */
	private String state;

	/**
	 * 下一审批人的人员ID
	 */
	private String humanSid;

	/**
	 * 审批意见
	 */
	private String description;

	/**
	 * 下一处理人编码，逗号分隔
	 */
	private String assigneeOrRole;

	/**
	 * 下一处理人名称，逗号分隔，与编码一一对应
	 */
	private String assigneeOrRoleName;

	/**
	 * 当前处理人编码（由控制器从登录用户设置）
	 */
	private String owner;

	/**
	 * 当前处理人名称（由控制器从登录用户设置）
	 */
	private String ownerName;

	/**
	 * 流程审批类型
	 */
	private String option;

	/**
	 * 角色id
	 */
	private String roleId;

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getState() {
		return state;
	}

	/**
	 * Any text is accepted; nothing here restricts the values passed on as the approval result.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAssigneeOrRole() {
		return assigneeOrRole;
	}

	/**
	 * Codes and names are separate comma-separated strings, and splitting them gives lists that
	 * pair up by position; for example, "a,b" with "A,B" pairs a with A and b with B.
	 */
	public void setAssigneeOrRole(String assigneeOrRole) {
		this.assigneeOrRole = assigneeOrRole;
	}

	public String getAssigneeOrRoleName() {
		return assigneeOrRoleName;
	}

	public void setAssigneeOrRoleName(String assigneeOrRoleName) {
		this.assigneeOrRoleName = assigneeOrRoleName;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOption() {
		return option;
	}

	/**
	 * option is free text, and no set of values is checked here.
	 */
	public void setOption(String option) {
		this.option = option;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
