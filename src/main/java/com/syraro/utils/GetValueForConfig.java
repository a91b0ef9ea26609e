/*
 * Holds config.properties from the classpath in one static Properties that is loaded when the
 * class initializes. Every instance answers key lookups from that same shared map.
 */
package com.syraro.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 读取类路径下 config.properties 中的配置项
 */
public class GetValueForConfig {

	private static Log log = LogFactory.getLog(GetValueForConfig.class);

	private static final String CONFIG_FILE = "config.properties";

	/**
	 * The file is read once, as UTF-8, when the class loads; every instance shares it.
	 */
	private static final Properties PROPERTIES = load();

	public GetValueForConfig() {
	}

	/**
	 * 取配置项的值，没有该项时返回null
	 * @param key
	 * @return String
	 */
	public String getFolder(String key) {
		return PROPERTIES.getProperty(key);
	}

	private static Properties load() {
		Properties properties = new Properties();
		InputStream in = GetValueForConfig.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
		// A missing file leaves the map empty, so getFolder returns null for every key and class
		// loading does not fail.
		if (in == null) {
			log.error("----" + CONFIG_FILE + " not found on the classpath----\n");
			return properties;
		}
		try {
			// Read through a UTF-8 reader because Properties.load(InputStream) assumes ISO-8859-1,
			// which would garble non-ASCII values.
			Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
			try {
				properties.load(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			log.error("----" + CONFIG_FILE + " could not be read----\n", e);
		}
		return properties;
	}
}
