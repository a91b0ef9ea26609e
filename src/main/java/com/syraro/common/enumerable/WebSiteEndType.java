/*
 * Site suffix choices: name holds the suffix itself, .net or .cn, and code 0 or 1 identifies it
 * when stored.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：WebSiteEndType
* 类描述：网站后缀类型
 */
public enum WebSiteEndType implements EnumItem{
	/**
	 * .net 国际
	 */
	WEBSITE_NET("0",".net","国际"),
	/**
	 * .cn 中文
	 */
	WEBSITE_CN("1",".cn","中文");
	
	private String code;//代码
	private String name;//名称
	private String nameI18N;//国际化名称
	
	private WebSiteEndType(String code,String name,String nameI18N){
		this.code=code;
		this.name=name;
		this.nameI18N=nameI18N;
	}
	
	public String getType(){
		return "webSiteEndType";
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
	 * Ordinal matches code here: WEBSITE_NET is 0 and WEBSITE_CN is 1.
	 */
	public int getIndex() {
		return this.ordinal();
	}
	
	@Override
	public String getNameI18N() {
		return nameI18N;
	}
}
