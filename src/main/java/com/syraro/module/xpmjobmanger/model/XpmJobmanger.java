/*
 * JPA entity mapped to table xpm_jobmanger, holding one job record: a code and name, who
 * registered it, a remark, registration and update dates, and two further ids, regmSid and
 * xpmobsSid. Because the annotations sit on the fields, Hibernate reads and writes the fields
 * directly, while callers use the plain getters and setters. XpmJobmangerDao returns
 * DEFAULT_SORT_COLUMNS_HIBERNATE as its default sort column and returns jobmangerSid as the entity
 * id.
 */
package com.syraro.module.xpmjobmanger.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 职务管理
 *
 */
@Entity
@Table(name = "xpm_jobmanger")
public class XpmJobmanger {
	
	/**
	 * Orders newest registrations first, using the name registerdate, which is both the field and
	 * the column name. The padding spaces keep it apart from neighbouring words if it is
	 * concatenated into query text.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " registerdate desc ";

	/**
	 * Primary key: a String of at most 60 characters that may not be null. Nothing here generates
	 * it, so it must be set before the entity is inserted.
	 */
	@Id
	@Column(name = "jobmanger_sid", unique = true, nullable = false, length = 60)
	private String jobmangerSid;
	@Column(name = "job_code", length = 60)
	private String jobCode;
	@Column(name = "job_name", length = 100)
	private String jobName;
	@Column(name = "registerhuman_sid", length = 60)
	private String registerhumanSid;
	@Column(name = "registerhuman", length = 100)
	private String registerhuman;
	@Column(name = "remark", length = 255)
	private String remark;
	@Column(name = "registerdate", length = 0)
	private Date registerdate;
	@Column(name = "updatedate", length = 0)
	private Date updatedate;
	@Column(name = "regm_sid", length = 60)
	private String regmSid;
	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;
	
	public String getJobmangerSid() {
		return jobmangerSid;
	}
	
	public void setJobmangerSid(String jobmangerSid) {
		this.jobmangerSid = jobmangerSid;
	}
	
	public String getJobCode() {
		return jobCode;
	}
	
	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}
	
	public String getJobName() {
		return jobName;
	}
	
	public void setJobName(String jobName) {
		this.jobName = jobName;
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
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public Date getRegisterdate() {
		return registerdate;
	}
	
	public void setRegisterdate(Date registerdate) {
		this.registerdate = registerdate;
	}
	
	public Date getUpdatedate() {
		return updatedate;
	}
	
	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}
	
	public String getRegmSid() {
		return regmSid;
	}
	
	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}
	
	public String getXpmobsSid() {
		return xpmobsSid;
	}
	
	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}
	
	/**
	 * Prints every field, with nulls shown as "null", under the label Jobmanger rather than the
	 * class name. Dates use Date.toString's default format.
	 */
	@Override
	public String toString() {
		return new StringBuilder("Jobmanger [jobmangerSid=").append(jobmangerSid).append(", jobCode=").append(jobCode)
				.append(", jobName=").append(jobName).append(", registerhumanSid=").append(registerhumanSid)
				.append(", registerhuman=").append(registerhuman).append(", remark=").append(remark)
				.append(", registerdate=").append(registerdate).append(", updatedate=").append(updatedate)
				.append(", regmSid=").append(regmSid).append(", xpmobsSid=").append(xpmobsSid).append("]").toString();
	}
}
