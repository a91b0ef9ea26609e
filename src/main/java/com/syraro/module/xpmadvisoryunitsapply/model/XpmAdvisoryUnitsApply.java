/*
 * JPA entity for one row of xpm_advisory_units_apply: an application tied to a project, an
 * applicant, an obs and a regm, with a status and a type. It only holds state through getters and
 * setters. The service layer reads xpmprojectSid and type on insert, and status is rewritten when
 * a workflow starts or reports back.
 */
package com.syraro.module.xpmadvisoryunitsapply.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="xpm_advisory_units_apply")
public class XpmAdvisoryUnitsApply {
	
	/**
	 * Same HQL ordering string the DAO returns as its default sort column, so both sort by
	 * applyDate ascending.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " applyDate ASC ";
	
	/**
	 * No generator is declared, so the sid must be set before insert; the service also uses it as
	 * the owner key when moving attachments.
	 */
	@Id
	@Column(name="advisory_units_apply_sid", unique=true, nullable=false, length=60)
	private String advisoryunitsapplySid;
	
	@Column(name="xpmproject_name", length=30)
	private String xpmprojectName;
	
	/**
	 * Insert looks up the project by this sid to update its advisory units status; when no project
	 * matches, that step is skipped.
	 */
	@Column(name="xpmproject_sid", length=30)
	private String xpmprojectSid;
	
	@Column(name="apply_human", length=30)
	private String applyHuman;
	
	@Column(name="apply_humanid", length=60)
	private String applyHumanid;
	
	@Column(name="apply_date")
	private Date applyDate;
	
	/**
	 * Set to "1" when a workflow starts, and later overwritten with the state value the workflow
	 * DAO receives.
	 */
	@Column(name="status", length=10)
	private String status;
	
	@Column(name="remark", length=65535)
	private String remark;
	
	@Column(name="xpmobs_sid", length=60)
	private String xpmobsSid;
	
	@Column(name="regm_sid", length=60)
	private String regmSid;
	/**
	 * Appended to the attachment category name, and copied onto the project's advisory units
	 * status when that status is "0".
	 */
	@Column(name="type", length=10)
	private String type;
	public String getAdvisoryunitsapplySid() {
		return advisoryunitsapplySid;
	}

	

	public String getXpmprojectName() {
		return xpmprojectName;
	}



	public void setXpmprojectName(String xpmprojectName) {
		this.xpmprojectName = xpmprojectName;
	}



	public String getXpmprojectSid() {
		return xpmprojectSid;
	}



	public void setXpmprojectSid(String xpmprojectSid) {
		this.xpmprojectSid = xpmprojectSid;
	}



	public void setAdvisoryunitsapplySid(String advisoryunitsapplySid) {
		this.advisoryunitsapplySid = advisoryunitsapplySid;
	}

	public String getApplyHuman() {
		return applyHuman;
	}

	public void setApplyHuman(String applyHuman) {
		this.applyHuman = applyHuman;
	}

	public String getApplyHumanid() {
		return applyHumanid;
	}

	public void setApplyHumanid(String applyHumanid) {
		this.applyHumanid = applyHumanid;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}



	public String getStatus() {
		return status;
	}



	public void setStatus(String status) {
		this.status = status;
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



	public String getType() {
		return type;
	}



	public void setType(String type) {
		this.type = type;
	}



	/**
	 * Lists every mapped field, including the full remark text.
	 */
	@Override
	public String toString() {
		return "XpmAdvisoryUnitsApply [advisoryunitsapplySid=" + advisoryunitsapplySid
				+ ", xpmprojectName=" + xpmprojectName
				+ ", xpmprojectSid=" + xpmprojectSid
				+ ", applyHuman=" + applyHuman
				+ ", applyHumanid=" + applyHumanid
				+ ", applyDate=" + applyDate
				+ ", status=" + status
				+ ", remark=" + remark
				+ ", xpmobsSid=" + xpmobsSid
				+ ", regmSid=" + regmSid
				+ ", type=" + type + "]";
	}




	
	
}
