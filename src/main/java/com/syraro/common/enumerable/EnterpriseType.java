/*
 * Levels of an organization, group, subsidiary and department, each with a string code and English
 * and Chinese names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 *企业类型
 */
public enum EnterpriseType implements EnumItem{
	/**
	 * 集团
	 */
	GROUP("-1","Group","集团"),
	/**
	 * 子公司
	 */
	SUBCOMPANY("0","SubCompany","子公司"),
	/**
	 * 部门
	 */
	DEPARTMENT("1","DepartMent","部门");

	/**
	 * GROUP uses code -1 and index 0, so codes sit one below the ordinal; DEPARTMENT has code 1
	 * and index 2.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private EnterpriseType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "enterpriseType";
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
