/*
 * Outcomes of an access check, from success to the reasons a login or page is refused, each with a
 * string code, an English name and a Chinese text for display.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：AcessRightType
* 类描述：权限类型
 */
public enum AcessRightType implements EnumItem{
	/**
	 * 成功访问
	 */
	TYPE_ACESS_SUCCESS("0","Acess Success","成功访问"),
	/**
	 * 没有账号或登录超时
	 */
	TYPE_NOACCOUNT_OR_TIMEOUT("1","NoAccount Or TimeOut","没有账号或登录超时"),
	/**
	 * 个人账户
	 */
	TYPE_ACCOUNT_PERSON("2","Account Person","个人账户"),
	/**
	 * 完善用户信息
	 */
	TYPE_TO_PERFECT_HUMAN("3","Perfect HumanData","完善用户信息"),
	/**
	 * 完善组织信息
	 */
	TYPE_TO_PERFECT_ORG("4","Perfect OrgData","完善组织信息"),
	/**
	 *账户未通过用户中心审核
	 */
	TYPE_TO_ACCOUNT_AUDIT_SSO("5","Account audit sso","账户未通过用户中心审核"),
	/**
	 * 账户有效期
	 */
	TYPE_TO_ACCOUNT_PERIOD("6","Account period","账户有效期"),
	/**
	 * 完善入驻信息
	 */
	TYPE_TO_PERFECT("7","Perfect Data","完善入驻信息"),
	/**
	 * 账户登录时主账户没有设置
	 */
	TYPE_SUBLOGTO_BYMAINNOTSETTING("8","subAccount log in when main account not setting","帐户登录时主账户没有设置"),
	/**
	 *  账户进入申请审核
	 */
	TYPE_TO_AUDIT("9","To Audit","该账号需要审核"),
	/**
	 *  账户被拒绝申请重新审核
	 */
	TYPE_TO_REJECTED_AUDIT("10","Rejected To Audit","该账号被驳回需要重新审核"),
	/**
	 * 部门账号没有权限
	 */
	TYPE_NO_RIGHT_DEPT("11","the account of department  has not right","部门账号没有权限"),
	
	TYPE_NO_RIGHT("12","No Right","没有权限")
	;
	/**
	 * Codes are the ordinals as text, 0 through 12, so TYPE_NO_RIGHT has code 12 and getIndex 12;
	 * inserting a constant anywhere but the end shifts every later index away from its code.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    /**
     * Values are fixed at declaration; this enum has no setters, so they do not change at runtime.
     */
    private AcessRightType(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	/**
	 * getType gives the key acessRightType, spelled as the class is, under which this set is
	 * grouped.
	 */
	public String getType(){
		return "acessRightType";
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
