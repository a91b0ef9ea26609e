/*
 * Maps one human-to-role link row in xpm_human_role with its key, human id, role id and remark.
 * XpmHumanRoleDao deletes these rows by roleSid through HQL and inserts new ones through native
 * SQL.
 */
package com.syraro.module.role.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * XpmHumanRole Entity.
 */
@Entity
@Table(name = "xpm_human_role")
public class XpmHumanRole {
	/**
	 * Written with column names, not property names.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "role_human_sid asc,createtime desc";
	/**
	 * The uuid generator runs only for Hibernate saves. Rows inserted by XpmHumanRoleDao's native
	 * SQL get human_sid followed by role_sid as their key.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "role_human_sid", unique = true, nullable = false, length = 60)
	private String roleHumanSid;
	@Column(name = "human_sid", length = 60)
	private String humanSid;
	@Column(name = "role_sid", length = 60)
	private String roleSid;
	@Column(name = "remark", length = 500)
	private String remark;

	public void setRoleHumanSid(String value) {
		this.roleHumanSid = value;
	}

	public String getRoleHumanSid() {
		return roleHumanSid;
	}

	public void setHumanSid(String value) {
		this.humanSid = value;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public void setRoleSid(String value) {
		this.roleSid = value;
	}

	public String getRoleSid() {
		return roleSid;
	}

	public void setRemark(String value) {
		this.remark = value;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public String toString() {
		return "XpmHumanRole [roleHumanSid=" + roleHumanSid + ", humanSid="
				+ humanSid + ", roleSid=" + roleSid + ", remark=" + remark
				+ "]";
	}

}
