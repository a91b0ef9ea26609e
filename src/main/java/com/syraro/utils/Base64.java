/*
 * Wraps java.util.Base64 so callers get encoded text in one static call. A null argument fails
 * with a NullPointerException from getBytes.
 */
package com.syraro.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码
 */
public class Base64 {

	/**
	 * 字符串的UTF-8字节做标准Base64编码（带补位），例如 "123456" 得 "MTIzNDU2"
	 * @param s
	 * @return String
	 */
	public static String getBase64(String s) {
		return java.util.Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
