/*
 * Contract for reading and changing business-tree nodes; the implementation runs each write in a
 * transaction and, on update, cascades a disabled flag to the node's descendants.
 */
package com.syraro.module.xpmbusiness.service;

import com.syraro.module.xpmbusiness.model.XpmBusiness;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public interface XpmBusinessService {
	
	
	/**
     * delete related business
     * @param fullcode
     */
	@Transactional
    public void deleteByFullcode(String fullcode);

	/**
	 * delete a record by id
	 * @param id
	 */
	void deleteById(String id);

	/**
	 * save or update a record
	 * @param xpmBusiness
	 */
	void saveOrUpdate(XpmBusiness xpmBusiness);

	List<XpmBusiness> findAllByParam(Object xpmBusiness);

	List<XpmBusiness> findAll();

	XpmBusiness getById(String id);

	XpmBusiness insert(XpmBusiness xpmBusiness);

	void update(XpmBusiness xpmBusiness);
	
	/**
	 * Stores only each element's businessSort, matched by its id, leaving other columns unchanged.
	 */
	void saveBusinessSort(List<XpmBusiness> list);
	
}
