/*
 * Persists one link between a person (human_sid) and a project (project_sid) in
 * xpm_ProjectPersonnel, with an optional remark. XpmProjectPersonnelServiceImpl builds these
 * objects with only the two sids set and saves them in bulk. It also uses a bare instance holding
 * only projectSid as the filter that wipes a project's existing links.
 */
package com.syraro.module.xpmProjectPersonnel.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 项目人员表
 */
@Entity
@Table(name = "xpm_ProjectPersonnel")
public class XpmProjectPersonnel {

	/**
	 * Hibernate's uuid strategy fills this key with a generated hex string when the row is
	 * inserted, so callers such as saveProjectPersonnel leave it unset; the 60-character column
	 * has room for that value.
	 */
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "xpm_ProjectPersonnel_sid", unique = true, nullable = false, length = 60)
	private String xpmProjectPersonnelSid;

	/**
	 * Neither sid column is marked not-null here, so the mapping accepts a link that is missing
	 * either side; saveProjectPersonnel always sets both.
	 */
	@Column(name = "human_sid", length = 60)
	private String humanSid;

	@Column(name = "project_sid", length = 60)
	private String projectSid;

	/**
	 * Capped at 150 characters by the column length; the shown service never sets it, so rows
	 * saved there store null.
	 */
	@Column(name = "remark", length = 150)
	private String remark;

	public String getXpmProjectPersonnelSid() {
		return xpmProjectPersonnelSid;
	}

	public void setXpmProjectPersonnelSid(String xpmProjectPersonnelSid) {
		this.xpmProjectPersonnelSid = xpmProjectPersonnelSid;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	public String getProjectSid() {
		return projectSid;
	}

	public void setProjectSid(String projectSid) {
		this.projectSid = projectSid;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Lists all four fields, with nulls printed as null, such as the generated key before the row
	 * has been saved.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XpmProjectPersonnel [xpmProjectPersonnelSid=");
		builder.append(xpmProjectPersonnelSid);
		builder.append(", humanSid=");
		builder.append(humanSid);
		builder.append(", projectSid=");
		builder.append(projectSid);
		builder.append(", remark=");
		builder.append(remark);
		builder.append("]");
		return builder.toString();
	}

}
