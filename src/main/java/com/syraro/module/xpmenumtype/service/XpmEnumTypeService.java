/*
 * Declares the operations for XpmEnumType records, the types that XpmEnum entries point to through
 * their ctypeId. Besides create, change, remove and lookup by id, it offers list and paged queries
 * that take a parameter object.
 */
package com.syraro.module.xpmenumtype.service;

import com.syraro.module.xpmenumtype.model.XpmEnumType;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmEnumTypeService {

	public XpmEnumType insertXpmEnumType(XpmEnumType xpmEnumType);

	public void deleteXpmEnumTypeById(String id);

	public void updateXpmEnumType(XpmEnumType xpmEnumType);

	public void saveOrUpdateXpmEnumType(XpmEnumType xpmEnumType);

	public List<XpmEnumType> findAllXpmEnumTypeByParam(Object parameters);

	public Page<XpmEnumType> findXpmEnumTypePage(PageRequest pageRequest,
			Object parameters);
	
	public XpmEnumType getXpmEnumTypeById(String id);
}
