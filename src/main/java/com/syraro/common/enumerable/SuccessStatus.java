/*
 * Success or failure marker; the controllers put getName, success or failure, into the data entry
 * of their JSON replies.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 
* 类名称：SuccessStatus
* 类描述：状态
 */
public enum SuccessStatus implements EnumItem{
	/**
	 * 成功
	 */
	SUCCESS("0","success","成功"),
	/**
	 * 失败
	 */
	FAILURE("1","failure","失败");

	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private SuccessStatus(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	/**
	 * The type key status is shared with AuditStatus.
	 */
	public String getType(){
		return "status";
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
