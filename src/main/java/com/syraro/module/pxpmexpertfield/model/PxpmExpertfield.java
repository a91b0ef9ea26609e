/*
 * JPA entity mapped to table p_xpm_expertfield, where each row is one expert category in a tree. A
 * row points to its parent through pId and stores its path in expertfieldFullCode. It is owned by
 * an organisation (xpmobsSid) and an enterprise (regmSid). It also keeps who registered it and
 * when, and who changed it last and when. The class holds data only: every accessor reads or
 * writes one field without checks. toString prints all fields.
 */
package com.syraro.module.pxpmexpertfield.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "p_xpm_expertfield")
public class PxpmExpertfield {
		/**
		 * Plain strings of column names with sort directions, one in the Hibernate form and one in
		 * the MyBatis form.
		 */
		public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "expertfield_sid asc,createtime desc";
		public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "EXPERTFIELD_SID asc,DATA_NAME desc";
		//专家类别SID
		@Id
		@Column(name = "expertfield_sid", unique = true, nullable = false, length = 32)
		private String id;
		//专家类别名称
		@Column(name = "expertfield_name", unique = false, nullable = true, length = 100)
		private String name;
		//专家类别编码
		@Column(name = "expertfield_full_code", unique = false, nullable = true, length = 2000)
		private String expertfieldFullCode;
		//父项id
		@Column(name = "parent_sid", unique = false, nullable = true, length = 60)
		private String pId;
		//注册日期
		@Column(name = "Register_date", unique = false, nullable = true, length = 0)		
		private Date registerDate;
		//注册人SID
		@Column(name = "registerhuman_sid", unique = false, nullable = true, length = 60)
		private String registerhumanSid;
		//注册人名称
		@Column(name = "registerhuman_name", unique = false, nullable = true, length = 100)
		private String registerhumanName;
		//备注
		@Column(name = "remark", unique = false, nullable = true, length = 500)
		private String remark;
		//机构SID
		@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 100)
		private String xpmobsSid;
		//企业SID
		@Column(name = "regm_sid", unique = false, nullable = true, length = 100)
		private String regmSid;
		//修改人SID
		@Column(name = "lastUpdatehuman_sid", unique = false, nullable = true, length = 50)
		private String lastUpdatehumanSid;
		//修改人名称
		@Column(name = "lastUpdate_name", unique = false, nullable = true, length = 20)
		private String lastUpdateName;
		//修改日期
		@Column(name = "lastUpdateTime", unique = false, nullable = true, length = 0)		
		private Date lastUpdateTime;
		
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
		public String getExpertfieldFullCode() {
			return expertfieldFullCode;
		}
		public void setExpertfieldFullCode(String expertfieldFullCode) {
			this.expertfieldFullCode = expertfieldFullCode;
		}
		/**
		 * With a lowercase p after "get", JavaBeans introspection names the property pId, matching
		 * the field.
		 */
		public String getpId() {
			return pId;
		}
		public void setpId(String pId) {
			this.pId = pId;
		}
		public Date getRegisterDate() {
			return registerDate;
		}
		public void setRegisterDate(Date registerDate) {
			this.registerDate = registerDate;
		}
		public String getRegisterhumanSid() {
			return registerhumanSid;
		}
		public void setRegisterhumanSid(String registerhumanSid) {
			this.registerhumanSid = registerhumanSid;
		}
		public String getRegisterhumanName() {
			return registerhumanName;
		}
		public void setRegisterhumanName(String registerhumanName) {
			this.registerhumanName = registerhumanName;
		}
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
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
		public String getLastUpdatehumanSid() {
			return lastUpdatehumanSid;
		}
		public void setLastUpdatehumanSid(String lastUpdatehumanSid) {
			this.lastUpdatehumanSid = lastUpdatehumanSid;
		}
		public String getLastUpdateName() {
			return lastUpdateName;
		}
		public void setLastUpdateName(String lastUpdateName) {
			this.lastUpdateName = lastUpdateName;
		}
		public Date getLastUpdateTime() {
			return lastUpdateTime;
		}
		public void setLastUpdateTime(Date lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}
		@Override
		public String toString() {
			return "PxpmExpertfield [id=" + id + ", name=" + name + ", expertfieldFullCode="
					+ expertfieldFullCode + ", pId=" + pId + ", registerDate=" + registerDate + ", registerhumanSid="
					+ registerhumanSid + ", registerhumanName=" + registerhumanName + ", remark=" + remark
					+ ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid + ", lastUpdatehumanSid=" + lastUpdatehumanSid
					+ ", lastUpdateName=" + lastUpdateName + ", lastUpdateTime=" + lastUpdateTime + "]";
		}		
}
