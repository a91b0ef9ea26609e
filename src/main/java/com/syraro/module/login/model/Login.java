/*
 * Mutable bean of nine string fields, each with a plain getter and setter, carrying a user's code,
 * password, remember and image-code values, a cookie name, and the chosen enterprise's id, name,
 * regmSid and full code. Nothing is validated or defaulted, so every field stays null until set.
 */
package com.syraro.module.login.model;

public class Login {

	private String userCode;
	private String password;
	private String remember;
	private String imageCode;
	private String cookieName;
	private String enterpriseId;
	private String enterpriseName;
	private String regmSid;
	private String enterpriseFullCode;
	
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getRemember() {
		return remember;
	}
	public void setRemember(String remember) {
		this.remember = remember;
	}
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}
	public String getCookieName() {
		return cookieName;
	}
	public void setCookieName(String cookieName) {
		this.cookieName = cookieName;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public String getRegmSid() {
		return regmSid;
	}
	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}
	public void setEnterpriseFullCode(String enterpriseFullCode) {
		this.enterpriseFullCode = enterpriseFullCode;
	}
	public String getEnterpriseFullCode() {
		return enterpriseFullCode;
	}
	
	@Override
	public String toString() {
		// A set password prints as six asterisks and a missing one as null, so a logged instance
		// shows whether a password was given but never its value. regmSid and enterpriseFullCode
		// are not included in the string.
		return "Login [userCode=" + userCode + ", password=" + (password == null ? null : "******")
				+ ", remember=" + remember + ", imageCode=" + imageCode
				+ ", cookieName=" + cookieName + ", enterpriseId="
				+ enterpriseId + ", enterpriseName=" + enterpriseName + "]";
	}
	
	
}
