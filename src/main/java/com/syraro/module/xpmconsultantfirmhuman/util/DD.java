/*
 * Maps sex codes to labels and back: "0" pairs with 男, and anything else gives 女 or "1".
 */
package com.syraro.module.xpmconsultantfirmhuman.util;

/**
 * 数字数据字典
 */
public class DD {
	public String getSexName(String num) {
		if (num.trim().equals("0")) {
			return "男";
		}
		return "女";
	}

	public String setSetNum(String num) {
		if (num.trim().equals("男")) {
			return "0";
		}
		return "1";
	}

}
