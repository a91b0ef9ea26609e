/*
 * Maps a role row in xpm_role: code and name, who registered it and when, a remark, and the
 * platform, company, admin-flag and department columns. The id has no generator, so roleSid must
 * be set before saving. XpmRoleDao also builds these beans outside entity loading, through
 * aliasToBean over a native query on the same columns, which relies on the public setters below.
 */
package com.syraro.module.role.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * XpmRole Entity.
 */
@Entity
@Table(name = "xpm_role")
public class XpmRole {
	/**
	 * Property-level sort string, identical to XpmRoleDao's default sort column: roleCode
	 * ascending, then registerdate descending.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "roleCode,registerdate desc";
	@Id
	@Column(name = "role_sid", unique = true, nullable = false, length = 60)
	private String roleSid;
	@Column(name = "role_code", length = 60)
	private String roleCode;
	@Column(name = "role_name", length = 100)
	private String roleName;
	@Column(name = "registerhuman_sid", length = 60)
	private String registerhumanSid;
	@Column(name = "registerhuman", length = 100)
	private String registerhuman;
	/**
	 * No temporal type is given here. getRoles declares it as a timestamp so the Date is filled.
	 */
	@Column(name = "registerdate")
	private Date registerdate;
	@Column(name = "remark", length = 255)
	private String remark;
	@Column(name = "xpmobs_sid", length = 80)
	private String xpmobsSid; // 平台编码sid
	/**
	 * XpmRoleDao's native query filters on this Regm_sid column, using the session's company id.
	 */
	@Column(name = "Regm_sid", length = 80)
	private String regmSid; // 公司Sid
	@Column(name = "is_admin", length = 80)
	private String isAdmin; // 是否管理员用户标识
	/**
	 * XpmRoleDao.getRoles does not select this column, so beans built there keep dept null.
	 */
	@Column(name = "dept", length = 80)
	private String dept; // 部门

	public String getRoleSid() {
		return roleSid;
	}

	public void setRoleSid(String roleSid) {
		this.roleSid = roleSid;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRegisterhumanSid() {
		return registerhumanSid;
	}

	public void setRegisterhumanSid(String registerhumanSid) {
		this.registerhumanSid = registerhumanSid;
	}

	public String getRegisterhuman() {
		return registerhuman;
	}

	public void setRegisterhuman(String registerhuman) {
		this.registerhuman = registerhuman;
	}

	public Date getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(Date registerdate) {
		this.registerdate = registerdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	/**
	 * Includes every field, even dept, which is null for beans built by getRoles.
	 */
	@Override
	public String toString() {
		return "XpmRole [roleSid=" + roleSid + ", roleCode=" + roleCode
				+ ", roleName=" + roleName + ", registerhumanSid="
				+ registerhumanSid + ", registerhuman=" + registerhuman
				+ ", registerdate=" + registerdate + ", remark=" + remark
				+ ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid
				+ ", isAdmin=" + isAdmin + ", dept=" + dept + "]";
	}

}
