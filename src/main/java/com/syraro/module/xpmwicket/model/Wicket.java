/*
 * Maps the xpm_wicket table to a JPA entity holding one saved workbench setting: the chosen item
 * ids, the owning user, the kind and two timestamps. Only the primary key is generated. Every
 * other value, including both times, is whatever the caller sets before saving.
 */
package com.syraro.module.xpmwicket.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 工作台设置, one row per user and kind ("wm" or "fi"). WicketServiceImpl reads the raw rows of
 * "select *" by position (1 = wicket_name, 3 = enabled), so the table must keep the column order
 * of the fields below.
 */
@Entity
@Table(name = "xpm_wicket")
public class Wicket {

	/**
	 * Filled by Hibernate's uuid strategy on save.
	 */
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "wicket_id", unique = true, nullable = false, length = 60)
	private String wicketId;

	/**
	 * Comma-joined ids of the chosen items, or "-1" when none was chosen.
	 */
	@Column(name = "wicket_name", length = 2000)
	private String wicketName;

	/**
	 * 用户编码
	 */
	@Column(name = "userid", length = 60)
	private String userId;

	/**
	 * Kind of setting: "wm" or "fi".
	 */
	@Column(name = "enabled", length = 10)
	private String enabled;

	/**
	 * Neither Hibernate nor this class sets the two times. They take positions 4 and 5 of the
	 * column order that the raw row reads depend on.
	 */
	@Column(name = "input_time")
	private Date inputTime;

	@Column(name = "update_time")
	private Date updateTime;

	public String getWicketId() {
		return wicketId;
	}

	/**
	 * Left null on a new row, it is filled on save by Hibernate's uuid generator, whose 32 hex
	 * characters fit the 60-character column.
	 */
	public void setWicketId(String wicketId) {
		this.wicketId = wicketId;
	}

	public String getWicketName() {
		return wicketName;
	}

	public void setWicketName(String wicketName) {
		this.wicketName = wicketName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEnabled() {
		return enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public Date getInputTime() {
		return inputTime;
	}

	public void setInputTime(Date inputTime) {
		this.inputTime = inputTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
