/*
 * Picks the client address from proxy headers in a fixed order and falls back to the socket
 * address, cutting the result to 50 characters.
 */
package com.syraro.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * 客户端IP
 */
public class IpTool {

	private static final String[] HEADERS = { "X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP" };

	/**
	 * 取客户端IP：先看代理头（X-Forwarded-For取第一个），再取getRemoteAddr()；最长50个字符
	 * @param request
	 * @return String
	 */
	public static String getLocalIp(HttpServletRequest request) {
		String ip = null;
		for (String header : HEADERS) {
			String value = request.getHeader(header);
			if (value != null) {
				value = value.split(",")[0].trim();
				if (value.length() > 0 && !"unknown".equalsIgnoreCase(value)) {
					ip = value;
					break;
				}
			}
		}
		if (ip == null) {
			ip = request.getRemoteAddr();
		}
		if (ip != null && ip.length() > 50) {
			ip = ip.substring(0, 50);
		}
		return ip;
	}
}
