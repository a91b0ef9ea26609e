/*
 * Maps v_xpm_human_role. Each row holds a human-role link (roleHumanSid, humanSid, roleSid,
 * remark) together with extra columns on the role and the human: role name, human code and name,
 * user code, platform, company, admin flag and department. XpmHumanRoleDao reads humanSid and
 * roleSid in a subquery to find the humans already linked to a role. VfzpXpmHumanRoleDao treats
 * roleHumanSid as the entity id. The class holds only plain fields, accessors and a toString.
 */
package com.syraro.module.role.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 *
 * VXpmHumanRole Entity.
 */
@Entity
@Table(name = "v_xpm_human_role")
public class VXpmHumanRole {

	/**
	 * Hibernate's uuid strategy fills this key only when Hibernate saves an entity whose id is
	 * unset; rows that are read keep their stored value.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "role_human_sid", unique = true, nullable = false, length = 60)
	private String roleHumanSid;

	/**
	 * Matched against XpmHuman.humanSid by XpmHumanRoleDao, which filters this entity by roleSid
	 * to exclude humans already holding a role.
	 */
	@Column(name = "human_sid", length = 60)
	private String humanSid;

	@Column(name = "role_sid", length = 60)
	private String roleSid;

	@Column(name = "remark", length = 500)
	private String remark;

	/*扩张属性*/

	@Column(name = "role_name", length = 100)
	private String roleName;

	@Column(name = "human_code", length = 100)
	private String humanCode;

	@Column(name = "human_name", length = 100)
	private String humanName;

	/**
	 * These mappings give no length, unlike the fields above, so JPA's default length of 255
	 * applies wherever schema length matters.
	 */
	@Column(name="user_code")
	private String userCode;

	@Column(name="xpmobs_sid")
	private String xpmobsSid;

	@Column(name="regm_sid")
	private String regmSid;

	@Column(name="is_admin")
	private String isAdmin;

	@Column(name="dept_id")
	private String deptId;

	public void setRoleHumanSid(String value){
		this.roleHumanSid = value;
	}
	public String getRoleHumanSid(){
		return roleHumanSid;
	}

	public void setHumanSid(String value){
		this.humanSid = value;
	}
	public String getHumanSid(){
		return humanSid;
	}

	public void setRoleSid(String value){
		this.roleSid = value;
	}
	public String getRoleSid(){
		return roleSid;
	}

	public void setRemark(String value){
		this.remark = value;
	}
	public String getRemark(){
		return remark;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setHumanName(String value){
		this.humanName = value;
	}
	public String getHumanName(){
		return humanName;
	}

	public String getHumanCode() {
		return humanCode;
	}

	public void setHumanCode(String humanCode) {
		this.humanCode = humanCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	public String getRegmSid() {
		return regmSid;
	}

	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	public String getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	/**
	 * Prints every mapped field and shows unset ones as null.
	 */
	@Override
	public String toString() {
		return "VXpmHumanRole [roleHumanSid=" + roleHumanSid + ", humanSid=" + humanSid + ", roleSid=" + roleSid
				+ ", remark=" + remark + ", roleName=" + roleName + ", humanCode=" + humanCode + ", humanName="
				+ humanName + ", userCode=" + userCode + ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid
				+ ", isAdmin=" + isAdmin + ", deptId=" + deptId + "]";
	}

}
