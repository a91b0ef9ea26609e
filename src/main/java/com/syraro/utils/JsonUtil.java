/*
 * Serializes a map or bean into JSON text with json-lib's JSONObject.fromObject.
 */
package com.syraro.utils;

import net.sf.json.JSONObject;

/**
 * JSON 转换
 */
public class JsonUtil {

	/**
	 * 把Map或JavaBean转为JSON文本
	 * @param o
	 * @return String
	 */
	public static String getJsonString4JavaPOJO(Object o) {
		return JSONObject.fromObject(o).toString();
	}
}
