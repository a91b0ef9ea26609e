/*
 * Maps one row of xpm_skin_info: a user's saved layout and theme choices plus the organisation ids
 * and audit stamps that the controller fills in. Mapping annotations sit on the getters, so
 * Hibernate reads and writes state through the accessors rather than the fields. Identity rests on
 * skinId alone, which the uuid generator fills when a row is first persisted without an id.
 */
package com.syraro.module.xpmskininfo.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.validator.constraints.Length;

/**
 * XpmSkinInfo entity.
 */
@Entity
@Table(name = "xpm_skin_info")
public class XpmSkinInfo {

	// Fields
	@Length(max = 100)
	private String skinId;
	@Length(max = 100)
	private String skinCode;
	/**
	 * As far as the mapping goes, several rows may share a user id; the controller and DAO treat
	 * it as the key for one user's settings.
	 */
	@Length(max = 100)
	private String userId;
	@Length(max = 50)
	private String skinThemeStyle;
	@Length(max = 50)
	private String skinLayout;
	@Length(max = 50)
	private String skinTop;
	@Length(max = 50)
	private String skinTopDropdown;
	@Length(max = 50)
	private String skinSideIsfixed;
	@Length(max = 50)
	private String skinSideStyle;
	@Length(max = 50)
	private String skinSideMenu;
	@Length(max = 50)
	private String skinSidePosition;
	@Length(max = 50)
	private String skinBottom;
	@Length(max = 50)
	private String mainPage;
	/**
	 * The controller copies these three sids from the user's human record, with orgSid taking the
	 * department id.
	 */
	@Length(max = 50)
	private String xpmobsSid;
	@Length(max = 50)
	private String regmSid;
	@Length(max = 50)
	private String orgSid;
	/**
	 * Audit stamps: the controller sets the create trio only on first save and the update trio on
	 * each later save.
	 */
	private Date createTime;
	@Length(max = 50)
	private String creator;
	@Length(max = 50)
	private String createSid;
	private Date updateTime;
	@Length(max = 50)
	private String updater;
	@Length(max = 50)
	private String updateSid;

	// Constructors

	/** default constructor */
	public XpmSkinInfo() {
	}

	/** minimal constructor */
	public XpmSkinInfo(String skinId) {
		// Sets only the id, which is all that equals and hashCode look at.
		this.skinId = skinId;
	}

