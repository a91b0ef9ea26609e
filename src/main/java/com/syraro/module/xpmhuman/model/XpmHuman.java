/*
 * JPA entity for the xpm_human table, holding a person's profile, organisation keys and an enabled
 * flag. Values are plain Strings, set through setters or a three-field constructor. XpmHumanDao
 * saves it through the shared base DAO and writes human_enabled directly with native SQL. An
 * instance already loaded in a session keeps its old humanEnabled value after that update until it
 * is reloaded.
 */
package com.syraro.module.xpmhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_human")
public class XpmHuman {

	/**
	 * Comma-separated "column direction" pairs: human_sid ascending first, then createtime
	 * descending.
	 */
	public final static String DEFAULT_SORT_COLUMNS_HIBERNATE = "human_sid asc,createtime desc";
	
	/**
	 * No generator is declared, so the caller must set humanSid before saving. It is also the
	 * value XpmHumanDao.getEntityId returns and the key that stopOrEnableHuman matches.
	 */
	@Id
	@Column(name = "human_sid", unique = true, nullable = false, length = 60)
	private String humanSid;

	/**
	 * Columns declared without a nullable flag default to nullable, so every field except humanSid
	 * may be stored as null.
	 */
	@Column(name = "iorder2", length = 80)
	private String iorder2;

	@Column(name = "human_code", length = 100)
	private String humanCode;

	@Column(name = "human_name", length = 100)
	private String humanName;

	@Column(name = "sex", length = 1)
	private String sex;

	@Column(name = "birthday", length = 50)
	private String birthday;

	@Column(name = "degree", length = 30)
	private String degree;

	/**
	 * The column name is mixed case, unlike the others, and must stay exactly as written.
	 */
	@Column(name = "GraduateSchool", length = 100)
	private String graduateSchool;

	@Column(name = "major", length = 100)
	private String major;

	@Column(name = "principal_email", length = 100)
	private String principalEmail;

	@Column(name = "qualification", length = 60)
	private String qualification;

	@Column(name = "contact", length = 200)
	private String contact;
	
	@Column(name = "dept_id", length = 100)
	private String deptId;

	@Column(name = "dept_name", length = 100)
	private String deptName;

	@Column(name = "job_name", length = 50)
	private String jobName;

	@Column(name = "nation", length = 60)
	private String nation;

	@Column(name = "phone", length = 30)
	private String phone;

	@Column(name = "emergency_contact", length = 50)
	private String emergencyContact;

	@Column(name = "human_photo", length = 255)
	private String humanPhoto;

	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;

	@Column(name = "regm_sid", length = 60)
	private String regmSid;
	
	/**
	 * One-character flag written by XpmHumanDao.stopOrEnableHuman. Nothing here fixes which values
	 * are allowed; those come from callers.
	 */
	@Column(name = "human_enabled", length = 1)
	private String humanEnabled;
	
	/**
	 * Accessors copy values as given with no checks; the mapped lengths are enforced only by the
	 * database.
	 */
	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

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

	public String getHumanEnabled() {
		return humanEnabled;
	}

	public void setHumanEnabled(String humanEnabled) {
		this.humanEnabled = humanEnabled;
	}

	/**
	 * Fills only the key, code and name and leaves every other field null, e.g. new XpmHuman("h1",
	 * "c1", "n1") then prints humanEnabled=null.
	 */
	public XpmHuman(String humanSid, String humanCode, String humanName) {
		super();
		this.humanSid = humanSid;
		this.humanCode = humanCode;
		this.humanName = humanName;
	}

    /**
     * JPA uses this no-argument constructor to create the entity before populating it from a row.
     */
    public XpmHuman() {
		super();
	}

	/**
	 * Separates fields with ", ", unlike Vhuman and XpmUser, and prints humanEnabled last; there
	 * is no password field here to mask.
	 */
	public String toString() {
		return new StringBuilder("XpmHuman [humanSid=").append(humanSid).append(", iorder2=").append(iorder2)
				.append(", humanCode=").append(humanCode).append(", humanName=").append(humanName).append(", sex=")
				.append(sex).append(", birthday=").append(birthday).append(", degree=").append(degree)
				.append(", graduateSchool=").append(graduateSchool).append(", major=").append(major)
				.append(", principalEmail=").append(principalEmail).append(", qualification=").append(qualification)
				.append(", contact=").append(contact).append(", deptId=").append(deptId).append(", deptName=")
				.append(deptName).append(", jobName=").append(jobName).append(", nation=").append(nation)
				.append(", phone=").append(phone).append(", emergencyContact=").append(emergencyContact)
				.append(", humanPhoto=").append(humanPhoto).append(", xpmobsSid=").append(xpmobsSid)
				.append(", regmSid=").append(regmSid).append(", humanEnabled=").append(humanEnabled)
				.append("]").toString();
	}

}
