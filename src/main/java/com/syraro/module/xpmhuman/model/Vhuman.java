/*
 * JPA entity mapped to v_human, carrying a person's profile fields together with organisation keys
 * and a password column. Every field is a String, read and written through plain getters and
 * setters. VhumanDao loads it through the shared base DAO.
 */
package com.syraro.module.xpmhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_human")
public class Vhuman {
	
	/**
	 * Declared as the id even though it is marked not unique; within a session Hibernate
	 * identifies each loaded row by this value, whatever the unique flag says.
	 */
	@Id
	@Column(name = "human_sid", unique = false, nullable = false, length = 60)
	private String humanSid;

	@Column(name = "iorder2", unique = false, nullable = true, length = 80)
	private String iorder2;

	@Column(name = "human_code", unique = false, nullable = true, length = 100)
	private String humanCode;

	@Column(name = "human_name", unique = false, nullable = true, length = 100)
	private String humanName;

	/**
	 * Length 1, so sex is held as a single-character code.
	 */
	@Column(name = "sex", unique = false, nullable = true, length = 1)
	private String sex;

	/**
	 * Held as a String of up to 50 characters rather than a date type, so no date parsing or
	 * validation happens here.
	 */
	@Column(name = "birthday", unique = false, nullable = true, length = 50)
	private String birthday;

	@Column(name = "degree", unique = false, nullable = true, length = 30)
	private String degree;

	/**
	 * Unlike its snake_case neighbours, this column name is written in mixed case; keep it exactly
	 * as the database spells it.
	 */
	@Column(name = "GraduateSchool", unique = false, nullable = true, length = 100)
	private String graduateSchool;

	@Column(name = "major", unique = false, nullable = true, length = 100)
	private String major;

	/**
	 * Stored as plain text with no format check.
	 */
	@Column(name = "principal_email", unique = false, nullable = true, length = 100)
	private String principalEmail;

	@Column(name = "qualification", unique = false, nullable = true, length = 60)
	private String qualification;

	@Column(name = "contact", unique = false, nullable = true, length = 200)
	private String contact;

	@Column(name = "dept_id", unique = false, nullable = true, length = 60)
	private String deptId;
	
	@Column(name = "dept_name", unique = false, nullable = true, length = 100)
	private String deptName;

	@Column(name = "job_name", unique = false, nullable = true, length = 50)
	private String jobName;

	@Column(name = "nation", unique = false, nullable = true, length = 60)
	private String nation;

	/**
	 * Kept as a String, so leading zeros and symbols in the number survive.
	 */
	@Column(name = "phone", unique = false, nullable = true, length = 30)
	private String phone;

	@Column(name = "emergency_contact", unique = false, nullable = true, length = 50)
	private String emergencyContact;

	@Column(name = "human_photo", unique = false, nullable = true, length = 255)
	private String humanPhoto;

	/**
	 * These two keys hold up to 60 characters each; XpmUserDao.getEnterprise reads columns with
	 * the same names from XPM_ENTERPRISE.
	 */
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
	private String xpmobsSid;

	@Column(name = "regm_sid", unique = false, nullable = true, length = 60)
	private String regmSid;
	
	/**
	 * Up to 100 characters, the same length XpmUser declares for its password column; getPassword
	 * returns the raw value.
	 */
	@Column(name = "password", unique = false, nullable = true, length = 100)
	private String password;

	/**
	 * JPA needs this public no-argument constructor to create an instance before filling its
	 * fields from a row.
	 */
	public Vhuman() {
	}

	/**
	 * These accessors copy values exactly as given, with no trimming or length checks; the column
	 * lengths above are enforced only by the database.
	 */
	public void setHumanSid(String value) {
		this.humanSid = value;
	}

	public String getHumanSid() {
		return this.humanSid;
	}

	public void setIorder2(String value) {
		this.iorder2 = value;
	}

	public String getIorder2() {
		return this.iorder2;
	}

	public void setHumanCode(String value) {
		this.humanCode = value;
	}

