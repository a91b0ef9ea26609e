/*
 * JPA entity for table xpm_enum, holding one enumeration value: code, name, i18n name, display
 * index, remark and two sid columns. It is tied to its type only through the C_TYPE_ID string,
 * with no mapped relationship. Only the key is generated; every other column is nullable and set
 * through the plain accessors.
 */
package com.syraro.module.xpmenumtype.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_enum")
public class XpmEnum {

	/**
	 * XpmEnumDao returns this as its default sort, so values list in ascending display index.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "C_INDEX asc";

	/**
	 * Hibernate's "uuid" strategy generates the key as a hexadecimal string when the entity is
	 * saved.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "ENUM_ID", unique = false, nullable = true, length = 60)
	private String enumId;

	/**
	 * Holds the ctypeId of the owning XpmEnumType. XpmEnumDao.getMaxCcode filters on this column.
	 */
	@Column(name = "C_TYPE_ID", unique = false, nullable = true, length = 60)
	private String ctypeId;

	@Column(name = "C_CODE", unique = false, nullable = true, length = 60)
	private String ccode;

	@Column(name = "C_NAME", unique = false, nullable = true, length = 60)
	private String cname;

	@Column(name = "C_NAME_I18N", unique = false, nullable = true, length = 60)
	private String cnameI18n;

	/**
	 * Under JPA, length applies only to string columns, so it sets no limit on this Integer.
	 */
	@Column(name = "C_INDEX", unique = false, nullable = true, length = 3)
	private Integer cindex;

	@Column(name = "C_remark", unique = false, nullable = true, length = 500)
	private String cremark;

	@Column(name = "xpmobs_sid", unique = false, nullable = true, length = 500)
	private String xpmobsSid;

	@Column(name = "regm_sid", unique = false, nullable = true, length = 500)
	private String regmSid;

	public String getEnumId() {
		return enumId;
	}

	public void setEnumId(String enumId) {
		this.enumId = enumId;
	}

	public String getCtypeId() {
		return ctypeId;
	}

	public void setCtypeId(String ctypeId) {
		this.ctypeId = ctypeId;
	}

	public String getCcode() {
		return ccode;
	}

	public void setCcode(String ccode) {
		this.ccode = ccode;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getCnameI18n() {
		return cnameI18n;
	}

	public void setCnameI18n(String cnameI18n) {
		this.cnameI18n = cnameI18n;
	}

	public Integer getCindex() {
		return cindex;
	}

	public void setCindex(Integer cindex) {
		this.cindex = cindex;
	}

	public String getCremark() {
		return cremark;
	}

	public void setCremark(String cremark) {
		this.cremark = cremark;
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

	/**
	 * Null fields are printed as "null", so this works on a freshly built, empty entity.
	 */
	@Override
	public String toString() {
		return new StringBuilder("XpmEnum [enumId=").append(enumId).append(", ctypeId=").append(ctypeId).append(", ccode=").append(ccode).append(", cname=")
				.append(cname).append(", cnameI18n=").append(cnameI18n).append(", cindex=").append(cindex).append(", cremark=").append(cremark)
				.append(", xpmobsSid=").append(xpmobsSid).append(", regmSid=").append(regmSid).append("]").toString();
	}

}
