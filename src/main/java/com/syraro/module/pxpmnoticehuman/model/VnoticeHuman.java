/*
 * JPA entity read from v_notice_human that joins notice fields (id, type, title, createDate) with
 * human fields (humanSid, nhumanSid, code, name) and the regmSid and xpmobsSid scope ids.
 * VnoticeHumanDao.findNoticeNews filters it on xpmobsSid, regmSid and nhumanSid, so those property
 * names must stay aligned with that query. The class holds only field mappings, accessors and
 * toString.
 */
package com.syraro.module.pxpmnoticehuman.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_notice_human")
public class VnoticeHuman {
    /**
     * Hibernate treats this as the row identity, so within one session every row sharing a
     * noticeHumanSid resolves to the same instance, whatever unique=false says.
     */
    @Id
    @Column(name = "notice_human_sid", unique = false, nullable = false, length = 60)
	private String noticeHumanSid;
	@Column(name = "notice_sid", unique = false, nullable = false, length = 60)
	private String noticeSid;
	@Column(name = "notice_type", unique = false, nullable = true, length = 10)
	private String noticeType;
	@Column(name = "notice_title")
	private String noticeTitle;
	/**
	 * The column name is the mixed-case createDate, unlike the snake_case of the others; JPA
	 * applies length only to string columns, so 0 has no effect here. findNoticeNews sorts on this
	 * field, newest first.
	 */
	@Column(name = "createDate", unique = false, nullable = true, length = 0)
	private Date createDate;
	@Column(name = "human_sid", unique = false, nullable = true, length = 60)
	private String humanSid;
	/**
	 * nhumanSid, not humanSid, is what findNoticeNews matches against the requested human id or
	 * the literal "all".
	 */
	@Column(name = "nhuman_sid", unique = false, nullable = true, length = 60)
	private String nhumanSid;
	@Column(name = "human_code", unique = false, nullable = true, length = 100)
	private String humanCode;
	@Column(name = "human_name", unique = false, nullable = true, length = 100)
	private String humanName;
	/**
	 * regmSid and xpmobsSid hold the scope ids that findNoticeNews takes from the second and first
	 * parts of its ids string.
	 */
	@Column(name = "regm_sid", unique = false, nullable = true, length = 60)
	private String regmSid;
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
	private String xpmobsSid;
	
	public String getNhumanSid() {
		return nhumanSid;
	}

	public void setNhumanSid(String nhumanSid) {
		this.nhumanSid = nhumanSid;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setNoticeHumanSid(String value) {
		this.noticeHumanSid = value;
	}
	
	public String getNoticeHumanSid() {
		return this.noticeHumanSid;
	}
	public void setNoticeSid(String value) {
		this.noticeSid = value;
	}
	
	public String getNoticeSid() {
		return this.noticeSid;
	}
	public void setHumanSid(String value) {
		this.humanSid = value;
	}
	
	public String getHumanSid() {
		return this.humanSid;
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
	public void setRegmSid(String value) {
		this.regmSid = value;
	}
	
	public String getRegmSid() {
		return this.regmSid;
	}
	public void setXpmobsSid(String value) {
		this.xpmobsSid = value;
	}
	
	public String getXpmobsSid() {
		return this.xpmobsSid;
	}
	
	/**
	 * createDate is appended through Date.toString, so its text follows the JVM default time zone;
	 * null fields print as "null".
	 */
	@Override
	public String toString() {
		return new StringBuilder("VnoticeHuman [noticeHumanSid=").append(this.noticeHumanSid).append(", noticeSid=")
				.append(this.noticeSid).append(", noticeType=").append(this.noticeType).append(", noticeTitle=")
				.append(this.noticeTitle).append(", createDate=").append(this.createDate).append(", humanSid=")
				.append(this.humanSid).append(", nhumanSid=").append(this.nhumanSid).append(", humanCode=")
				.append(this.humanCode).append(", humanName=").append(this.humanName).append(", regmSid=")
				.append(this.regmSid).append(", xpmobsSid=").append(this.xpmobsSid).append("]").toString();
	}
}
