/*
 * Checked exception with no state of its own, thrown to mark a permission failure.
 */
package com.syraro.common.exception;

/**权限异常拦截类
 * */
public class ToRightException extends Exception{

	private static final long serialVersionUID = 1L;

}
