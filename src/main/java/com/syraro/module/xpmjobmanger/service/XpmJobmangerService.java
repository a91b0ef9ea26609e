/*
 * Contract for inserting, updating, loading, listing and deleting XpmJobmanger records by their
 * String id. XpmJobmangerServiceImpl fulfils it by delegating to XpmJobmangerDao.
 */
package com.syraro.module.xpmjobmanger.service;

import com.syraro.module.xpmjobmanger.model.XpmJobmanger;

import java.util.List;

public interface XpmJobmangerService {

	XpmJobmanger insert(XpmJobmanger jobmanger);

	void update(XpmJobmanger jobmanger);

	XpmJobmanger getById(String sid);
	
	List<XpmJobmanger> findAllByParam(Object obj);

	void deleteById(String sid);

	List<XpmJobmanger> findAll();

}
