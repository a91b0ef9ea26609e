/*
 * Kinds of organization unit from Bureau down to DEPARTMENT, each with a string code and English
 * and Chinese names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 公司类型
 */
public enum XpmEnterpriseType implements EnumItem{
	/**
	 * 局
	 */
	Bureau("-1","Bureau","局"),
	/**
	 * 处
	 */
	Office("0","Office","处"),
	
	/**
	 * 事业单位
	 */
	Institutions("1","Institutions","事业单位"),
	/**
	 * 部门
	 */
	DEPARTMENT("2","DepartMent","部门");

	/**
	 * Codes begin at -1, so Bureau is code -1 with index 0 and DEPARTMENT code 2 with index 3;
	 * getIndex is always one above the code.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private XpmEnterpriseType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "xpmEnterpriseType";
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
