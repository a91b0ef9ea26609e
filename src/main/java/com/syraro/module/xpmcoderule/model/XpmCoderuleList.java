/*
 * JPA entity for one xpm_coderule_list row, an ordered entry belonging to the code rule whose sid
 * it carries in coderule_sid. XpmCoderuleListDao.selectCodeRule loads a rule's entries sorted by
 * i_order and fills each object through these setters.
 */
package com.syraro.module.xpmcoderule.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="xpm_coderule_list")
public class XpmCoderuleList  {

	/**
	 * Sort strings in column form; the shown DAO sorts by the iorder property instead and does not
	 * read them.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "coderule_list_sid asc";
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "i_order asc";

	/**
	 * Key of the entry, non-null and unique; XpmCoderuleListDao.getEntityId returns it.
	 */
	@Id
	@Column(name = "coderule_list_sid",unique = true,nullable = false,length = 60)
	private String coderuleListSid;//对象Sid
	@Column(name = "coderule_sid",unique = false,nullable = true,length = 60)
	private String coderuleSid;//关联sid
	/**
	 * Order is stored as text of up to 10 characters, so ordering by i_order compares characters:
	 * 10 comes before 2.
	 */
	@Column(name = "i_order",unique = false,nullable = true,length = 10)
	private String iorder;//排列顺序
	@Column(name = "atype",unique = false,nullable = true,length = 15)
	private String atype;//类型
	@Column(name = "init_value",unique = false,nullable = true,length = 10)
	private String initValue;//默认值
	@Column(name = "remark",unique = false,nullable = true,length = 200)
	private String remark;//备注

	public XpmCoderuleList() {
	}

	public void setCoderuleListSid(String value) {
		coderuleListSid = value; 
	}	

	public String getCoderuleListSid() {
		return this.coderuleListSid; 
	}
	
	public void setCoderuleSid(String value) {
		coderuleSid = value; 
	}	

	public String getCoderuleSid() {
		return this.coderuleSid; 
	}
	
	public void setIorder(String value) {
		iorder = value; 
	}	

	public String getIorder() {
		return this.iorder; 
	}
	
	public void setAtype(String value) {
		atype = value; 
	}	

	public String getAtype() {
		return this.atype; 
	}
	
	public void setInitValue(String value) {
		initValue = value; 
	}	

	public String getInitValue() {
		return this.initValue; 
	}
	
	public void setRemark(String value) {
		remark = value; 
	}	

	public String getRemark() {
		return this.remark; 
	}
	
	/**
	 * Joins the fields with commas and no spaces; null fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XpmCoderuleList [CoderuleListSid=");
		builder.append(coderuleListSid).append(",");
		builder.append("CoderuleSid=");
		builder.append(coderuleSid).append(",");
		builder.append("Iorder=");
		builder.append(iorder).append(",");
		builder.append("Atype=");
		builder.append(atype).append(",");
		builder.append("InitValue=");
		builder.append(initValue).append(",");
		builder.append("Remark=");
		builder.append(remark).append("]");
		return builder.toString();
	}

}
