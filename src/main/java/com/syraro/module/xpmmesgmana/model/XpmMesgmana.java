/*
 * Maps each row of xpm_mesgmana, one message, to String fields with getters and setters.
 * messageSid is the unique, non-null key, and replyMessageSid holds the messageSid of the message
 * being answered; BinaryTree.insertNode follows that link to hang each reply under its parent, and
 * XpmMesgmanaDao reports messageSid as the entity id.
 */
package com.syraro.module.xpmmesgmana.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_mesgmana")
public class XpmMesgmana {
	
	/**
	 * 留言记录主键
	 */
	@Id
	@Column(name = "message_sid", unique = true, nullable =false, length = 60)
	private String messageSid;
	
	/**
	 * 响应留言的留言主键
	 */
	@Column(name = "reply_message_sid", unique = false, nullable = true, length = 60)
	private String replyMessageSid;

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
	 * 留言内容
	 */
	@Column(name = "content", unique = false, nullable = true, length = 300)
	private String content;
	
	/**
	 * 发送留言的时间
	 */
	@Column(name = "sendtime")
	private String sendtime;
	
	/**
	 * 发送留言的地址
	 */
	@Column(name = "address", unique = false, nullable = true, length = 60)
	private String address;
	
	/**
     * 发送留言的的IPV4地址
     */
	@Column(name = "ipv4", unique = false, nullable = true, length = 15)
	private String ipv4;
	
	/**
     * 发送留言的的IPV6地址
     */
	@Column(name = "ipv6", unique = false, nullable = true, length = 40)
	private String ipv6;
	
	/**
     * 留言的身份标记
     */
	@Column(name = "identification", unique = false, nullable = true, length = 1)
	private String identification;
	
	/**
     * 是否已读
     */
	@Column(name = "is_read", unique = false, nullable = true, length = 1)
	private String read;
	
	/**
     * 留言分类
     */
	@Column(name = "classify", unique = false, nullable = true, length = 10)
	private String classify;
	
	/**
	 * 关键字
	 */
	@Column(name = "digest", unique = false, nullable = true, length = 60)
	private String digest;
	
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
	
	
	/**
	 * Must be non-null for any message put into a BinaryTree, because insertNode calls equals on
	 * it.
	 */
	public String getMessageSid() {
		return messageSid;
	}

	/**
	 * xpmobs_sid and regm_sid set only a length, so they keep the JPA defaults for unique and
	 * nullable.
	 */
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
	 * Changing the key of a loaded record changes the id XpmMesgmanaDao reports for it.
	 */
	public void setMessageSid(String messageSid) {
		this.messageSid = messageSid;
	}

	public String getReplyMessageSid() {
		return replyMessageSid;
	}

	/**
	 * If no message in the tree has this value as its messageSid, insertNode leaves the record
	 * out; a reply listed before its parent is skipped the same way.
	 */
	public void setReplyMessageSid(String replyMessageSid) {
		this.replyMessageSid = replyMessageSid;
	}

	public String getRhumanSid() {
		return rhumanSid;
	}

	public void setRhumanSid(String rhumanSid) {
		this.rhumanSid = rhumanSid;
	}

	public String getShumanSid() {
		return shumanSid;
	}

	public void setShumanSid(String shumanSid) {
		this.shumanSid = shumanSid;
	}

	public String getTaskSid() {
		return taskSid;
	}

	/**
	 * Mirrors the task_sid column that VmegmanaDao.findMyAll filters on in v_megmana.
	 */
	public void setTaskSid(String taskSid) {
		this.taskSid = taskSid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSendtime() {
		return sendtime;
	}

	/**
	 * sendtime's column sets no length or nullability, unlike most columns here, and holds the
	 * time as text.
	 */
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Text form of the sender's IPv4 address, at most 15 characters.
	 */
	public String getIpv4() {
		return ipv4;
	}

	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}

	public String getIpv6() {
		return ipv6;
	}

	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}

	public String getIdentification() {
		return identification;
	}

	/**
	 * Limited to one character by the column length.
	 */
	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public String getRead() {
		return read;
	}

	/**
	 * Maps is_read, one character long; the getter and setter are named getRead and setRead, not
	 * isRead.
	 */
	public void setRead(String read) {
		this.read = read;
	}

	public String getClassify() {
		return classify;
	}

	/**
	 * Up to ten characters; Vmegmana maps the same classify column.
	 */
	public void setClassify(String classify) {
		this.classify = classify;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	/**
	 * Lists all sixteen fields in declaration order; null fields print as null.
	 */
	@Override
	public String toString() {
		return "XpmMesgmana [messageSid=" + messageSid + ", replyMessageSid="
				+ replyMessageSid + ", rhumanSid=" + rhumanSid
				+ ", shumanSid=" + shumanSid + ", taskSid=" + taskSid
				+ ", content=" + content + ", sendtime=" + sendtime
				+ ", address=" + address + ", ipv4=" + ipv4 + ", ipv6=" + ipv6
				+ ", identification=" + identification + ", read=" + read
				+ ", classify=" + classify + ", digest=" + digest
				+ ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid + "]";
	}

}
