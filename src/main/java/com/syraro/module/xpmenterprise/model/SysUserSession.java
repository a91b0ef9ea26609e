/*
 * Holds the identity and organisation details of a logged-in user as plain String properties with
 * getters and setters. No method validates or derives anything, so each value is exactly what the
 * caller set and unset values stay null. Being Serializable lets the servlet container write the
 * object out together with the session.
 */
package com.syraro.module.xpmenterprise.model;

import java.io.Serializable;

/**
 * The logged-in user, kept in the HTTP session under the attribute "sysUser" (set by
 * LoginController, read through BaseController.getSysUser). It is a plain bean, not an entity.
 */
public class SysUserSession implements Serializable {

	/**
	 * With a fixed serialVersionUID, adding or removing fields does not by itself make an older
	 * serialized session unreadable. Fields missing from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every property is a String, including flag-like ones such as isSpecialDept and roleFlag, so
	 * callers compare them as text and must allow for null.
	 */
	private String sid;
	private String humanSid;
	private String xpmobssid;
	private String username;
	private String usercode;
	private String regmID;
	private String userType;
	/**
	 * It is stored only as set, and nothing here keeps it equal to the id of the HTTP session that
	 * holds this object.
	 */
	private String sessionID;
	private String sex;
	private String email;
	private String deptid;
	private String enterpriseName;
	private String enterpriseFullCode;
	private String isSpecialDept;
	private String roleFlag;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	public String getXpmobssid() {
		return xpmobssid;
	}

	public void setXpmobssid(String xpmobssid) {
		this.xpmobssid = xpmobssid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getRegmID() {
		return regmID;
	}

	public void setRegmID(String regmID) {
		this.regmID = regmID;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDeptid() {
		return deptid;
	}

	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getEnterpriseFullCode() {
		return enterpriseFullCode;
	}

	public void setEnterpriseFullCode(String enterpriseFullCode) {
		this.enterpriseFullCode = enterpriseFullCode;
	}

	public String getIsSpecialDept() {
		return isSpecialDept;
	}

	public void setIsSpecialDept(String isSpecialDept) {
		this.isSpecialDept = isSpecialDept;
	}

	public String getRoleFlag() {
		return roleFlag;
	}

	public void setRoleFlag(String roleFlag) {
		this.roleFlag = roleFlag;
	}
}
