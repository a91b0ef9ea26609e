/*
 * JPA entity for a consultant firm person row in xpm_consultantfirmhuman, holding identity,
 * contact, education and job details as plain String columns. The key human_sid has no generator,
 * so the caller must set it before saving, and XpmConsultantfirmhumanDao reads it back as the
 * entity id. Firm membership is not stored here. Link rows in xpm_consultantfirmhuman_re carry a
 * firm id and a person id in separate columns. Two sort strings are declared as constants, but
 * neither DAO in this module returns them.
 */
package com.syraro.module.xpmconsultantfirmhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 咨询公司人员表
 *
 */
@Entity
@Table(name = "xpm_consultantfirmhuman")
public class XpmConsultantfirmhuman {

	@Id
	@Column(name = "human_sid", unique = true, nullable = false, length = 60)
	private String humanSid; 				// 人员id
	/**
	 * Stored as text up to 80 characters, so ordering on this column is by string, which puts "10"
	 * before "9".
	 */
	@Column(name = "iorder2", unique = false, nullable = true, length = 80)
	private String iorder2; 				// 序号
	@Column(name = "human_code", unique = false, nullable = true, length = 100)
	private String humanCode; 				// 人员编码
	@Column(name = "human_name", unique = false, nullable = true, length = 100)
	private String humanName; 				// 人员名称
	@Column(name = "sex", unique = false, nullable = true, length = 1)
	private String sex; 					// 性别
	/**
	 * The birth date is free text up to 50 characters, so the entity does no date parsing,
	 * validation or arithmetic.
	 */
	@Column(name = "birthday", unique = false, nullable = true, length = 50)
	private String birthday; 				// 出生年月
	@Column(name = "major", unique = false, nullable = true, length = 100)
	private String major; 					// 所学专业
	@Column(name = "principal_email", unique = false, nullable = true, length = 100)
	private String principalEmail; 			// 主要邮箱
	/**
	 * Qualification, contact and nation are unvalidated text; contact allows up to 200 characters,
	 * the widest column here besides the photo.
	 */
	@Column(name = "qualification", unique = false, nullable = true, length = 60)
	private String qualification; 			// 学历
	@Column(name = "contact", unique = false, nullable = true, length = 200)
	private String contact; 				// 通讯方式
	@Column(name = "dept_name", unique = false, nullable = true, length = 100)
	private String deptName; 				// 部门名称
	@Column(name = "job_name", unique = false, nullable = true, length = 50)
	private String jobName; 				// 岗位名称
	@Column(name = "nation", unique = false, nullable = true, length = 60)
	private String nation; 					// 民族
	@Column(name = "phone", unique = false, nullable = true, length = 30)
	private String phone; 					// 手机号
	/**
	 * Emergency contact is one text column of up to 50 characters, not a separate name and phone.
	 */
	@Column(name = "emergency_contact", unique = false, nullable = true, length = 50)
	private String emergencyContact; 		// 紧急联系人
	/**
	 * The photo is held as a string of up to 255 characters rather than as binary data.
	 */
	@Column(name = "human_photo", unique = false, nullable = true, length = 255)
	private String humanPhoto; 				// 人员照片

	/**
	 * Setters assign without checks; the id passed here becomes the value the DAO returns as the
	 * entity id.
	 */
	public void setHumanSid(String value) {
		this.humanSid = value;
	}

	/**
	 * 获取人员id
	 * @return HumanSid
	 */
	public String getHumanSid() {
		return this.humanSid;
	}

	/**
	 * Because the sequence value is a String, callers setting it from a number must convert it
	 * themselves.
	 */
	public void setIorder2(String value) {
		this.iorder2 = value;
	}

	/**
	 * 获取序号
	 * @return Iorder2
	 */
	public String getIorder2() {
		return this.iorder2;
	}

	public void setHumanCode(String value) {
		this.humanCode = value;
	}

	/**
	 * 获取人员编码
	 * @return HumanCode
	 */
	public String getHumanCode() {
		return this.humanCode;
	}

	public void setHumanName(String value) {
		this.humanName = value;
	}

	/**
	 * 获取人员名称
	 * @return HumanName
	 */
	public String getHumanName() {
		return this.humanName;
	}

	public void setSex(String value) {
		this.sex = value;
	}

