/*
 * Runs before each mapped handler and lets a request through when its URI is on the allow list or
 * its existing session holds a logged-in user. In every other case it stops the request by
 * throwing, and it never returns false.
 */
package com.syraro.common.interceptor;

import com.syraro.common.exception.NotLoginException;
import com.syraro.common.utils.CustomCommonUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 登录拦截：白名单（CustomCommonUtils.allowUrl）之外的请求须有登录用户（session属性 "sysUser"），
 * 否则抛出 NotLoginException，由 spring-mvc.xml 转到登录页
 */
public class LoginInterceptor extends HandlerInterceptorAdapter {

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
			throws Exception {
		if (CustomCommonUtils.allowUrl(request.getRequestURI())) {
			return true;
		}
		// getSession(false) keeps anonymous requests from creating sessions.
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute("sysUser") == null) {
			throw new NotLoginException();
		}
		return true;
	}
}
