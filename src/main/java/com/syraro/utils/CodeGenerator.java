/*
 * Supplies random string keys from UUID.randomUUID, a version 4 UUID.
 */
package com.syraro.utils;

import java.util.UUID;

/**
 * 主键生成
 */
public class CodeGenerator {

	/**
	 * 去掉横线的随机UUID：32位小写十六进制
	 * @return String
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
