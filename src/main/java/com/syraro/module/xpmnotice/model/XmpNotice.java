/*
 * JPA entity for one row of xmp_notice: a notice with type, title, content, URL and status, the
 * scope and user it is addressed to, and audit fields. Because @Id is on getNoticeId, Hibernate
 * uses property access. The @Column annotations on getters therefore define the columns, and each
 * mapped getter needs a matching setter. The @Length annotations on fields are bean-validation
 * constraints, separate from the column lengths. Equality and hashing rest on noticeId alone,
 * which Hibernate's uuid generator fills in on save.
 */
package com.syraro.module.xpmnotice.model;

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

@Entity
@Table(name = "xmp_notice")
public class XmpNotice {
    
	@Length(max = 100)
	private String noticeId;
	@Length(max = 10)
	private String noticeType;
	@Length(max = 60)
	private String noticeIocn;
	@Length(max = 5000)
	private String noticeTitle;
	@Length(max = 1000)
	private String noticeContent;
	@Length(max = 255)
	private String noticeUrl;
	/**
	 * Kept as a string of up to 10 characters. The DAO treats null and '' alike as no status
	 * filter, and queries the value '0' explicitly.
	 */
	@Length(max = 10)
	private String noticeStatus;
	/**
	 * Null or empty marks a notice as shared by every user of its xpmobsSid; any other value
	 * addresses it, in the DAO queries, to that one user code.
	 */
	@Length(max = 50)
	private String noticeUserCode;
	/**
	 * Scope key the DAO matches against XPMOBS_SID when selecting shared notices.
	 */
	@Length(max = 100)
	private String xpmobsSid;
	@Length(max = 100)
	private String regmSid;
	private Date createTime;
	@Length(max = 100)
	private String createUser;
	@Length(max = 100)
	private String createUserid;
	private Date updateTime;
	@Length(max = 100)
	private String updateUser;
	@Length(max = 100)
	private String updateUserid;

    public XmpNotice(){}
    
    /**
     * Sets only the id and leaves every other field null; equals and hashCode then depend on this
     * value alone.
     */
    public XmpNotice(String _NoticeId){
        this.noticeId = _NoticeId;
    }

    /**
     * Hibernate's uuid strategy produces a 32-character hexadecimal string, well inside the
     * 100-character column.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "uuid")
    @Column(name = "notice_id", unique = true, nullable = false, insertable = true, updatable = true, length = 100)
    public String getNoticeId() {
        return this.noticeId;
    }
    
    @Column(name = "notice_type", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
    public String getNoticeType() {
        return this.noticeType;
    }
    
    public void setNoticeType(String value) {
        this.noticeType = value;
    }
    
    @Column(name = "notice_iocn", unique = false, nullable = true, insertable = true, updatable = true, length = 60)
    public String getNoticeIocn() {
        return this.noticeIocn;
    }
    
    public void setNoticeIocn(String value) {
        this.noticeIocn = value;
    }
    
    @Column(name = "notice_title", unique = false, nullable = true, insertable = true, updatable = true, length = 5000)
    public String getNoticeTitle() {
        return this.noticeTitle;
    }
    
    public void setNoticeTitle(String value) {
        this.noticeTitle = value;
    }
    
    @Column(name = "notice_content", unique = false, nullable = true, insertable = true, updatable = true, length = 1000)
    public String getNoticeContent() {
        return this.noticeContent;
    }
    
    public void setNoticeContent(String value) {
        this.noticeContent = value;
    }
    
    @Column(name = "notice_status", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
    public String getNoticeStatus() {
        return this.noticeStatus;
    }
    
    public void setNoticeStatus(String value) {
        this.noticeStatus = value;
    }
    
    @Column(name = "xpmobs_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getXpmobsSid() {
        return this.xpmobsSid;
    }
    
    public void setXpmobsSid(String value) {
        this.xpmobsSid = value;
    }
    
    @Column(name = "regm_sid", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getRegmSid() {
        return this.regmSid;
    }
    
    public void setRegmSid(String value) {
        this.regmSid = value;
    }
    
    @Column(name = "create_time", unique = false, nullable = true, insertable = true, updatable = true, length = 19)
    public Date getCreateTime() {
        return this.createTime;
    }
    
    public void setCreateTime(Date value) {
        this.createTime = value;
    }
    
    @Column(name = "create_user", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getCreateUser() {
        return this.createUser;
    }
    
    public void setCreateUser(String value) {
        this.createUser = value;
    }
    
    @Column(name = "create_userid", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getCreateUserid() {
        return this.createUserid;
    }
    
    public void setCreateUserid(String value) {
        this.createUserid = value;
    }

    @Column(name = "update_time", unique = false, nullable = true, insertable = true, updatable = true, length = 19)
    public Date getUpdateTime() {
        return this.updateTime;
    }
    
    public void setUpdateTime(Date value) {
        this.updateTime = value;
    }
    
    @Column(name = "update_user", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getUpdateUser() {
        return this.updateUser;
    }
    
    public void setUpdateUser(String value) {
        this.updateUser = value;
    }
    
    @Column(name = "update_userid", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getUpdateUserid() {
        return this.updateUserid;
    }
    
    public void setUpdateUserid(String value) {
        this.updateUserid = value;
    }

    /**
     * Property access needs this setter for the id. It also lets a caller set the id so that
     * haveReadStatus updates just that one notice.
     */
    public void setNoticeId(String value) {
        this.noticeId = value;
    }

    
    @Column(name = "notice_usercode", unique = false, nullable = true, insertable = true, updatable = true, length = 50)
    public String getNoticeUserCode() {
		return noticeUserCode;
	}

	public void setNoticeUserCode(String noticeUserCode) {
		this.noticeUserCode = noticeUserCode;
	}

    @Column(name = "notice_url", unique = false, nullable = true, insertable = true, updatable = true, length = 255)
    public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	/**
	 * Prints each field on its own line using commons-lang's multi-line style. The labels are
	 * fixed strings, not read from the field names.
	 */
	public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("NoticeId", getNoticeId())
            .append("NoticeType", getNoticeType())
            .append("NoticeIocn", getNoticeIocn())
            .append("NoticeTitle", getNoticeTitle())
            .append("NoticeContent", getNoticeContent())
            .append("noticeUrl", getNoticeUrl())
            .append("NoticeStatus", getNoticeStatus())
            .append("noticeUserCode", getNoticeUserCode())
            .append("XpmobsSid", getXpmobsSid())
            .append("RegmSid", getRegmSid())
            .append("CreateTime", getCreateTime())
            .append("CreateUser", getCreateUser())
            .append("CreateUserid", getCreateUserid())
            .append("UpdateTime", getUpdateTime())
            .append("UpdateUser", getUpdateUser())
            .append("UpdateUserid", getUpdateUserid()).toString();
    }

    /**
     * Hashes noticeId only, so the hash changes when the id is assigned on save, and every
     * instance with a null id shares one hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getNoticeId()).toHashCode();
    }

    /**
     * The instanceof test also returns false for null. Two notices with equal noticeId are equal
     * whatever their other fields hold, and two with null ids are equal as well, because
     * EqualsBuilder treats a pair of nulls as equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof XmpNotice))
            return false;
        if (this == obj)
            return true;
        XmpNotice other = (XmpNotice) obj;
        return new EqualsBuilder().append(getNoticeId(), other.getNoticeId())
                .isEquals();
    }
}
