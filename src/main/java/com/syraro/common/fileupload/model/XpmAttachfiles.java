/*
 * Hibernate entity for the table xpm_attachfiles, one row per uploaded attachment, with the key
 * generated on save. XpmAttachfilesDao queries it through these properties in HQL and through the
 * column names in native SQL. attachUrl joined to the upload folder gives the file on disk, which
 * deleteFileByFK removes along with the row.
 */
package com.syraro.common.fileupload.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_attachfiles")
public class XpmAttachfiles {
	/**
	 * An HQL property name, not the column registerdate.
	 */
	public static final String DEFAULT_SORT_COLUMNS = "registerDate desc";
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "attach_sid", unique = true, nullable = false)
	private String attachSid; // 附件id
	/**
	 * The owning business record; the DAO deletes by it, finds by it exactly or as a list, and
	 * matches it as a prefix in checkFileUpload.
	 */
	@Column(name = "yw_sid")
	private String ywSid; // 观察项sid附件
	/**
	 * updateAttach sets this together with the attach_url rewrite; classficationFile filters on
	 * the value "DocManagement".
	 */
	@Column(name = "yw_type")
	private String ywType; // 业务类型
	@Column(name = "registerhuman_sid")
	private String registerhumanSid; // 上传人id
	@Column(name = "registerhuman")
	private String registerhuman; // 上传人
	@Column(name = "registerdate")
	private Date registerDate; // 上传日期
	/**
	 * Relative to the upload folder; updateAttach and updateMyfileAttach replace "temp" in it with
	 * "xpmPlus".
	 */
	@Column(name = "attach_url")
	private String attachUrl; // 路径
	@Column(name = "attach_name")
	private String attachName; // 原名
	@Column(name = "attach_alix_name")
	private String attachAlixName; //别名
	@Column(name = "attach_suffix")
	private String attachSuffix; // 附件后缀
	@Column(name = "filesize")
	private String filesize; // 文件大小
	@Column(name = "regm_sid")
	private String regmSid; //注册表id
	@Column(name = "xpmobs_sid")
	private String xpmobsSid; //xpmobs_sid
	/**
	 * Set by fileDocMangement and updateMyfileAttach through native SQL on the column
	 * docManagement_sid.
	 */
	@Column(name = "docManagement_sid")
	private String docManagementSid; //文档管理根节点ID
	/**
	 * classficationFile reads a null proSid as an attachment with no project, selected by passing
	 * "0" as the project part.
	 */
	@Column(name = "pro_sid")
	private String proSid;

	public String getAttachSid() {
		return attachSid;
	}

	public void setAttachSid(String attachSid) {
		this.attachSid = attachSid;
	}

	public String getYwSid() {
		return ywSid;
	}

	public void setYwSid(String ywSid) {
		this.ywSid = ywSid;
	}

	public String getYwType() {
		return ywType;
	}

	public void setYwType(String ywType) {
		this.ywType = ywType;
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

	public Date getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	public String getAttachUrl() {
		return attachUrl;
	}

	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}

	public String getAttachAlixName() {
		return attachAlixName;
	}

	public void setAttachAlixName(String attachAlixName) {
		this.attachAlixName = attachAlixName;
	}

	public String getAttachSuffix() {
		return attachSuffix;
	}

	public void setAttachSuffix(String attachSuffix) {
		this.attachSuffix = attachSuffix;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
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

	public String getDocManagementSid() {
		return docManagementSid;
	}

	public void setDocManagementSid(String docManagementSid) {
		this.docManagementSid = docManagementSid;
	}

	public String getProSid() {
		return proSid;
	}

	public void setProSid(String proSid) {
		this.proSid = proSid;
	}

	@Override
	public String toString() {
		return "XpmAttachfiles [attachSid=" + attachSid + ", ywSid=" + ywSid + ", ywType=" + ywType
				+ ", registerhumanSid=" + registerhumanSid + ", registerhuman=" + registerhuman + ", registerDate="
				+ registerDate + ", attachUrl=" + attachUrl + ", attachName=" + attachName + ", attachAlixName="
				+ attachAlixName + ", attachSuffix=" + attachSuffix + ", filesize=" + filesize + ", regmSid=" + regmSid
				+ ", xpmobsSid=" + xpmobsSid + ", docManagementSid=" + docManagementSid + ", proSid=" + proSid + "]";
	}

}
