/*
 * Approval states for a record, new, approved, rejected or pending, each with a string code and
 * English and Chinese names.
 */
package com.syraro.common.enumerable;

import com.kotelmems.platform.enumerable.EnumItem;

/**
 * 审核状态
 */
public enum AuditStatus implements EnumItem{
	/**
	 * 新增
	 */
	Newly_added("0","Newly added","新增"),
	/**
	 * 已审批
	 */
	Approved("1","Approved","已审批"),
	/**
	 * 拒绝
	 */
	Rejected("2","Rejected","拒绝"),
	/**
	 * 审批中
	 */
	Pending("3","Pending","审批中");

	private String code;//代码
    private String name;//名称
    private String nameI18N;//国际化名称
    
    private AuditStatus(String code,String name,String nameI18N){
    	this.code=code;
    	this.name=name;
    	this.nameI18N=nameI18N;
    }
    
	/**
	 * Returns status, the same type key SuccessStatus gives, so the key alone does not tell the
	 * two sets apart.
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

	/**
	 * Ordinal equals code only by declaration order: Pending is last, with code 3 and index 3.
	 */
	public int getIndex() {
		return this.ordinal();
	}

	@Override
	public String getNameI18N() {
		return nameI18N;
	}
}
