/*
 * Checked exception for a request made without a login; constructing it prints a console notice.
 */
package com.syraro.common.exception;

/**
    * @Description: 登录异常拦截类
    */
public class NotLoginException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	    * @Description: 登录异常提示
	    */
	public NotLoginException(){
		System.out.println("未登录异常拦截提示");
	}
}
