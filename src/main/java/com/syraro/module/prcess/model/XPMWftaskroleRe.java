/*
 * Persists one link between a workflow task and a role in xpm_wftaskrole_re, recording the owning
 * process, task, flow, role identifiers, approval option, business type, disposeId and a numeric
 * order. Hibernate's uuid strategy generates the key when a new instance is saved. taskName and
 * roleName are @Transient and exist only in memory, so they are null after loading until a caller
 * fills them. Columns processSid, processType, xpmobs_sid, regm_Id, bussinessType and disposeId
 * reuse names that XPMProcess maps.
 */
package com.syraro.module.prcess.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_wftaskrole_re")
public class XPMWftaskroleRe {
	/**
	 * The uuid generator assigns a 32-character hexadecimal string, which fits the 60-character
	 * column; the column is also declared unique and non-null.
	 */
	@Id
	@GenericGenerator(name="generator", strategy="uuid")
	@GeneratedValue(generator="generator")
	@Column(name = "wfTaskRole_ID", unique = true, nullable = false, length = 60)
	private String wfTaskRole_ID;

	@Column(name = "processSid", length = 60)
	private String processSid;

	@Column(name = "task_ID", length = 60)
	private String taskId; // 任务主键

	@Transient
	public String taskName; // 任务名称

	@Column(name = "role_id", length = 60)
	private String roleId; // 角色标识（code）

	@Column(name = "flowID", length = 60)
	private String flowId; // 任务流程ID

	@Transient
	private String roleName; // 角色名称

	@Column(name = "realRole", length = 60)
	private String realRole; // 系统中的所有角色主键

	@Column(name = "processType", length = 10)
	private String processType;

	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;

	@Column(name = "regm_Id", length = 60)
	private String regmId;

	/**
	 * 审批类型标识
	 */
	@Column(name = "task_options", length = 100)
	private String option;

	@Column(name = "bussinessType", length = 60)
	private String bussinessType;

	@Column(name = "disposeId", length = 60)
	private String disposeId;

	/**
	 * 流程顺序
	 */
	@Column(name = "flow_order", length = 60)
	private Integer order;

	public String getWfTaskRole_ID() {
		return wfTaskRole_ID;
	}

	public void setWfTaskRole_ID(String wfTaskRole_ID) {
		this.wfTaskRole_ID = wfTaskRole_ID;
	}

	public String getProcessSid() {
		return processSid;
	}

	public void setProcessSid(String processSid) {
		this.processSid = processSid;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * realRole is a separate column from roleId, which holds the role code; both are plain
	 * strings, and no relation between them is enforced here.
	 */
	public String getRealRole() {
		return realRole;
	}

	public void setRealRole(String realRole) {
		this.realRole = realRole;
	}

	public String getProcessType() {
		return processType;
	}

	public void setProcessType(String processType) {
		this.processType = processType;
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

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getBussinessType() {
		return bussinessType;
	}

	public void setBussinessType(String bussinessType) {
		this.bussinessType = bussinessType;
	}

	public String getDisposeId() {
		return disposeId;
	}

	public void setDisposeId(String disposeId) {
		this.disposeId = disposeId;
	}

	/**
	 * order is an Integer, so it is null when flow_order holds no value, and callers that sort by
	 * it must handle that. The explicit column name keeps the SQL column away from the reserved
	 * word ORDER that the field name would otherwise produce.
	 */
	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	@Override
	public String toString() {
		return "XPMWftaskroleRe [wfTaskRole_ID=" + wfTaskRole_ID + ", processSid=" + processSid + ", taskId=" + taskId
				+ ", taskName=" + taskName + ", roleId=" + roleId + ", flowId=" + flowId + ", roleName=" + roleName
				+ ", realRole=" + realRole + ", processType=" + processType + ", xpmobsSid=" + xpmobsSid + ", regmId="
				+ regmId + ", option=" + option + ", bussinessType=" + bussinessType + ", disposeId=" + disposeId
				+ ", order=" + order + "]";
	}

}
