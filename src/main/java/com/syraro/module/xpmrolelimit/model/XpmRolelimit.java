/*
 * JPA entity for one row of xpm_rolelimit, which links a role to one business function with an
 * enable flag. Hibernate fills the id with a generated uuid on save, so callers leave it unset, as
 * the service does.
 */
package com.syraro.module.xpmrolelimit.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "xpm_rolelimit")
public class XpmRolelimit {

	/**
	 * Declared as null; the DAO returns it as its default sort column.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = null;

	/**
	 * The "uuid" generator strategy fills rolelimitSid when the entity is saved; the column is
	 * unique, not null and limited to 60 characters.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "rolelimit_sid", unique = true, nullable = false, length = 60)
	private String rolelimitSid;

	/** 角色标识 */
	@Column(name = "role_sid", length = 60)
	private String roleSid;

	/** 业务功能标识 */
	@Column(name = "businessFunction_sid", length = 60)
	private String businessFunctionSid;

	/** 是否启用 */
	@Column(name = "isuse", length = 1)
	private String isuse;

	public void setRolelimitSid(String value) {
		this.rolelimitSid = value;
	}

	public String getRolelimitSid() {
		return this.rolelimitSid;
	}

	public void setRoleSid(String value) {
		this.roleSid = value;
	}

	public String getRoleSid() {
		return this.roleSid;
	}

	public void setBusinessFunctionSid(String value) {
		this.businessFunctionSid = value;
	}

	public String getBusinessFunctionSid() {
		return this.businessFunctionSid;
	}

	public String getIsuse() {
		return isuse;
	}

	/**
	 * The service stores "1" here for every grant it saves, and the DAO lookups keep only rows
	 * with isuse '1'.
	 */
	public void setIsuse(String isuse) {
		this.isuse = isuse;
	}

	/**
	 * Includes all four fields, null ones as "null", to make logging easier.
	 */
	@Override
	public String toString() {
		return "XpmRolelimit [rolelimitSid=" + rolelimitSid + ", roleSid=" + roleSid + ", businessFunctionSid="
				+ businessFunctionSid + ", isuse=" + isuse + "]";
	}

}
