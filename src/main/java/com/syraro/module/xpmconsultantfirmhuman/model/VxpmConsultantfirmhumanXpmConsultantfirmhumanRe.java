/*
 * JPA entity mapped to v_xpm_consultantfirmhuman_xpm_consultantfirmhuman_re, pairing a subset of a
 * person's descriptive columns with a consultant firm id. Its column set repeats names from the
 * person table plus consultantfirm_sid from the link table. Rows are keyed by human_sid alone. Its
 * DAO returns null from getEntityId instead of reading this key.
 */
package com.syraro.module.xpmconsultantfirmhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*V咨询公司人员与咨询公司人员关联表*/
@Entity
@Table(name = "v_xpm_consultantfirmhuman_xpm_consultantfirmhuman_re")
public class VxpmConsultantfirmhumanXpmConsultantfirmhumanRe {

	/**
	 * human_sid is the only key column, so Hibernate identifies each loaded row by the person id
	 * alone.
	 */
	@Id
	@Column(name = "human_sid", unique = true, nullable = false, length = 60)
	private String humanSid;					// 人员id
	@Column(name = "human_code", unique = false, nullable = true, length = 100)
	private String humanCode;					// 人员编码
	@Column(name = "human_name", unique = false, nullable = true, length = 100)
	private String humanName;					// 人员名称
	/**
	 * A length of 1 allows only a single-character code here, as in the person table.
	 */
	@Column(name = "sex", unique = false, nullable = true, length = 1)
	private String sex;							// 性别
	@Column(name = "dept_name", unique = false, nullable = true, length = 100)
	private String deptName;					// 部门名称
	@Column(name = "job_name", unique = false, nullable = true, length = 50)
	private String jobName;						// 岗位名称
	@Column(name = "principal_email", unique = false, nullable = true, length = 100)
	private String principalEmail;				// 主要邮箱
	@Column(name = "phone", unique = false, nullable = true, length = 30)
	private String phone;						// 手机号
	/**
	 * This is the only non-key column declared not null, matching consultantfirm_sid on the link
	 * entity.
	 */
	@Column(name = "consultantfirm_sid", unique = false, nullable = false, length = 100)
	private String consultantfirmSid;			// 咨询公司ID

	/**
	 * Plain setters and getters with no checks: any value, including null or text longer than the
	 * column length, is accepted here and only meets limits at the database.
	 */
	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	/**
	 * 获取人员id
	 * @return HumanSid
	 */
	public String getHumanSid() {
		return this.humanSid;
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

	public void setConsultantfirmSid(String value) {
		this.consultantfirmSid = value;
	}

	/**
	 * 获取咨询公司ID
	 * @return ConsultantfirmSid
	 */
	public String getConsultantfirmSid() {
		return this.consultantfirmSid;
	}

	/**
	 * Prints every mapped field in declaration order, comma-separated, with nulls shown as "null".
	 * Example: "VxpmConsultantfirmhumanXpmConsultantfirmhumanRe
	 * [HumanSid=a1,HumanCode=null,…,ConsultantfirmSid=f9]".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("VxpmConsultantfirmhumanXpmConsultantfirmhumanRe [");
		sb.append("HumanSid").append("=").append(this.humanSid).append(",");
		sb.append("HumanCode").append("=").append(this.humanCode).append(",");
		sb.append("HumanName").append("=").append(this.humanName).append(",");
		sb.append("Sex").append("=").append(this.sex).append(",");
		sb.append("DeptName").append("=").append(this.deptName).append(",");
		sb.append("JobName").append("=").append(this.jobName).append(",");
		sb.append("PrincipalEmail").append("=").append(this.principalEmail).append(",");
		sb.append("Phone").append("=").append(this.phone).append(",");
		// The last pair has no trailing comma, so the text closes directly with "]".
		sb.append("ConsultantfirmSid").append("=").append(this.consultantfirmSid);
		sb.append("]");
		return sb.toString();
	}

}
