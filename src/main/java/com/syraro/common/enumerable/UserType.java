/*
 * Administrator and user roles ordered from super administrator to ordinary user, each with a
 * string code and English and Chinese names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：UserType
* 类描述：集团账户类型
 */
public enum UserType implements EnumItem{
	/**
	 * 超级管理员
	 */
	SUPER_ADMIN("0","Super Administrator","超级管理员"),
	/**
	 * 集团管理员
	 */
	GROUP_ADMIN("1","Group Administrator","集团管理员"),
	/**
	 * 下属公司管理员
	 */
	SUBCOMPANY_ADMIN("2","Subsidiaries Administrator","子公司管理员"),
	/**
	 * 项目管理员
	 */
	Project_Manger("3","Project Manger","项目管理员"),
	/**
	 * 一般用户
	 */
	BUS_USER("4","Normal Users","一般用户");

	/**
	 * Codes equal ordinals 0 to 4, so SUPER_ADMIN is 0 and BUS_USER is 4; reordering the constants
	 * changes getIndex but not the stored code.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private UserType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "userType";
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	public int getIndex() {
		return this.ordinal();
	}

	@Override
	public String getNameI18N() {
		return nameI18N;
	}
}
