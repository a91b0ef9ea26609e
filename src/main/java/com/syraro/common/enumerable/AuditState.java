/*
 * Stages of an audit, from application through review to approval or rejection, each with a string
 * code and English and Chinese names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
* 类描述：申请，审核，已审核，驳回
 */
public enum AuditState implements EnumItem{

	/**
	 * 	申请
            目的是：用来区别是审核过的
	 */
	APPLY("-1","apply","申请"),
	
	/**
	 * 审核中
	 */
	AUDITING("0","Auditing","审核中"),
	/**
	 * 已审核
	 */
	AUDITED("1","Audited","已审核"),
	/**
	 * 驳回
	 */
	REJECTED("2","Rejected","驳回");

	/**
	 * Codes start at -1: APPLY has code -1 but getIndex 0, AUDITING code 0 but index 1, so a
	 * stored code must not be compared with getIndex.
	 */
	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private AuditState(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	public String getType(){
		return "auditState";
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
