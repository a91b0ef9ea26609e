/*
 * When a session ends, reads the "TGT-cas" value that CookieUtils.addLoginCookie stored and hands
 * it to removeLoginTGT. That clears the cached login and publishes the key. Session creation does
 * nothing.
 */
package com.syraro.common.listener;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class SessionListener implements HttpSessionListener{

	@Override
	public void sessionCreated(HttpSessionEvent se) {
		
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent se) {
		String TGT = (String) se.getSession().getAttribute("TGT-cas");
		if(TGT != null) {
			CookieUtils.removeLoginTGT(TGT);
		}
	}

}
