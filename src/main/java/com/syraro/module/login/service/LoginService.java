/*
 * Contract for checking a login and for looking up a user's enterprises, role figure and type,
 * each taking an XpmUser as the query.
 */
package com.syraro.module.login.service;

import com.syraro.module.xpmhuman.model.XpmUser;

import java.util.Map;

public interface LoginService {

	public Map<String,Object> verifyLogin(XpmUser xpmUser);
	
	public Object getEnterprise(XpmUser xpmUser);
	
	public int getUserRole(XpmUser xpmUser);
	
	/**
	 * 根据登录信息获取用户类型
	 */
	public String getUserType(XpmUser xpmUser);
	
}
