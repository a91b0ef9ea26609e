/*
 * Gives static access to configuration values through one GetValueForConfig, created when the
 * class loads and shared by every call to getString.
 */
package com.syraro.onlinedocument.farm.wda.util;

import com.syraro.utils.GetValueForConfig;

/**
 * 在线文档组件的配置（config.designer.url、config.imagetype 等），取自同一个 config.properties
 */
public class AppConfig {

	private static GetValueForConfig config = new GetValueForConfig();

	/**
	 * 取配置项的值，没有该项时返回null
	 * @param key
	 * @return String
	 */
	public static String getString(String key) {
		return config.getFolder(key);
	}
}
