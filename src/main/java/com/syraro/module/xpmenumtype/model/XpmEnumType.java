/*
 * JPA entity for table xpm_enum_type, describing one enumeration type by code, name, i18n name,
 * display index and remark. The controller creates it, looks it up by code before an insert and
 * passes it to the service.
 */
package com.syraro.module.xpmenumtype.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_enum_type")
public class XpmEnumType {

	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "C_TYPE_ID asc,createtime desc";

	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "C_TYPE_ID asc,DATA_NAME desc";

	/**
	 * This is the only column declared unique and non-null. Its values come from Hibernate's uuid
	 * generator or from CodeGenerator.getUUID in the controller's add page.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "C_TYPE_ID", unique = true, nullable = false, length = 60)
	private String ctypeId;

	/**
	 * The code carries no unique constraint. Duplicates are detected only by the lookup in
	 * saveXpmEnumType, which reports them without blocking the insert.
	 */
	@Column(name = "C_CODE", unique = false, nullable = true, length = 60)
	private String ccode;

	@Column(name = "C_NAME", unique = false, nullable = true, length = 60)
	private String cname;

	@Column(name = "C_NAME_I18N", unique = false, nullable = true, length = 60)
	private String cnameI18n;

	@Column(name = "C_INDEX", unique = false, nullable = true, length = 3)
	private java.lang.Integer cindex;

	@Column(name = "C_Remark", unique = false, nullable = true, length = 500)
	private String cremark;

	
	/**
	 * The no-arg constructor lets Hibernate instantiate rows. The controller also uses it to build
	 * empty query probes.
	 */
	public XpmEnumType() {
	}

	public void setCtypeId(java.lang.String value) {
		this.ctypeId = value;
	}

	public java.lang.String getCtypeId() {
		return this.ctypeId;
	}

	public void setCcode(java.lang.String value) {
		this.ccode = value;
	}

	public java.lang.String getCcode() {
		return this.ccode;
	}

	public void setCname(java.lang.String value) {
		this.cname = value;
	}

	public java.lang.String getCname() {
		return this.cname;
	}

	public void setCnameI18n(java.lang.String value) {
		this.cnameI18n = value;
	}

	public java.lang.String getCnameI18n() {
		return this.cnameI18n;
	}

	public void setCindex(java.lang.Integer value) {
		this.cindex = value;
	}

	public java.lang.Integer getCindex() {
		return this.cindex;
	}

	public void setCremark(java.lang.String value) {
		this.cremark = value;
	}

	public java.lang.String getCremark() {
		return this.cremark;
	}


	/**
	 * Null fields are printed as "null", so the controller's all-empty probe objects can be
	 * printed too.
	 */
	@Override
	public String toString() {
		return new StringBuilder("XpmEnumType [")
				.append("CtypeId=").append(ctypeId).append(",")
				.append("Ccode=").append(ccode).append(",")
				.append("Cname=").append(cname).append(",")
				.append("CnameI18n=").append(cnameI18n).append(",")
				.append("Cindex=").append(cindex).append(",")
				.append("Cremark=").append(cremark).append("]").toString();
	}
	
}
