/*
 * JPA entity for one row of xpm_consultantfirmhuman_re, linking a consultant firm id to a person
 * id under its own surrogate key. Hibernate generates that key when the row is saved, and
 * XpmConsultantfirmhumanReDao reports it as the entity id.
 */
package com.syraro.module.xpmconsultantfirmhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 咨询公司人员关联表
 *
 */
@Entity
@Table(name = "xpm_consultantfirmhuman_re")
public class XpmConsultantfirmhumanRe {

	/**
	 * The Hibernate "uuid" strategy fills this with a 32-character hex string on save, well within
	 * the 100-character column.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "consultantfirmHuman_sid", unique = true, nullable = false, length = 100)
	private String consultantfirmHumanSid; 			// 主键
	@Column(name = "consultantfirm_sid", unique = false, nullable = false, length = 100)
	private String consultantfirmSid; 				// 咨询公司ID
	/**
	 * Both link columns are declared not null, so a link row needs a firm id and a person id
	 * before insert.
	 */
	@Column(name = "Human_sid_sid", unique = false, nullable = false, length = 100)
	private String humanSidSid; 					// 人员ID

	public void setConsultantfirmHumanSid(String value) {
		this.consultantfirmHumanSid = value;
	}

	/**
	 * 获取主键
	 * @return ConsultantfirmHumanSid
	 */
	public String getConsultantfirmHumanSid() {
		return this.consultantfirmHumanSid;
	}

	public void setConsultantfirmSid(String value) {
		this.consultantfirmSid = value;
	}

	/**
	 * 获取咨询公司ID
	 * @return ConsultantfirmSid
	 */
	public String getConsultantfirmSid() {
		return this.consultantfirmSid;
	}

	public void setHumanSidSid(String value) {
		this.humanSidSid = value;
	}

	/**
	 * 获取人员ID
	 * @return HumanSidSid
	 */
	public String getHumanSidSid() {
		return this.humanSidSid;
	}

	// 默认的排序字段
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "consultantfirmHuman_sid asc,createtime desc";
	// 默认的排序字段
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "CONSULTANTFIRMHUMAN_SID asc,DATA_NAME desc";

	/**
	 * Prints the key, firm id and person id in that order, for example "XpmConsultantfirmhumanRe
	 * [ConsultantfirmHumanSid=null,ConsultantfirmSid=f9,HumanSidSid=a1]" before the first save.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder("XpmConsultantfirmhumanRe [");

		sb.append("ConsultantfirmHumanSid").append("=").append(this.consultantfirmHumanSid).append(",");
		sb.append("ConsultantfirmSid").append("=").append(this.consultantfirmSid).append(",");
		sb.append("HumanSidSid").append("=").append(this.humanSidSid);

		sb.append("]");
		return sb.toString();
	}

}
