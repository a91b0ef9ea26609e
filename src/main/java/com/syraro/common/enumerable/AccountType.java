/*
 * Account kinds, each carrying a stored string code, an English name and a Chinese display name
 * through the EnumItem methods.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：AccountType
* 类描述：账户类型
 */
public enum AccountType implements EnumItem{
	/**
	 * 个人
	 */
	ACCOUNT_PERSON("1","Person","个人"),
	/**
	 * 主账号
	 */
	ACCOUNT_MAIN_ACCOUNT("2","Main Account","主账号"),
	/**
	 * 子账号
	 */
	ACCOUNT_SUB_ACCOUNT("3","Sub Account","子账号"),
	/**
	 * 超级管理员
	 */
	ACCOUNT_SUPER_ACCOUNT("4","Super Account","超级管理员");

	/**
	 * Codes run one above the ordinal, so ACCOUNT_PERSON has code 1 but getIndex 0; the two must
	 * not be mixed.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private AccountType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "accountType";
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
