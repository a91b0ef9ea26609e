/*
 * Writes and reads back the login page's remembered fields as five cookies. saveOrDelCookie always
 * sends all five: with values and a 30-day lifetime when remembering, or empty and expired
 * otherwise. onloadCookie rebuilds a Login only when the user-code cookie has a value. Both sides
 * share the URL encoding and the context-path cookie path, which is what lets a delete reach the
 * stored cookies.
 */
package com.syraro.utils;

import com.syraro.module.login.model.Login;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登录页"记住我"：登录成功后按 login.remember 写入或删除 Cookie，登录页加载时再读回。
 * Only the user code and the chosen enterprise are kept, never the password. Values are
 * URL-encoded (UTF-8) because the enterprise name is usually Chinese.
 */
public class CookieUtils {

	private static final String USER_CODE = "remember_userCode";
	private static final String ENTERPRISE_ID = "remember_enterpriseId";
	private static final String ENTERPRISE_NAME = "remember_enterpriseName";
	private static final String REGM_SID = "remember_regmSid";
	private static final String ENTERPRISE_FULL_CODE = "remember_enterpriseFullCode";

	/** Kept for 30 days. */
	private static final int MAX_AGE = 30 * 24 * 60 * 60;

	/**
	 * remember 为 "true"、"on"、"1" 或 "yes" 时写入Cookie，否则删除
	 * @param login
	 * @param request
	 * @param response
	 */
	public static void saveOrDelCookie(Login login, HttpServletRequest request, HttpServletResponse response)
			throws UnsupportedEncodingException {
		String remember = login.getRemember();
		// Case is ignored except for "1". "ON" or "Yes" saves, while null, "" or "false" deletes.
		boolean save = remember != null && ("true".equalsIgnoreCase(remember) || "on".equalsIgnoreCase(remember)
				|| "1".equals(remember) || "yes".equalsIgnoreCase(remember));
		// Max age 0 tells the browser to drop each cookie, and its value is sent empty.
		int maxAge = save ? MAX_AGE : 0;
		addCookie(request, response, USER_CODE, save ? login.getUserCode() : null, maxAge);
		addCookie(request, response, ENTERPRISE_ID, save ? login.getEnterpriseId() : null, maxAge);
		addCookie(request, response, ENTERPRISE_NAME, save ? login.getEnterpriseName() : null, maxAge);
		addCookie(request, response, REGM_SID, save ? login.getRegmSid() : null, maxAge);
		addCookie(request, response, ENTERPRISE_FULL_CODE, save ? login.getEnterpriseFullCode() : null, maxAge);
	}

	/**
	 * 读回记住的登录信息；没有记住的用户时返回null
	 * @param request
	 * @return Login
	 */
	public static Login onloadCookie(HttpServletRequest request) throws UnsupportedEncodingException {
		String userCode = getValue(request, USER_CODE);
		// Without a user code nothing is restored, even if the enterprise cookies are still
		// present.
		if (StrUtil.isNull(userCode)) {
			return null;
		}
		Login login = new Login();
		login.setUserCode(userCode);
		login.setEnterpriseId(getValue(request, ENTERPRISE_ID));
		login.setEnterpriseName(getValue(request, ENTERPRISE_NAME));
		login.setRegmSid(getValue(request, REGM_SID));
		login.setEnterpriseFullCode(getValue(request, ENTERPRISE_FULL_CODE));
		// Set to "true" so that saving this Login again keeps the cookies, since saveOrDelCookie
		// reads that value as remember.
		login.setRemember("true");
		return login;
	}

	private static void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value,
			int maxAge) throws UnsupportedEncodingException {
		Cookie cookie = new Cookie(name, value == null ? "" : URLEncoder.encode(value, "UTF-8"));
		cookie.setMaxAge(maxAge);
		String path = request.getContextPath();
		// The path must be the same on write and on delete for the browser to replace the cookie.
		// A root context path is empty, so "/" is used instead.
		cookie.setPath(StrUtil.isNull(path) ? "/" : path);
		cookie.setHttpOnly(true);
		response.addCookie(cookie);
	}

	private static String getValue(HttpServletRequest request, String name) throws UnsupportedEncodingException {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// An empty value, as a deleted cookie leaves, is skipped, and the first non-empty
				// cookie with the name wins.
				if (name.equals(cookie.getName()) && StrUtil.isNotNull(cookie.getValue())) {
					return URLDecoder.decode(cookie.getValue(), "UTF-8");
				}
			}
		}
		return null;
	}
}
