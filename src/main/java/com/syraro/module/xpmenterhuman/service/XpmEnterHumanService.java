/*
 * Contract for the entered-personnel operations the controller calls: insert, delete by id,
 * update, save-or-update, lookup by id, and queries either unpaged by a parameter object or paged
 * with a PageRequest.
 */
package com.syraro.module.xpmenterhuman.service;

import com.syraro.module.xpmenterhuman.model.XpmEnterHuman;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmEnterHumanService{

	/**
	 * Returns the entity as stored, which lets callers read its key.
	 */
	XpmEnterHuman insertXpmEnterHuman(XpmEnterHuman xpmEnterHuman);

	void deleteXpmEnterHumanById(String id);

	void updateXpmEnterHuman(XpmEnterHuman xpmEnterHuman);

	void saveOrUpdateXpmEnterHuman(XpmEnterHuman xpmEnterHuman);

	List<XpmEnterHuman> findAllXpmEnterHumanByParam(Object parameters);

	Page<XpmEnterHuman> findXpmEnterHumanPage(PageRequest pageRequest, Object parameters);

	XpmEnterHuman getXpmEnterHumanById(String deptHumanSid);

}