	public String getHumanCode() {
		return this.humanCode;
	}

	public void setHumanName(String value) {
		this.humanName = value;
	}

	public String getHumanName() {
		return this.humanName;
	}

	public void setSex(String value) {
		this.sex = value;
	}

	public String getSex() {
		return this.sex;
	}

	public void setBirthday(String value) {
		this.birthday = value;
	}

	public String getBirthday() {
		return this.birthday;
	}

	public void setDegree(String value) {
		this.degree = value;
	}

	public String getDegree() {
		return this.degree;
	}

	public void setGraduateSchool(String value) {
		this.graduateSchool = value;
	}

	public String getGraduateSchool() {
		return this.graduateSchool;
	}

	public void setMajor(String value) {
		this.major = value;
	}

	public String getMajor() {
		return this.major;
	}

	public void setPrincipalEmail(String value) {
		this.principalEmail = value;
	}

	public String getPrincipalEmail() {
		return this.principalEmail;
	}

	public void setQualification(String value) {
		this.qualification = value;
	}

	public String getQualification() {
		return this.qualification;
	}

	public void setContact(String value) {
		this.contact = value;
	}

	public String getContact() {
		return this.contact;
	}

	public void setDeptId(String value) {
		this.deptId = value;
	}

	public String getDeptId() {
		return this.deptId;
	}
	
	public void setDeptName(String value) {
		this.deptName = value;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public void setJobName(String value) {
		this.jobName = value;
	}

	public String getJobName() {
		return this.jobName;
	}

	public void setNation(String value) {
		this.nation = value;
	}

	public String getNation() {
		return this.nation;
	}

	public void setPhone(String value) {
		this.phone = value;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setEmergencyContact(String value) {
		this.emergencyContact = value;
	}

	public String getEmergencyContact() {
		return this.emergencyContact;
	}

	public void setHumanPhoto(String value) {
		this.humanPhoto = value;
	}

	public String getHumanPhoto() {
		return this.humanPhoto;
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

	public void setPassword(String value) {
		this.password = value;
	}

	public String getPassword() {
		return this.password;
	}

	/**
	 * Prints every mapped field in declaration order, separated by commas, with the password value
	 * masked. Null fields appear as "null".
	 */
	public String toString() {
		// Fields are separated by a bare comma with no space. For humanSid "h1" with all else
		// null, the output is "Vhuman [HumanSid=h1,Iorder2=null,...,RegmSid=null,Password=null]".
		// A set password of any length prints as six asterisks, so the output shows only whether a
		// password exists.
		return new StringBuilder("Vhuman [HumanSid=").append(this.humanSid).append(",")
				.append("Iorder2=").append(this.iorder2).append(",")
				.append("HumanCode=").append(this.humanCode).append(",")
				.append("HumanName=").append(this.humanName).append(",")
				.append("Sex=").append(this.sex).append(",")
				.append("Birthday=").append(this.birthday).append(",")
				.append("Degree=").append(this.degree).append(",")
				.append("GraduateSchool=").append(this.graduateSchool).append(",")
				.append("Major=").append(this.major).append(",")
				.append("PrincipalEmail=").append(this.principalEmail).append(",")
				.append("Qualification=").append(this.qualification).append(",")
				.append("Contact=").append(this.contact).append(",")
				.append("DeptId=").append(this.deptId).append(",")
				.append("DeptName=").append(this.deptName).append(",")
				.append("JobName=").append(this.jobName).append(",")
				.append("Nation=").append(this.nation).append(",")
				.append("Phone=").append(this.phone).append(",")
				.append("EmergencyContact=").append(this.emergencyContact).append(",")
				.append("HumanPhoto=").append(this.humanPhoto).append(",")
				.append("XpmobsSid=").append(this.xpmobsSid).append(",")
				.append("RegmSid=").append(this.regmSid).append(",")
				.append("Password=").append(this.password == null ? null : "******")
				.append("]").toString();
	}

}
