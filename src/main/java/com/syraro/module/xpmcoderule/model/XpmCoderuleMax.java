/*
 * JPA entity for one xpm_coderule_max row, holding a code_max string of up to 50 characters for
 * the code rule named by coderule_sid. XpmCoderuleMaxDao stores it keyed by coderuleMaxSid.
 */
package com.syraro.module.xpmcoderule.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the xpm_coderule_max database table.
 *
 */
@Entity
@Table(name="xpm_coderule_max")
public class XpmCoderuleMax {

	/**
	 * Column-form sort strings that the shown XpmCoderuleMaxDao does not use.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "coderule_max_sid asc,createtime desc";
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "CODERULE_MAX_SID asc,DATA_NAME desc";

	@Id
	@Column(name = "coderule_max_sid", unique = true, nullable = false, length=60)
	private String coderuleMaxSid;
	/**
	 * Nullable link to XpmCoderule's coderule_sid; no uniqueness is declared, so nothing in the
	 * mapping stops several rows from naming one rule.
	 */
	@Column(name = "coderule_sid", unique = false, nullable = true, length=60)
	private String coderuleSid;
	@Column(name = "code_max", unique = false, nullable = true, length=50)
	private String codeMax;

	public void setCoderuleMaxSid(String value) {
		coderuleMaxSid = value;
	}

	public String getCoderuleMaxSid() {
		return this.coderuleMaxSid;
	}

	public void setCoderuleSid(String value) {
		coderuleSid = value;
	}

	public String getCoderuleSid() {
		return this.coderuleSid;
	}

	public void setCodeMax(String value) {
		codeMax = value;
	}

	public String getCodeMax() {
		return this.codeMax;
	}

	/**
	 * Prints the three fields separated by commas; null fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XpmCoderuleMax [CoderuleMaxSid=");
		builder.append(coderuleMaxSid).append(",");
		builder.append("CoderuleSid=");
		builder.append(coderuleSid).append(",");
		builder.append("CodeMax=");
		builder.append(codeMax).append("]");
		return builder.toString();
	}

}
