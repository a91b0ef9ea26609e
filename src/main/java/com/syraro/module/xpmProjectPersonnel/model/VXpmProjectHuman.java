/*
 * Maps each row of v_project_human to one object, keyed by the same xpm_ProjectPersonnel_sid
 * column that XpmProjectPersonnel uses as its primary key, and pairs a project id with a person's
 * sid, code and name. The service returns lists of these from findAllByParam, so one instance
 * stands for one person attached to one project, with display fields the link entity itself does
 * not hold.
 */
package com.syraro.module.xpmProjectPersonnel.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_project_human")
public class VXpmProjectHuman {

	/**
	 * The key has no generator, so its value always comes from the stored row and is never
	 * assigned on insert by this mapping.
	 */
	@Id
	@Column(name = "xpm_ProjectPersonnel_sid", unique = true, nullable = false, length = 60)
	private String xpmProjectPersonnelSid;
	
	@Column(name = "project_sid")
	private String projectSid;
	
	@Column(name = "human_sid")
	private String humanSid;
	
	@Column(name = "human_code")
	private String humanCode;
	
	@Column(name = "human_name")
	private String humanName;

	
	public String getXpmProjectPersonnelSid() {
		return xpmProjectPersonnelSid;
	}

	public void setXpmProjectPersonnelSid(String xpmProjectPersonnelSid) {
		this.xpmProjectPersonnelSid = xpmProjectPersonnelSid;
	}

	public String getProjectSid() {
		return projectSid;
	}

	public void setProjectSid(String projectSid) {
		this.projectSid = projectSid;
	}

	public String getHumanSid() {
		return humanSid;
	}

	public void setHumanSid(String humanSid) {
		this.humanSid = humanSid;
	}

	public String getHumanCode() {
		return humanCode;
	}

	public void setHumanCode(String humanCode) {
		this.humanCode = humanCode;
	}

	public String getHumanName() {
		return humanName;
	}

	public void setHumanName(String humanName) {
		this.humanName = humanName;
	}

	@Override
	public String toString() {
		// Prints every mapped field in declaration order, with null fields printed as the text
		// null, which is useful when logging query results.
		StringBuilder builder = new StringBuilder();
		builder.append("VXpmProjectHuman [xpmProjectPersonnelSid=");
		builder.append(xpmProjectPersonnelSid);
		builder.append(", projectSid=");
		builder.append(projectSid);
		builder.append(", humanSid=");
		builder.append(humanSid);
		builder.append(", humanCode=");
		builder.append(humanCode);
		builder.append(", humanName=");
		builder.append(humanName);
		builder.append("]");
		return builder.toString();
	}

	
	
	
}
