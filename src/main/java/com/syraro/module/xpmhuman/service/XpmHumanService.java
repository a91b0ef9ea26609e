/*
 * Declares the operations on person records and their linked login accounts. It covers creating,
 * updating, deleting and enabling or disabling a person along with its account, plus lookups by
 * id, by an untyped parameter object or by page. The implementation keeps the person and account
 * rows in step.
 */
package com.syraro.module.xpmhuman.service;

import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public  interface XpmHumanService {
	
	/**
	 * Creates the person and its account together; the password arrives as plain text and only its
	 * digest is stored.
	 */
	public XpmHuman insertXpmHuman(XpmHuman xpmhuman, String password, String userCode, String userType);

	public void deleteXpmHumanById(String id);

	public void updateXpmHuman(XpmHuman xpmhuman, String password, String userCode, String userType);

	public void saveOrUpdateXpmHuman(XpmHuman xpmhuman);

	public List<XpmHuman> findAllXpmHumanByParam(Object parameters);

	public Page<XpmHuman> findXpmHumanPage(PageRequest pageRequest, Object parameters);

	public XpmHuman getXpmHumanById(String id);

	public XpmUser insertXpmUser(XpmUser xpmUser);

	public void deleteXpmUserById(String id);

	public void updateXpmUser(XpmUser xpmUser);

	public void saveOrUpdateXpmUser(XpmUser xpmUser);

	public List<XpmUser> findAllXpmUserByParam(Object parameters);

	/**
	 * Finds the account by the person's key, not by the account's own id.
	 */
	public XpmUser findXpmUserByHID(String humanSid);

	public Page<XpmUser> findXpmUserPage(PageRequest pageRequest, Object parameters);

	public XpmUser getXpmUserById(String id);

	public List<XpmHuman> findAll();

	@Transactional
	public void stopOrEnableHuman(String id, String enabled);
}
