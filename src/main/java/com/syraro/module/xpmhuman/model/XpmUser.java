/*
 * JPA entity for the xpm_user table: one login account, linked to a person by humanSid, with a
 * code, name, password, type and enabled flag. Hibernate generates the key on save. XpmUserDao
 * looks accounts up by userCode and sets user_enabled by humanSid.
 */
package com.syraro.module.xpmhuman.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_user")
public class XpmUser {
	/**
	 * Two sort strings for two query layers: lower-case column names for Hibernate, and upper-case
	 * names for the MyBatis variant.
	 */
	public final static String DEFAULT_SORT_COLUMNS_HIBERNATE = "user_sid asc,createtime desc";
	public final static String DEFAULT_SORT_COLUMNS_MYBATIS = "USER_SID asc,DATA_NAME desc";

	/**
	 * Hibernate's "uuid" strategy fills userSid on save with a 32-character hex string, which fits
	 * the 60-character column.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "user_sid", unique = true, nullable = false, length = 60)
	private String userSid;

	/**
	 * Links the account to a person. Since the column is not unique, several accounts may share
	 * one humanSid, and stopOrEnableUser updates all of them together.
	 */
	@Column(name = "human_sid", unique = false, nullable = true, length = 60)
	private String humanSid;

	@Column(name = "actived", unique = false, nullable = true, length = 50)
	private String actived;

	@Column(name = "iorder", unique = false, nullable = true, length = 15)
	private String iorder;

	/**
	 * The login code that XpmUserDao queries by. It is not mapped unique, so a duplicate code
	 * makes the single-result lookup in getUserType throw.
	 */
	@Column(name = "user_code", unique = false, nullable = true, length = 60)
	private String userCode;

	@Column(name = "user_name", unique = false, nullable = true, length = 100)
	private String userName;

	@Column(name = "password", unique = false, nullable = true, length = 100)
	private String password;

	@Column(name = "remark", unique = false, nullable = true, length = 500)
	private String remark;

	@Column(name = "domainActived", unique = false, nullable = true, length = 1)
	private String domainActived;

	/**
	 * JPA applies length only to string columns, so the 0 here has no effect on this Date.
	 */
	@Column(name = "LastChangePassDate", unique = false, nullable = true, length = 0)
	private Date lastChangePassDate;

	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
	private String xpmobsSid;

	@Column(name = "regm_sid", unique = false, nullable = true, length = 60)
	private String regmSid;
	
	/**
	 * Read back directly by XpmUserDao.getUserType through its own query.
	 */
	@Column(name = "user_type", unique = false, nullable = true, length = 10)
	private String userType;
	
	/**
	 * One-character flag set by XpmUserDao.stopOrEnableUser; as with XpmHuman.humanEnabled, the
	 * accepted values are left to callers.
	 */
	@Column(name = "user_enabled", length = 1)
	private String userEnabled;	

	public void setUserSid(String value) {
		this.userSid = value;
	}

	public String getUserSid() {
		return this.userSid;
	}

	public void setHumanSid(String value) {
		this.humanSid = value;
	}

	public String getHumanSid() {
		return this.humanSid;
	}

	public void setActived(String value) {
		this.actived = value;
	}

	public String getActived() {
		return this.actived;
	}

	public void setIorder(String value) {
		this.iorder = value;
	}

	public String getIorder() {
		return this.iorder;
	}

	public void setUserCode(String value) {
		this.userCode = value;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setUserName(String value) {
		this.userName = value;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public String getPassword() {
		return this.password;
	}

	public void setRemark(String value) {
		this.remark = value;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setDomainActived(String value) {
		this.domainActived = value;
	}

	public String getDomainActived() {
		return this.domainActived;
	}

	public void setLastChangePassDate(Date value) {
		this.lastChangePassDate = value;
	}

	public Date getLastChangePassDate() {
		return this.lastChangePassDate;
	}

	public void setXpmobsSid(String value) {
		this.xpmobsSid = value;
	}

	public String getXpmobsSid() {
		return this.xpmobsSid;
	}

	public void setRegmSid(String value) {
		this.regmSid = value;
	}

	public String getRegmSid() {
		return this.regmSid;
	}

	public void setUserType(String value) {
		this.userType = value;
	}

	public String getUserType() {
		return this.userType;
	}

	public String getUserEnabled() {
		return userEnabled;
	}

	public void setUserEnabled(String userEnabled) {
		this.userEnabled = userEnabled;
	}

	/**
	 * Prints every field in declaration order, separated by commas, with the password masked. Null fields appear as "null".
	 */
	public String toString() {
		// Separates fields with "," and no space. lastChangePassDate prints through Date.toString,
		// so an unset value shows as "LastChangePassDate=null".
		return new StringBuilder("XpmUser [UserSid=").append(this.userSid).append(",").append("HumanSid=")
				.append(this.humanSid).append(",").append("Actived=").append(this.actived).append(",")
				.append("Iorder=").append(this.iorder).append(",").append("UserCode=").append(this.userCode)
				.append(",").append("UserName=").append(this.userName).append(",").append("Password=")
				.append(this.password == null ? null : "******").append(",").append("Remark=").append(this.remark).append(",")
				.append("DomainActived=").append(this.domainActived).append(",").append("LastChangePassDate=")
				.append(this.lastChangePassDate).append(",").append("XpmobsSid=").append(this.xpmobsSid).append(",")
				.append("RegmSid=").append(this.regmSid).append(",").append("UserType=").append(this.userType)
				.append(",").append("userEnabled=").append(this.userEnabled).append("]").toString();
	}

}
