/*
 * JPA entity mapped to table p_xpm_experts. It holds one expert's contact data (name, sex,
 * company, post, phone, email), who registered the record and when, who last updated it, and the
 * xpmobsSid and regmSid pair that the DAO queries filter on. Fields are private and reached
 * through plain accessors that do not validate. The @Column lengths and nullability describe the
 * table and are not enforced in this class.
 */
package com.syraro.module.pxpmexperts.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 专家管理
 */
@Entity
@Table(name = "p_xpm_experts")
public class PxpmExperts {
	/**
	 * Sort clause written in table column names rather than entity property names.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "Experts_sid asc,createtime desc";
	/**
	 * Counterpart sort clause for MyBatis, written in upper-case column names.
	 */
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "EXPERTS_SID asc,DATA_NAME desc";

	/**
	 * experts_sid : Experts_sid
	 */
	@Id
	@Column(name = "Experts_sid", unique = true, nullable = false, length = 32)
	private String expertsSid;
	/**
	 * experts_name : Experts_name
	 */
	@Column(name = "Experts_name", unique = false, nullable = true, length = 20)
	private String expertsName;
	/**
	 * experts_sex : Experts_sex
	 */
	@Column(name = "Experts_sex", unique = false, nullable = true, length = 32)
	private String sex;
	/**
	 * experts_comy : experts_comy
	 */
	@Column(name = "experts_comy", unique = false, nullable = true, length = 100)
	private String expertsComy;
	/**
	 * experts_post : experts_post
	 */
	@Column(name = "experts_post", unique = false, nullable = true, length = 100)
	private String expertsPost;
	/**
	 * experts_phone : experts_phone
	 */
	@Column(name = "experts_phone", unique = false, nullable = true, length = 32)
	private String expertsPhone;
	/**
	 * experts_email : experts_email
	 */
	@Column(name = "experts_email", unique = false, nullable = true, length = 50)
	private String expertsEmail;
	/**
	 * REGISTER_DATE : REGISTER_DATE
	 */
	@Column(name = "Register_date", unique = false, nullable = true, length = 0)
	private Date registerDate;
	/**
	 * REGISTERHUMAN_SID : REGISTERHUMAN_SID
	 */
	@Column(name = "registerhuman_sid", unique = false, nullable = true, length = 60)
	private String registerhumanSid;
	/**
	 * REGISTERHUMAN_NAME : REGISTERHUMAN_NAME
	 */
	@Column(name = "registerhuman_name", unique = false, nullable = true, length = 100)
	private String registerhumanName;
	/**
	 * REMARK : REMARK
	 */
	@Column(name = "remark", unique = false, nullable = true, length = 500)
	private String remark;
	/**
	 * XPMOBS_SID : XPMOBS_SID
	 */
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 100)
	private String xpmobsSid;
	/**
	 * REGM_SID : REGM_SID
	 */
	@Column(name = "regm_sid", unique = false, nullable = true, length = 100)
	private String regmSid;
	/**
	 * LASTUPDATETIME : LASTUPDATETIME
	 */
	@Column(name = "lastUpdateTime", unique = false, nullable = true, length = 0)
	private Date lastUpdateTime;
	/**
	 * LASTUPDATEHUMAN_SID : LASTUPDATEHUMAN_SID
	 */
	@Column(name = "lastUpdatehuman_sid", unique = false, nullable = true, length = 60)
	private String lastUpdatehumanSid;
	/**
	 * LASTUPDATE_NAME : LASTUPDATE_NAME
	 */
	@Column(name = "lastUpdate_name", unique = false, nullable = true, length = 20)
	private String lastUpdateName;
	
	
	/**
	 * The primary key that PxpmExpertsDao.getEntityId returns; it is a 32-character column that
	 * cannot be null.
	 */
	public String getExpertsSid() {
		return expertsSid;
	}

	/**
	 * The mapping declares no id generator, so the key must be set before insert; import fills it
	 * with CodeGenerator.getUUID().
	 */
	public void setExpertsSid(String expertsSid) {
		this.expertsSid = expertsSid;
	}

	/**
	 * Matched by searchExperts as a like on the first comma-separated field, so "Li" matches any
	 * name containing "Li". The column holds at most 20 characters.
	 */
	public String getExpertsName() {
		return expertsName;
	}

	public void setExpertsName(String expertsName) {
		this.expertsName = expertsName;
	}

	/**
	 * Import stores the converted second spreadsheet cell here, and export converts this value
	 * again before writing the sex column.
	 */
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * Matched by searchExperts against the second comma-separated field, anywhere in the text;
	 * "Bridge" matches "City Bridge Works".
	 */
	public String getExpertsComy() {
		return expertsComy;
	}

	public void setExpertsComy(String expertsComy) {
		this.expertsComy = expertsComy;
	}

	/**
	 * Matched by searchExperts against the third comma-separated field, wrapped in % on both
	 * sides.
	 */
	public String getExpertsPost() {
		return expertsPost;
	}

	public void setExpertsPost(String expertsPost) {
		this.expertsPost = expertsPost;
	}

	public String getExpertsPhone() {
		return expertsPhone;
	}

	public void setExpertsPhone(String expertsPhone) {
		this.expertsPhone = expertsPhone;
	}

	public String getExpertsEmail() {
		return expertsEmail;
	}

	public void setExpertsEmail(String expertsEmail) {
		this.expertsEmail = expertsEmail;
	}

	/**
	 * Sort key for getPxpmExpertsByTime, newest first. Import stamps each row with the current
	 * time.
	 */
	public Date getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	/**
	 * Import sets this to the part of its id argument after the first comma.
	 */
	public String getRegisterhumanSid() {
		return registerhumanSid;
	}

	public void setRegisterhumanSid(String registerhumanSid) {
		this.registerhumanSid = registerhumanSid;
	}

	/**
	 * Import stores its human argument here.
	 */
	public String getRegisterhumanName() {
		return registerhumanName;
	}

	public void setRegisterhumanName(String registerhumanName) {
		this.registerhumanName = registerhumanName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Together with regmSid, this value limits every DAO query and every export, so records under
	 * another pair never appear.
	 */
	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	/**
	 * Second half of the pair that limits every DAO query; import copies its regmSid argument into
	 * each row.
	 */
	public String getRegmSid() {
		return regmSid;
	}

	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getLastUpdatehumanSid() {
		return lastUpdatehumanSid;
	}

	public void setLastUpdatehumanSid(String lastUpdatehumanSid) {
		this.lastUpdatehumanSid = lastUpdatehumanSid;
	}

	public String getLastUpdateName() {
		return lastUpdateName;
	}

	public void setLastUpdateName(String lastUpdateName) {
		this.lastUpdateName = lastUpdateName;
	}

	/**
	 * Lists each field by value, with nulls printed as "null" and dates in Date.toString form.
	 */
	@Override
	public String toString() {
		return "PxpmExperts [expertsSid=" + expertsSid + ", expertsName="
				+ expertsName + ", sex=" + sex + ", expertsComy=" + expertsComy
				+ ", expertsPost=" + expertsPost + ", expertsPhone="
				+ expertsPhone + ", expertsEmail=" + expertsEmail
				+ ", registerDate=" + registerDate + ", registerhumanSid="
				+ registerhumanSid + ", registerhumanName=" + registerhumanName
				+ ", remark=" + remark + ", xpmobsSid=" + xpmobsSid
				+ ", regmSid=" + regmSid + ", lastUpdateTime=" + lastUpdateTime
				+ ", lastUpdatehumanSid=" + lastUpdatehumanSid
				+ ", lastUpdateName=" + lastUpdateName + "]";
	}

}
