/*
 * Gives controllers three helpers: getSysUser reads the login user from an existing session,
 * getCurrentLanguage hands the request to CustomCommonUtils, and ajaxJsonTest writes a JSON body
 * and returns null. The helpers keep no per-request state in fields, so one controller instance
 * can serve concurrent requests.
 */
package com.syraro.common.controller;

import com.syraro.common.utils.CustomCommonUtils;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class of the controllers: the logged-in user, the current language and raw JSON output.
 */
public class BaseController {
	private static Log logger = LogFactory.getLog(BaseController.class);

	/**
	 * Returns the user stored in the session attribute "sysUser" at login, or null when there is
	 * no session or nobody is logged in. No session is created.
	 */
	protected SysUserSession getSysUser(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null) {
			return null;
		}
		// Whatever is stored under "sysUser" must be a SysUserSession, or this cast throws
		// ClassCastException.
		return (SysUserSession) session.getAttribute("sysUser");
	}

	/**
	 * Returns the current language name, LANGUANGE_ZH ("zh") or LANGUANGE_EN ("en").
	 */
	protected String getCurrentLanguage(HttpServletRequest request) {
		return CustomCommonUtils.getCurrentlanguage(request);
	}

	/**
	 * Writes the JSON text to the response as application/json in UTF-8, without caching, and
	 * returns null so that Spring treats the request as handled and resolves no view.
	 */
	protected String ajaxJsonTest(String json, HttpServletResponse response) {
		try {
			// Content type and charset are set before getWriter is first called, because the
			// writer's encoding is fixed at that point.
			response.setContentType("application/json;charset=UTF-8");
			response.setHeader("Pragma", "No-cache");
			response.setHeader("Cache-Control", "no-cache");
			response.setDateHeader("Expires", 0);
			// A null json throws NullPointerException here, and the IOException catch does not
			// handle it.
			response.getWriter().write(json);
			response.getWriter().flush();
		} catch (IOException e) {
			logger.error("--------------ajaxJsonTest-------------\n");
			e.printStackTrace();
		}
		return null;
	}
}