	/**
	 * Hibernate also calls this setter when loading a row or after generating an id, because
	 * access goes through properties.
	 */
	public void setSkinId(String value) {
		this.skinId = value;
	}

	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "skin_id", unique = true, nullable = false, insertable = true, updatable = true, length = 100)
	public String getSkinId() {
		return this.skinId;
	}

	/**
	 * skin_code allows 100 characters, while the style and layout columns allow 50.
	 */
	@Column(name = "skin_code", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getSkinCode() {
		return this.skinCode;
	}

	public void setSkinCode(String value) {
		this.skinCode = value;
	}

	@Column(name = "user_id", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	@Column(name = "skin_theme_style", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinThemeStyle() {
		return this.skinThemeStyle;
	}

	public void setSkinThemeStyle(String value) {
		this.skinThemeStyle = value;
	}

	@Column(name = "skin_layout", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinLayout() {
		return this.skinLayout;
	}

	public void setSkinLayout(String value) {
		this.skinLayout = value;
	}

	@Column(name = "skin_top", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinTop() {
		return this.skinTop;
	}

	public void setSkinTop(String value) {
		this.skinTop = value;
	}

	@Column(name = "skin_top_dropdown", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinTopDropdown() {
		return this.skinTopDropdown;
	}

	public void setSkinTopDropdown(String value) {
		this.skinTopDropdown = value;
	}

	@Column(name = "skin_side_isfixed", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinSideIsfixed() {
		return this.skinSideIsfixed;
	}

	public void setSkinSideIsfixed(String value) {
		this.skinSideIsfixed = value;
	}

	@Column(name = "skin_side_style", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinSideStyle() {
		return this.skinSideStyle;
	}

	public void setSkinSideStyle(String value) {
		this.skinSideStyle = value;
	}

	@Column(name = "skin_side_menu", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinSideMenu() {
		return this.skinSideMenu;
	}

	public void setSkinSideMenu(String value) {
		this.skinSideMenu = value;
	}

	@Column(name = "skin_side_position", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinSidePosition() {
		return this.skinSidePosition;
	}

	public void setSkinSidePosition(String value) {
		this.skinSidePosition = value;
	}

	@Column(name = "skin_bottom", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getSkinBottom() {
		return this.skinBottom;
	}

	public void setSkinBottom(String value) {
		this.skinBottom = value;
	}

	@Column(name = "main_page", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getMainPage() {
		return this.mainPage;
	}

	public void setMainPage(String value) {
		this.mainPage = value;
	}

	@Column(name = "xpmobs_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getXpmobsSid() {
		return this.xpmobsSid;
	}

	public void setXpmobsSid(String value) {
		this.xpmobsSid = value;
	}

	@Column(name = "regm_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getRegmSid() {
		return this.regmSid;
	}

	public void setRegmSid(String value) {
		this.regmSid = value;
	}

	@Column(name = "org_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getOrgSid() {
		return this.orgSid;
	}

	public void setOrgSid(String value) {
		this.orgSid = value;
	}

	/**
	 * The columns createTime and updateTime keep camel case, unlike the rest; the native update in
	 * the skin DAO writes updateTime by that exact name.
	 */
	@Column(name = "createTime", unique = false, nullable = true, insertable = true, updatable = true, length = 19)
	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date value) {
		this.createTime = value;
	}

	@Column(name = "creator", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String value) {
		this.creator = value;
	}

	/**
	 * create_sid and update_sid receive the session user's sid, while creator and updater receive
	 * its username.
	 */
	@Column(name = "create_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getCreateSid() {
		return this.createSid;
	}

	public void setCreateSid(String value) {
		this.createSid = value;
	}

	@Column(name = "updateTime", unique = false, nullable = true, insertable = true, updatable = true, length = 19)
	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date value) {
		this.updateTime = value;
	}

	/**
	 * The skin DAO's update binds updater at index 15 and update_sid at index 16.
	 */
	@Column(name = "updater", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getUpdater() {
		return this.updater;
	}

	public void setUpdater(String value) {
		this.updater = value;
	}

	@Column(name = "update_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
	public String getUpdateSid() {
		return this.updateSid;
	}

	public void setUpdateSid(String value) {
		this.updateSid = value;
	}

	/**
	 * Prints every property, one per line, by calling the getters.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("skinId", getSkinId())
				.append("skinCode", getSkinCode())
				.append("userId", getUserId())
				.append("skinThemeStyle", getSkinThemeStyle())
				.append("skinLayout", getSkinLayout())
				.append("skinTop", getSkinTop())
				.append("skinTopDropdown", getSkinTopDropdown())
				.append("skinSideIsfixed", getSkinSideIsfixed())
				.append("skinSideStyle", getSkinSideStyle())
				.append("skinSideMenu", getSkinSideMenu())
				.append("skinSidePosition", getSkinSidePosition())
				.append("skinBottom", getSkinBottom())
				.append("mainPage", getMainPage())
				.append("xpmobsSid", getXpmobsSid())
				.append("regmSid", getRegmSid())
				.append("orgSid", getOrgSid())
				.append("createTime", getCreateTime())
				.append("creator", getCreator())
				.append("createSid", getCreateSid())
				.append("updateTime", getUpdateTime())
				.append("updater", getUpdater())
				.append("updateSid", getUpdateSid()).toString();
	}

	/**
	 * Hashes only skinId, so the value changes when Hibernate assigns an id on save, and an
	 * instance should not sit in a hash set or serve as a map key across that save. With a null
	 * id, the builder's defaults give 17 times 37, which is 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getSkinId()).toHashCode();
	}

	public boolean equals(Object obj) {
		// The instanceof test comes first, so null and other types return false before the
		// identity shortcut.
		if (!(obj instanceof XpmSkinInfo))
			return false;
		if (this == obj)
			return true;
		XpmSkinInfo other = (XpmSkinInfo) obj;
		// Two instances that both have a null skinId compare equal here, so unsaved objects are
		// indistinguishable.
		return new EqualsBuilder().append(this.getSkinId(), other.getSkinId())
				.isEquals();
	}

}
