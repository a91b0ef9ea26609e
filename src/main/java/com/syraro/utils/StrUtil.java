/*
 * Static checks for blank strings and empty lists, plus escaping of text for SQL LIKE patterns.
 */
package com.syraro.utils;

import java.util.List;

/**
 * 字符串与集合判空，LIKE通配符转义
 */
public class StrUtil {

	/**
	 * null、空串或只有空白时为true。"undefined" 和 "null" 不算空，调用方另行判断。
	 * @param s
	 * @return boolean
	 */
	public static boolean isNull(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * !isNull
	 * @param s
	 * @return boolean
	 */
	public static boolean isNotNull(String s) {
		return !isNull(s);
	}

	/**
	 * null或没有元素时为true
	 * @param list
	 * @return boolean
	 */
	public static boolean listIsNull(List<?> list) {
		return list == null || list.isEmpty();
	}

	/**
	 * !listIsNull
	 * @param list
	 * @return boolean
	 */
	public static boolean listIsNotNull(List<?> list) {
		return !listIsNull(list);
	}

	/**
	 * 转义LIKE通配符，配合 ESCAPE '!' 使用
	 */
	public static String escapeLike(String s) {
		// ! is doubled first, so the ! added before % and _ is not doubled again: 50%_a! becomes
		// 50!%!_a!!. A null argument becomes the text null.
		return String.valueOf(s).replace("!", "!!").replace("%", "!%").replace("_", "!_");
	}
}