	/**
	 * 获取性别
	 * @return Sex
	 */
	public String getSex() {
		return this.sex;
	}

	/**
	 * Any string format is accepted for the birth date; consistency between rows depends on the
	 * callers.
	 */
	public void setBirthday(String value) {
		this.birthday = value;
	}

	/**
	 * 获取出生年月
	 * @return Birthday
	 */
	public String getBirthday() {
		return this.birthday;
	}

	public void setMajor(String value) {
		this.major = value;
	}

	/**
	 * 获取所学专业
	 * @return Major
	 */
	public String getMajor() {
		return this.major;
	}

	public void setPrincipalEmail(String value) {
		this.principalEmail = value;
	}

	/**
	 * 获取主要邮箱
	 * @return PrincipalEmail
	 */
	public String getPrincipalEmail() {
		return this.principalEmail;
	}

	public void setQualification(String value) {
		this.qualification = value;
	}

	/**
	 * 获取学历
	 * @return Qualification
	 */
	public String getQualification() {
		return this.qualification;
	}

	public void setContact(String value) {
		this.contact = value;
	}

	/**
	 * 获取通讯方式
	 * @return Contact
	 */
	public String getContact() {
		return this.contact;
	}

	public void setDeptName(String value) {
		this.deptName = value;
	}

	/**
	 * 获取部门名称
	 * @return DeptName
	 */
	public String getDeptName() {
		return this.deptName;
	}

	public void setJobName(String value) {
		this.jobName = value;
	}

	/**
	 * 获取岗位名称
	 * @return JobName
	 */
	public String getJobName() {
		return this.jobName;
	}

	public void setNation(String value) {
		this.nation = value;
	}

	/**
	 * 获取民族
	 * @return Nation
	 */
	public String getNation() {
		return this.nation;
	}

	public void setPhone(String value) {
		this.phone = value;
	}

	/**
	 * 获取手机号
	 * @return Phone
	 */
	public String getPhone() {
		return this.phone;
	}

	public void setEmergencyContact(String value) {
		this.emergencyContact = value;
	}

	/**
	 * 获取紧急联系人
	 * @return EmergencyContact
	 */
	public String getEmergencyContact() {
		return this.emergencyContact;
	}

	/**
	 * Only the string value is stored; the entity does not check that it is non-empty.
	 */
	public void setHumanPhoto(String value) {
		this.humanPhoto = value;
	}

	/**
	 * 获取人员照片
	 * @return HumanPhoto
	 */
	public String getHumanPhoto() {
		return this.humanPhoto;
	}

	// 默认的排序字段
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "human_sid asc,createtime desc";
	// 默认的排序字段
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "HUMAN_SID asc,DATA_NAME desc";

	/**
	 * Builds one line with all 16 mapped fields in declaration order, nulls printed as "null" and
	 * the static sort constants left out.
	 */
	@Override
	public String toString() {

		// The class name prefix followed by "[" opens the field list.
		StringBuilder sb = new StringBuilder("XpmConsultantfirmhuman [");

		sb.append("HumanSid").append("=").append(this.humanSid).append(",");
		sb.append("Iorder2").append("=").append(this.iorder2).append(",");
		sb.append("HumanCode").append("=").append(this.humanCode).append(",");
		sb.append("HumanName").append("=").append(this.humanName).append(",");
		sb.append("Sex").append("=").append(this.sex).append(",");
		sb.append("Birthday").append("=").append(this.birthday).append(",");
		sb.append("Major").append("=").append(this.major).append(",");
		sb.append("PrincipalEmail").append("=").append(this.principalEmail).append(",");
		sb.append("Qualification").append("=").append(this.qualification).append(",");
		sb.append("Contact").append("=").append(this.contact).append(",");
		sb.append("DeptName").append("=").append(this.deptName).append(",");
		sb.append("JobName").append("=").append(this.jobName).append(",");
		sb.append("Nation").append("=").append(this.nation).append(",");
		sb.append("Phone").append("=").append(this.phone).append(",");
		sb.append("EmergencyContact").append("=").append(this.emergencyContact).append(",");
		// The last pair omits the comma, so output ends like
		// "...,EmergencyContact=null,HumanPhoto=null]".
		sb.append("HumanPhoto").append("=").append(this.humanPhoto);

		sb.append("]");
		return sb.toString();
	}

}
