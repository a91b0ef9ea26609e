/*
 * Two-state received flag stored as code 0 or 1, with English and Chinese names for display.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：AlreadyReceive
* 类描述：是否接受标识（已接受、未接受）
 */
public enum AlreadyReceive implements EnumItem{
	/**
	 * 未接受
	 */
	NO("0","No","未接受"),
	/**
	 * 已接受
	 */
	YES("1","Yes","已接受");
	
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private AlreadyReceive(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "alreadyReceive";
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * getIndex returns the ordinal, which here equals the numeric code: NO is 0, YES is 1.
	 */
	public int getIndex() {
		return this.ordinal();
	}

	@Override
	public String getNameI18N() {
		return nameI18N;
	}
}
