/*
 * Maps each row of v_megmana to an object of String fields with plain getters and setters. It
 * carries every column that XpmMesgmana maps, plus human_name and project_name, and
 * VmegmanaDao.findMyAll returns lists of it filtered by taskSid.
 */
package com.syraro.module.xpmmesgmana.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_megmana")
public class Vmegmana {
	
	/**
	 * Names taskSid with no direction, then sendtime ascending; findMyAll does not use it and
	 * orders by its own HQL clause instead.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "taskSid,sendtime asc";
	
	/**
	 * 留言主键
	 */
	@Id
	@Column(name = "message_sid", unique = false, nullable = false, length = 60)
	private String messageSid;
	
	/**
	 * 响应留言的留言主键
	 */
	@Column(name = "reply_message_sid", unique = false, nullable = true, length = 60)
	private String replyMessageSid;
	
	/**
	 * 用户姓名
	 */
	@Column(name = "human_name", unique = false, nullable = true, length = 100)
	private String humanName;
	
	/**
	 * 被回复用户SID
	 */
	@Column(name = "r_human_sid", unique = false, nullable = true, length = 60)
	private String rhumanSid;
	
	/**
	 * 发布留言用户SID
	 */
	@Column(name = "s_human_sid", unique = false, nullable = true, length = 60)
	private String shumanSid;
	
	/**
	 * 任务的主键
	 */
	@Column(name = "task_sid", unique = false, nullable = true, length = 60)
	private String taskSid;
	
	/**
	 * 项目名称
	 */
	@Column(name = "project_name", unique = false, nullable = true, length = 60)
	private String projectName;
	
	/**
	 * 留言内容
	 */
	@Column(name = "content", unique = false, nullable = true, length = 300)
	private String content;
	
	/**
	 * 分类
	 */
	@Column(name = "classify", unique = false, nullable = true, length = 10)
	private String classify;

	/**
	 * 关键字
	 */
	@Column(name = "digest", unique = false, nullable = true, length = 60)
	private String digest;
	
	/**
	 * 发送时间
	 */
	@Column(name = "sendtime", unique = false, nullable = true, length = 100)
	private String sendtime;
	
	/**
	 * 地址
	 */
	@Column(name = "address", unique = false, nullable = true, length = 60)
	private String address;
	
	/**
	 * IPV4地址
	 */
	@Column(name = "ipv4", unique = false, nullable = true, length = 15)
	private String ipv4;
	
	/**
	 * IPV6地址
	 */
	@Column(name = "ipv6", unique = false, nullable = true, length = 40)
	private String ipv6;
	
	/**
	 * 身份标记
	 */
	@Column(name = "identification", unique = false, nullable = true, length = 1)
	private String identification;
	
	/**
	 * 是否读
	 */
	@Column(name = "is_read", unique = false, nullable = true, length = 10)
	private String isRead;
	
	/**
	 * 观察点的主键
	 */
	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;
	
	/**
	 * 注册登录的主键
	 */
	@Column(name = "regm_sid", length = 60)
	private String regmSid;
	
	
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
	/**
	 * Key of the user being replied to, from r_human_sid.
	 */
	public String getRhumanSid() {
		return rhumanSid;
	}
	public void setRhumanSid(String rhumanSid) {
		this.rhumanSid = rhumanSid;
	}
	/**
	 * Key of the user who posted the message, from s_human_sid.
	 */
	public String getShumanSid() {
		return shumanSid;
	}
	public void setShumanSid(String shumanSid) {
		this.shumanSid = shumanSid;
	}
	
	public void setMessageSid(String value) {
		this.messageSid = value;
	}
	public String getMessageSid() {
		return messageSid;
	}
	
	/**
	 * Holds the messageSid of the message this one answers, the same link BinaryTree follows on
	 * XpmMesgmana.
	 */
	public void setReplyMessageSid(String value) {
		this.replyMessageSid = value;
	}
	public String getReplyMessageSid() {
		return replyMessageSid;
	}
	
	/**
	 * human_name and project_name are the two columns this mapping has beyond those XpmMesgmana
	 * maps.
	 */
	public void setHumanName(String value) {
		this.humanName = value;
	}
	public String getHumanName() {
		return humanName;
	}
	
	/**
	 * findMyAll filters on this value and sorts it descending, so rows of one task come out
	 * together.
	 */
	public void setTaskSid(String value) {
		this.taskSid = value;
	}
	public String getTaskSid() {
		return taskSid;
	}
	
	public void setProjectName(String value) {
		this.projectName = value;
	}
	public String getProjectName() {
		return projectName;
	}
	
	public void setContent(String value) {
		this.content = value;
	}
	public String getContent() {
		return content;
	}
	
	public void setClassify(String value) {
		this.classify = value;
	}
	public String getClassify() {
		return classify;
	}
	
	public void setDigest(String value) {
		this.digest = value;
	}
	public String getDigest() {
		return digest;
	}
	 
	/**
	 * Kept as text up to 100 characters, so any ordering on it compares strings, not times.
	 */
	public void setSendtime(String value) {
		this.sendtime = value;
	}
	public String getSendtime() {
		return sendtime;
	}
	
	public void setAddress(String value) {
		this.address = value;
	}
	public String getAddress() {
		return address;
	}
	
	/**
	 * Length 15 fits the longest dotted IPv4 form, four three-digit parts plus three dots, 12 + 3
	 * = 15.
	 */
	public void setIpv4(String value) {
		this.ipv4 = value;
	}
	public String getIpv4() {
		return ipv4;
	}
	
	/**
	 * Length 40 fits a full IPv6 text form: eight groups of four hex digits plus seven colons is
	 * 39.
	 */
	public void setIpv6(String value) {
		this.ipv6 = value;
	}
	public String getIpv6() {
		return ipv6;
	}
	
	/**
	 * One character; findMyAll uses it as the second sort key, ascending within each task.
	 */
	public void setIdentification(String value) {
		this.identification = value;
	}
	public String getIdentification() {
		return identification;
	}
	
	/**
	 * Maps is_read with length 10; XpmMesgmana maps the same column as a field named read.
	 */
	public void setIsRead(String value) {
		this.isRead = value;
	}
	public String getIsRead() {
		return isRead;
	}
	
	/**
	 * Lists all eighteen fields; string concatenation prints any null field as null.
	 */
	@Override
	public String toString() {
		return "Vmegmana [messageSid=" + messageSid + ", replyMessageSid="
				+ replyMessageSid + ", humanName=" + humanName + ", rhumanSid="
				+ rhumanSid + ", shumanSid=" + shumanSid + ", taskSid="
				+ taskSid + ", projectName=" + projectName + ", content="
				+ content + ", classify=" + classify + ", digest=" + digest
				+ ", sendtime=" + sendtime + ", address=" + address
				+ ", ipv4=" + ipv4 + ", ipv6=" + ipv6 + ", identification="
				+ identification + ", isRead=" + isRead + ", xpmobsSid="
				+ xpmobsSid + ", regmSid=" + regmSid + "]";
	}
}
