/*
 * Yes/no flag whose name holds the text true or false and whose nameI18N holds the Chinese yes or
 * no.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：WhetherTnternational
* 类描述：是否国际
 */
public enum WhetherTnternational implements EnumItem{
	/**
	 * 是国际
	 */
	IS_CHINESE("0","true","是"),
	/**
	 * 不是国际
	 */
	IS_NOT_CHINESE("1","false","否");
	
	/**
	 * IS_CHINESE carries code 0 and name true, IS_NOT_CHINESE code 1 and name false, so code 1
	 * stands for false here.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private WhetherTnternational(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "whetherTnternational";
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
