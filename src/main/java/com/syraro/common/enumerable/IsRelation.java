/*
 * Yes/no flag for whether two records are related, stored as code 0 or 1 with display names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：IsRelation
* 类描述：是否为关联关系
 */
public enum IsRelation implements EnumItem{
	/**
	 * 否
	 */
	noRelation("0","norelation","否"),
	/**
	 * 是
	 */
	isRelation("1","isrelation","是");
	
	/**
	 * noRelation is code 0 and isRelation code 1, equal to their ordinals; the constants are
	 * lowercase, so valueOf needs exactly noRelation or isRelation.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private IsRelation(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "isRelation";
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
