/*
 * JPA entity for one row of xpm_business, a node in a business tree: pId holds the parent's
 * business_sid, and businessFullCode is the value the DAO matches by prefix to reach a node's
 * descendants. Every column, including sort order, level and the one-character flags, is stored as
 * a string. The class holds no logic beyond getters, setters and a toString that lists every
 * field.
 */
package com.syraro.module.xpmbusiness.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_business")
public class XpmBusiness {

	/**
	 * Passed to the DAO base class as its default ordering; it names the entity property, not the
	 * column, and the surrounding spaces let it be joined into a query string as is.
	 */
	public final static String DEFAULT_SORT_COLUMNS_HIBERNATE = " businessSort ASC ";

	/**
	 * Primary key with no generator, so the caller must set it before insert; the DAO's
	 * saveBusinessSort matches rows on this value.
	 */
	@Id
	@Column(name = "business_sid", unique = true, nullable = false, length = 60)
	private String id;

	@Column(name = "business_name", length = 100)
	private String name;

	@Column(name = "business_name_zh", length = 100)
	private String businessNameZh;

	/**
	 * Text of up to 10 characters, so any ordering on it is by string: '9' sorts after '10' unless
	 * values are padded.
	 */
	@Column(name = "business_sort", length = 10)
	private String businessSort;

	@Column(name = "business_code", length = 60)
	private String businessCode;

	/**
	 * Up to 1024 characters; the DAO deletes and disables whole subtrees by matching rows whose
	 * value starts with this one, so a node's value has to begin with its ancestor's for those
	 * operations to reach it.
	 */
	@Column(name = "business_full_code", length = 1024)
	private String businessFullCode;

	@Column(name = "parent_sid", length = 60)
	private String pId;

	@Column(name = "business_url", length = 200)
	private String businessUrl;

	@Column(name = "comment", length = 200)
	private String comment;

	@Column(name = "buiness_level", length = 4)
	private String buinessLevel;

	/**
	 * A value of '0' marks the node as disabled; updating a node to '0' through the service also
	 * sets '0' on every row below it.
	 */
	@Column(name = "isuse", length = 1)
	private String isuse;

	@Column(name = "isexpand", length = 1)
	private String isexpand;

	@Column(name = "isleaf", length = 1)
	private String isleaf;
	
	@Column(name = "icon", length = 200)
	private String buinessIcon;

	@Column(name = "extended2", length = 60)
	private String extended2;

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

	public void setBusinessNameZh(String value) {
		this.businessNameZh = value;
	}

	public String getBusinessNameZh() {
		return businessNameZh;
	}

	public void setBusinessSort(String value) {
		this.businessSort = value;
	}

	public String getBusinessSort() {
		return businessSort;
	}

	public void setBusinessCode(String value) {
		this.businessCode = value;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessFullCode(String value) {
		this.businessFullCode = value;
	}

	public String getBusinessFullCode() {
		return businessFullCode;
	}

	public void setBusinessUrl(String value) {
		this.businessUrl = value;
	}

	public String getBusinessUrl() {
		return businessUrl;
	}

	public void setComment(String value) {
		this.comment = value;
	}

	public String getComment() {
		return comment;
	}

	public void setBuinessLevel(String value) {
		this.buinessLevel = value;
	}

	public String getBuinessLevel() {
		return buinessLevel;
	}

	public void setIsuse(String value) {
		this.isuse = value;
	}

	public String getIsuse() {
		return isuse;
	}

	public void setIsexpand(String value) {
		this.isexpand = value;
	}

	public String getIsexpand() {
		return isexpand;
	}

	public void setIsleaf(String value) {
		this.isleaf = value;
	}

	public String getIsleaf() {
		return isleaf;
	}

	public String getBuinessIcon() {
		return buinessIcon;
	}

	public void setBuinessIcon(String buinessIcon) {
		this.buinessIcon = buinessIcon;
	}

	public void setExtended2(String value) {
		this.extended2 = value;
	}

	public String getExtended2() {
		return extended2;
	}

	@Override
	public String toString() {
		// Appends each field in declaration order; a null field appears as the text null, since
		// StringBuilder.append prints null references that way.
		StringBuilder builder = new StringBuilder();
		builder.append("XpmBusiness [id=");
		builder.append(id);
		builder.append(", name=");
		builder.append(name);
		builder.append(", businessNameZh=");
		builder.append(businessNameZh);
		builder.append(", businessSort=");
		builder.append(businessSort);
		builder.append(", businessCode=");
		builder.append(businessCode);
		builder.append(", businessFullCode=");
		builder.append(businessFullCode);
		builder.append(", pId=");
		builder.append(pId);
		builder.append(", businessUrl=");
		builder.append(businessUrl);
		builder.append(", comment=");
		builder.append(comment);
		builder.append(", buinessLevel=");
		builder.append(buinessLevel);
		builder.append(", isuse=");
		builder.append(isuse);
		builder.append(", isexpand=");
		builder.append(isexpand);
		builder.append(", isleaf=");
		builder.append(isleaf);
		builder.append(", buinessIcon=");
		builder.append(buinessIcon);
		builder.append(", extended2=");
		builder.append(extended2);
		builder.append("]");
		return builder.toString();
	}

}
