/*
 * Maps one notice row of table p_xpm_notice for JPA, with plain getters and setters and no
 * validation or defaults. The controller fills the audit fields: creator and createDate on save,
 * updator and updateDate on update. It also reads noticeType and rightType as short string codes.
 */
package com.syraro.module.pxpmnotice.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 
*  
* @Title: PxpmNotice.java
* @Description: DATA_NAME:PxpmNotice
 */
@Entity
@Table(name="p_xpm_notice")
public class PxpmNotice {
    //默认排序列
    public final static String DEFAULT_SORT_COLUMNS_HIBERNATE = "notice_sid asc,createtime desc";
    /**
     * Both sort fragments are plain SQL text; nothing in this class applies them, and they name
     * different columns from each other.
     */
    public final static String DEFAULT_SORT_COLUMNS_MYBATIS = "NOTICE_SID asc,DATA_NAME desc";
  
    	
    /**
     * Primary key of up to 60 characters; new notices get a CodeGenerator UUID on the add page
     * before they are saved.
     */
    @Id
    @Column(name = "notice_sid", unique = true, nullable = false, length = 60)
    private String noticeSid;        //notice_sid
	
    @Column(name = "notice_title", unique = false, nullable = true, length = 60)
    private String noticeTitle;        //notice_title
	
    @Column(name = "notice_content", unique = false, nullable = true, length = 1000)
    private String noticeContent;        //notice_content
	
    /**
     * Holds the string codes "0", "1" or "2" chosen by the three list pages and used as the sole
     * filter when listing.
     */
    @Column(name = "notice_type", unique = false, nullable = true, length = 10)
    private String noticeType;        //notice_type
	
    /**
     * The controller compares this with "2" using equals on the field, so a null value makes save
     * and update fail after the notice row is written.
     */
    @Column(name = "right_type", unique = false, nullable = true, length = 10)
    private String rightType;            //right_type
	
    @Column(name = "creator", unique = false, nullable = true, length = 100)
    private String creator;            //creator
	
    /**
     * JPA applies length only to string columns, so the 0 here has no effect on this date. The
     * value is server time on save, or the parsed client string on update.
     */
    @Column(name = "createDate", unique = false, nullable = true, length = 0)
    private Date createDate;            //createDate
	
    @Column(name = "updator", unique = false, nullable = true, length = 100)
    private String updator;            //updator
	
    /**
     * Set only by the update handler; a freshly saved notice leaves it null.
     */
    @Column(name = "updateDate", unique = false, nullable = true, length = 0)
    private Date updateDate;            //updateDate
	
    @Column(name = "remark", unique = false, nullable = true, length = 255)
    private String remark;            //remark

    /**
     * Copied from the session user's xpmobssid on save; update takes it from the request body.
     */
    @Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
    private String xpmobsSid;        //xpmobs_sid
    
    /**
     * Copied from the session user's regmID on save; like xpmobsSid, it is not refreshed on
     * update.
     */
    @Column(name = "Regm_sid", unique = false, nullable = true, length = 60)
    private String regmSid;        //Regm_sid
    
	/**
	 * All setters store the value as given, including null, with no trimming or length checks.
	 */
	public void setNoticeSid(String value) {
		this.noticeSid = value;
	}    
	
	public String getNoticeSid() {
		return this.noticeSid;
	}
	public void setNoticeTitle(String value) {
		this.noticeTitle = value;
	}    
	
	public String getNoticeTitle() {
		return this.noticeTitle;
	}
	public void setNoticeContent(String value) {
		this.noticeContent = value;
	}    
	
	public String getNoticeContent() {
		return this.noticeContent;
	}
	public void setNoticeType(String value) {
		this.noticeType = value;
	}    
	
	public String getNoticeType() {
		return this.noticeType;
	}
	public void setRightType(String value) {
		this.rightType = value;
	}    
	
	public String getRightType() {
		return this.rightType;
	}
	
	public void setCreator(String value) {
		this.creator = value;
	}    
	
	public String getCreator() {
		return this.creator;
	}
	public void setCreateDate(Date value) {
		this.createDate = value;
	}    
	
	public Date getCreateDate() {
		return this.createDate;
	}
	
	public void setUpdator(String value) {
		this.updator = value;
	}    
	
	public String getUpdator() {
		return this.updator;
	}
	public void setUpdateDate(Date value) {
		this.updateDate = value;
	}    
	
	public Date getUpdateDate() {
		return this.updateDate;
	}
	
	public void setRemark(String value) {
		this.remark = value;
	}    
	
	public String getRemark() {
		return this.remark;
	}
	
	public void setXpmobsSid(String value) {
		this.xpmobsSid = value;
	}    
	
	public String getXpmobsSid() {
		return this.xpmobsSid;
	}
	public void setRegmSid(String value) {
		this.regmSid = value;
	}    
	
	public String getRegmSid() {
		return this.regmSid;
	}
	
	
    @Override
    public String toString() {
        return new StringBuilder()
				.append("PxpmNotice [")
				.append("NoticeSid=").append(noticeSid).append(",")
				.append("NoticeTitle=").append(noticeTitle).append(",")
				.append("NoticeContent=").append(noticeContent).append(",")
				.append("NoticeType=").append(noticeType).append(",")
				.append("RightType=").append(rightType).append(",")
				.append("Creator=").append(creator).append(",")
				.append("CreateDate=").append(createDate).append(",")
				.append("Updator=").append(updator).append(",")
				.append("UpdateDate=").append(updateDate).append(",")
				.append("Remark=").append(remark).append(",")
				.append("XpmobsSid=").append(xpmobsSid).append(",")
				.append("RegmSid=").append(regmSid).append("]").toString();
    }


}
