/*
 * Read or unread flag, stored as code 0 or 1, with English and Chinese names for display.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：AlreadyView
* 类描述：是否查看标识（已读、未读）
 */
public enum AlreadyView implements EnumItem{
	/**
	 * 未读
	 */
	NO("0","No","未读"),
	/**
	 * 已读
	 */
	YES("1","Yes","已读");
	
	/**
	 * Code and ordinal agree, NO being 0 and YES 1, so getIndex and getCode match as long as the
	 * order is kept.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private AlreadyView(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "alreadyView";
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
