/*
 * JPA entity for table p_xpm_notice_human holding a notice_sid, a uman_sid and an optional remark
 * under the primary key noticeHumanSid, which PxpmNoticeHumanDao.getEntityId returns.
 */
package com.syraro.module.pxpmnoticehuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "p_xpm_notice_human")
public class PxpmNoticeHuman {
	/**
	 * Sort strings written with raw column names; the DAO's getDefaultSortColumn returns null
	 * rather than either of them.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "notice_human_sid asc,createtime desc";
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "NOTICE_HUMAN_SID asc,DATA_NAME desc";
	/**
	 * No generator annotation is present, so callers must set noticeHumanSid before persisting; it
	 * holds at most 60 characters.
	 */
	@Id
    @Column(name = "notice_human_sid", unique = true, nullable = false, length = 60)
	private String noticeHumanSid;
	/**
	 * noticeSid is declared non-nullable; umanSid and remark may be null, with column lengths of
	 * 60 and 500.
	 */
	@Column(name = "notice_sid", unique = false, nullable = false, length = 60)
	private String noticeSid;
	@Column(name = "uman_sid", unique = false, nullable = true, length = 60)
	private String umanSid;
	@Column(name = "remark", unique = false, nullable = true, length = 500)
	private String remark;
	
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
	public void setUmanSid(String value) {
		this.umanSid = value;
	}
	
	public String getUmanSid() {
		return this.umanSid;
	}
	public void setRemark(String value) {
		this.remark = value;
	}
	
	public String getRemark() {
		return this.remark;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("PxpmNoticeHuman [NoticeHumanSid=").append(this.noticeHumanSid).append(",").append("NoticeSid=").append(this.noticeSid).append(",").append("UmanSid=").append(this.umanSid).append(",").append("Remark=").append(this.remark).append("]").toString();
	}
}
