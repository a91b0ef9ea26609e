/*
 * JPA entity for table xpm_docmanagement, where each row is one node of a document tree. Nodes
 * have a string key, a parent reference in pId and scope columns xpmobs_sid, regm_sid and doc_type
 * that the DAO and service filter on. Every field is a String, flags and level included, exposed
 * through plain getters and setters, and toString lists them all.
 */
package com.syraro.module.xpmdocmanagement.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 文件管理 实体类
 * @ClassName: XpmDocmanagement 
 *
*/
@Entity
@Table(name = "xpm_docmanagement")
public class XpmDocmanagement {

	/**
	 * Lists database column names rather than entity property names: key ascending, then
	 * createtime descending.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "docManagement_sid asc,createtime desc";
	/**
	 * No generator annotation is present, so the caller must set this key before insert;
	 * saveProjectDoc, for example, sets a UUID.
	 */
	@Id
	@Column(name = "docManagement_sid", unique = true, nullable = false, length = 60)
	private String id;
	/**
	 * The service treats name together with parent and docType as the key for its duplicate-name
	 * checks on insert and update.
	 */
	@Column(name = "docManagement_name_zn", length = 100)
	private String name;
	/**
	 * Parent key; the DAO treats null and an empty string alike as marking a root node.
	 */
	@Column(name = "parent_sid", unique = false, nullable = true, length = 60)
	private String pId;
	@Column(name = "docManagement_name_en", length = 100)
	private String docManagementNameEn;
	/**
	 * Stored as a string, so any ordering on it is lexical: "10" sorts before "9".
	 */
	@Column(name = "docManagement_sort", length = 10)
	private String docManagementSort;
	@Column(name = "docManagement_code", length = 60)
	private String docManagementCode;
	/**
	 * Allows up to 1024 characters, far more than the 60 allowed for docManagementCode.
	 */
	@Column(name = "docManagement_full_code", unique = false, nullable = true, length = 1024)
	private String docManagementFullCode;
	@Column(name = "comment", unique = false, nullable = true, length = 200)
	private String comment;
	/**
	 * Tree depth kept as a string of at most 4 characters, not as a number.
	 */
	@Column(name = "docManagement_level", unique = false, nullable = true, length = 4)
	private String docManagementLevel;
	/**
	 * Single-character flag column, like isexpand and isleaf; this class gives its values no
	 * meaning.
	 */
	@Column(name = "isuse", unique = false, nullable = true, length = 1)
	private String isuse;
	@Column(name = "isexpand", unique = false, nullable = true, length = 1)
	private String isexpand;
	@Column(name = "isleaf", unique = false, nullable = true, length = 1)
	private String isleaf;
	/**
	 * The field is dcicon but the column is icon, so HQL must say dcicon while SQL must say icon.
	 */
	@Column(name = "icon", unique = false, nullable = true, length = 200)
	private String dcicon;
	@Column(name = "extended2", unique = false, nullable = true, length = 60)
	private String extended2;
	/**
	 * findFolderByPid binds its xpmobsSid and regmSid arguments to this property and the next one
	 * by name.
	 */
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
	private String xpmobsSid;
	@Column(name = "regm_sid", unique = false, nullable = true, length = 60)
	private String regmSid;
	/**
	 * Also holds a project id: findFolderByPid binds proSid to it, and saveProjectDoc sets it from
	 * proSid.
	 */
	@Column(name = "doc_type", unique = false, nullable = true, length = 60)
	private String docType;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getDocManagementNameEn() {

		return docManagementNameEn;
	}

	public void setDocManagementNameEn(String docManagementNameEn) {

		this.docManagementNameEn = docManagementNameEn;
	}

	public String getDocManagementSort() {

		return docManagementSort;
	}

	public void setDocManagementSort(String docManagementSort) {

		this.docManagementSort = docManagementSort;

	}

	public String getDocManagementCode() {

		return docManagementCode;
	}

	public void setDocManagementCode(String docManagementCode) {

		this.docManagementCode = docManagementCode;
	}

	public String getDocManagementFullCode() {

		return docManagementFullCode;
	}

	public String getDcicon() {
		return dcicon;
	}

	public void setDcicon(String dcicon) {
		this.dcicon = dcicon;
	}

	public void setDocManagementFullCode(String docManagementFullCode) {

		this.docManagementFullCode = docManagementFullCode;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDocManagementLevel() {

		return docManagementLevel;
	}

	public void setDocManagementLevel(String docManagementLevel) {

		this.docManagementLevel = docManagementLevel;
	}

	public String getIsuse() {

		return isuse;
	}

	public void setIsuse(String isuse) {

		this.isuse = isuse;
	}

	public String getIsexpand() {

		return isexpand;
	}

	public void setIsexpand(String isexpand) {

		this.isexpand = isexpand;
	}

	public String getIsleaf() {

		return isleaf;
	}

	public void setIsleaf(String isleaf) {

		this.isleaf = isleaf;
	}

	public String getExtended2() {

		return extended2;
	}

	public void setExtended2(String extended2) {

		this.extended2 = extended2;
	}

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

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getDocType() {
		return docType;
	}

	/**
	 * Prints every mapped field in declaration order; a null field appears as the text "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XpmDocmanagement [id=");
		builder.append(id);
		builder.append(", name=");
		builder.append(name);
		builder.append(", pId=");
		builder.append(pId);
		builder.append(", docManagementNameEn=");
		builder.append(docManagementNameEn);
		builder.append(", docManagementSort=");
		builder.append(docManagementSort);
		builder.append(", docManagementCode=");
		builder.append(docManagementCode);
		builder.append(", docManagementFullCode=");
		builder.append(docManagementFullCode);
		builder.append(", comment=");
		builder.append(comment);
		builder.append(", docManagementLevel=");
		builder.append(docManagementLevel);
		builder.append(", isuse=");
		builder.append(isuse);
		builder.append(", isexpand=");
		builder.append(isexpand);
		builder.append(", isleaf=");
		builder.append(isleaf);
		builder.append(", dcicon=");
		builder.append(dcicon);
		builder.append(", extended2=");
		builder.append(extended2);
		builder.append(", xpmobsSid=");
		builder.append(xpmobsSid);
		builder.append(", regmSid=");
		builder.append(regmSid);
		builder.append(", docType=");
		builder.append(docType);
		builder.append("]");
		return builder.toString();
	}

	

}
