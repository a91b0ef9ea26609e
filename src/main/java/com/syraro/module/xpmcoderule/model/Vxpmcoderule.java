/*
 * JPA entity read from v_xpmcoderule that carries a code rule's sid, code, name, flag and linking
 * sids together with a business name. It mirrors most XpmCoderule columns and is accessed through
 * VxpmcoderuleDao.
 */
package com.syraro.module.xpmcoderule.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="v_xpmcoderule")
public class Vxpmcoderule {
	
	/**
	 * coderule_sid is the identifier even though it is declared non-unique, so within one session
	 * Hibernate treats rows that share a sid as the same object.
	 */
	@Id
	@Column(name = "coderule_sid", unique = false, nullable = false, length=60)
	private String coderuleSid;
	@Column(name = "business_name", unique = false, nullable = true, length=100)
	private String businessName;//业务名称
	/**
	 * Single-character active flag, matching the actived column of XpmCoderule.
	 */
	@Column(name = "actived", unique = false, nullable = true, length=1)
	private String actived;//是否有效
	@Column(name = "coderule_code", unique = false, nullable = true, length=60)
	private String coderuleCode;//编码
	@Column(name = "coderule_name", unique = false, nullable = true, length=100)
	private String coderuleName;//名称
	
	/**
	 * No length or nullability is given here, so the JPA defaults apply: length 255 and nullable.
	 */
	@Column(name = "mod_sid")
	private String modSid;
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length=60)
	private String xpmobsSid;
	@Column(name = "regm_sid", unique = false, nullable = true, length=60)
	private String regmSid;
	public String getCoderuleSid() {
		return coderuleSid;
	}
	public void setCoderuleSid(String coderuleSid) {
		this.coderuleSid = coderuleSid;
	}
	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getActived() {
		return actived;
	}
	public void setActived(String actived) {
		this.actived = actived;
	}
	public String getCoderuleCode() {
		return coderuleCode;
	}
	public void setCoderuleCode(String coderuleCode) {
		this.coderuleCode = coderuleCode;
	}
	public String getCoderuleName() {
		return coderuleName;
	}
	public void setCoderuleName(String coderuleName) {
		this.coderuleName = coderuleName;
	}
	public String getModSid() {
		return modSid;
	}
	public void setModSid(String modSid) {
		this.modSid = modSid;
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
	 * Lists every field in declaration order; null fields appear as the text null because
	 * StringBuilder.append prints them that way.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Vxpmcoderule [coderuleSid=");
		builder.append(coderuleSid);
		builder.append(", businessName=");
		builder.append(businessName);
		builder.append(", actived=");
		builder.append(actived);
		builder.append(", coderuleCode=");
		builder.append(coderuleCode);
		builder.append(", coderuleName=");
		builder.append(coderuleName);
		builder.append(", modSid=");
		builder.append(modSid);
		builder.append(", xpmobsSid=");
		builder.append(xpmobsSid);
		builder.append(", regmSid=");
		builder.append(regmSid);
		builder.append("]");
		return builder.toString();
	}
	
	

}
