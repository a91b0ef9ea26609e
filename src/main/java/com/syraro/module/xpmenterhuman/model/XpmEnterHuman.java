/*
 * JPA entity for one row of xpm_enter_human, with six string columns, each exposed through a
 * getter and setter pair. Its key, dept_human_sid, uses Hibernate's "uuid" generator. The
 * remaining columns are all nullable. They hold a department key, a person key, a job name, a
 * one-character main flag and a description of up to 200 characters.
 */
package com.syraro.module.xpmenterhuman.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * @Description: 入驻人员表实体
 */
@Entity
@Table(name = "xpm_enter_human")
public class XpmEnterHuman {
	/**
	 * A raw order-by fragment; the spaces at both ends let it be joined into a query string
	 * without extra padding.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE =" createtime desc ";
	
	/**
	 * The primary key: unique, non-null, at most 60 characters, and filled by the generator named
	 * "generator" below.
	 */
	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "uuid")
	@Column(name = "dept_human_sid", unique = true, nullable = false, length = 60)
	private String deptHumanSid;
	/**
	 * The length of 1 limits this flag to a single character.
	 */
	@Column(name = "is_main", unique = false, nullable = true, length = 1)
	private String isMain;
	@Column(name = "dept_sid", unique = false, nullable = true, length = 60)
	private String deptSid;
	@Column(name = "human_sid", unique = false, nullable = true, length = 60)
	private String humanSid;
	@Column(name = "job_name", unique = false, nullable = true, length = 60)
	private String jobName;
	/**
	 * At 200 characters this is the longest column; the other text columns allow 60.
	 */
	@Column(name = "action_description", unique = false, nullable = true, length = 200)
	private String actionDescription;
	
	public void setDeptHumanSid(String value){
		this.deptHumanSid = value;
	}
	
	public String getDeptHumanSid(){
		return deptHumanSid;
	}
	
	public void setIsMain(String value){
		this.isMain = value;
	}
	
	public String getIsMain(){
		return isMain;
	}
	
	public void setDeptSid(String value){
		this.deptSid = value;
	}
	
	public String getDeptSid(){
		return deptSid;
	}
	
	public void setHumanSid(String value){
		this.humanSid = value;
	}
	
	public String getHumanSid(){
		return humanSid;
	}
	
	public void setJobName(String value){
		this.jobName = value;
	}
	
	public String getJobName(){
		return jobName;
	}
	
	public void setActionDescription(String value){
		this.actionDescription = value;
	}
	
	public String getActionDescription(){
		return actionDescription;
	}
	
	@Override
	public String toString() {
		// All six fields appear in a fixed order, and a null field prints as the text "null".
		return new StringBuilder().append("XpmEnterHuman [deptHumanSid=").append(deptHumanSid).append(", isMain=").append(isMain).append(", deptSid=")
				.append(deptSid).append(", humanSid=").append(humanSid).append(", jobName=").append(jobName).append(", actionDescription=").append(actionDescription).append("]").toString();
	}
	
}
