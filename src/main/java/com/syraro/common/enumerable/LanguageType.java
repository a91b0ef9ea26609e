/*
 * Language tags in three spellings each for Chinese and English, such as zh, zh-CN and zh_CN; the
 * tag sits in name and the display text in nameI18N.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：LanguageType
* 类描述：语言类型
 */
public enum LanguageType implements EnumItem{
	/**
	 * zh 中文
	 */
	LANGUANGE_ZH("0","zh","中文"),
	/**
	 * zh-CN 中文
	 */
	LANGUANGE_ZHCN("1","zh-CN","中文"),
	
	LANGUANGE_ZH_CN("2","zh_CN","中文"),
	/**
	 * en 英语
	 */
	LANGUANGE_EN("3","en","英语"),
	/**
	 * en-US 美国英语
	 */
	LANGUANGE_ENUS("4","en-US","英语"),
	
	LANGUANGE_EN_US("5","en_US","英语")
	;
	/**
	 * Codes equal ordinals 0 to 5; the hyphen and underscore forms are separate constants, so a
	 * lookup by name must match the exact separator.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private LanguageType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "languageType";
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
