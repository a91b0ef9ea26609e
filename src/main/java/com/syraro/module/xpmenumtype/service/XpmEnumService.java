/*
 * Declares the operations for creating, changing, removing and looking up XpmEnum records by
 * string id, plus list and paged queries driven by a parameter object the caller builds.
 */
package com.syraro.module.xpmenumtype.service;

import com.syraro.module.xpmenumtype.model.XpmEnum;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmEnumService {

	public XpmEnum insertXpmEnum(XpmEnum xpmEnum);

	public void deleteXpmEnumById(String id);

	public void updateXpmEnum(XpmEnum xpmEnum);

	public void saveOrUpdateXpmEnum(XpmEnum xpmEnum);

	public List<XpmEnum> findAllXpmEnumByParam(Object parameters);

	public Page<XpmEnum> findXpmEnumPage(PageRequest pageRequest,
			Object parameters);
	
	public XpmEnum getXpmEnumById(String id);
}
