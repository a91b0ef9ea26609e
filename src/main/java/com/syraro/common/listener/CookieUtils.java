/*
 * Tracks login state keyed by the value of the "smart-plant" cookie. addLoginCookie marks that
 * value as "true" in CasMemCachedManager and saves it in the session as "TGT-cas", isLogin checks
 * the cache for that exact string, and removeLoginTGT deletes the entry and publishes the key
 * through one shared MQSender, built once when the class loads from the "cas.mq.host" and
 * "cas.mq.name" settings.
 */
package com.syraro.common.listener;

import com.syraro.utils.GetValueForConfig;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CookieUtils {

	private static MQSender sender;

	static {
		GetValueForConfig getConfig = new GetValueForConfig();
		String casMqHost = getConfig.getFolder("cas.mq.host");
		String casMqName = getConfig.getFolder("cas.mq.name");
		// The empty user and password go unread, because MQSender connects with ActiveMQ's default
		// credentials.
		sender = new MQSender("", "", casMqHost, casMqName);
	}

	public static void addLoginCookie(HttpServletResponse response, HttpServletRequest request) {
		Cookie cookie = getTGT(request);
		if (cookie != null) {
			CasMemCachedManager.getInstance().add(cookie.getValue(), "true");
			request.getSession().setAttribute("TGT-cas", cookie.getValue());
		}
	}

	public static void removeLoginTGT(String key) {
		CasMemCachedManager.getInstance().delete(key);
		if (sender != null) {
			sender.sendTextMessage(key);
		}
	}

	public static boolean isLogin(HttpServletRequest request) {
		Cookie cookie = getTGT(request);
		if (cookie != null) {
			String key = cookie.getValue();
			Object object = CasMemCachedManager.getInstance().get(key);
			if (object != null) {
				// Only the stored string "true" counts as logged in; any other cached value, like
				// a missing one, returns false.
				if ("true".equals(object.toString())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private static Cookie getTGT(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null && cookies.length > 0) {
			for (Cookie cookie : cookies) {
				// The first cookie with this name wins; null is returned when the request has no
				// cookies or none match.
				if (cookie.getName().equals("smart-plant")) {
					return cookie;
				}
			}
			return null;
		} else {
			return null;
		}
	}
}
