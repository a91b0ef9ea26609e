/*
 * Implements the item service by passing each call straight to the injected OutcontractItemDao,
 * with no checks or changes; the bean names on the class and field wire it to that DAO.
 */
package com.syraro.module.outcontractitem.service.impl;

import com.syraro.module.outcontractitem.dao.OutcontractItemDao;
import com.syraro.module.outcontractitem.model.OutcontractItem;
import com.syraro.module.outcontractitem.service.IOutcontractItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("outcontractItemServiceImpl")
public class OutcontractItemServiceImpl implements
		IOutcontractItemService {

	@Resource(name = "outcontractItemDao")
	private OutcontractItemDao outcontractItemDao;

	@Override
	public List<OutcontractItem> getOutcontractItemByParam(Object projectType) {
		return this.outcontractItemDao.findAllByParam(projectType);
	}

	@Override
	public List<OutcontractItem> getOutcontractItemAll() {
		// The DAO's findAll result is cast unchecked to the item list type.
		return (List<OutcontractItem>) this.outcontractItemDao.findAll();
	}

	@Override
	public void updateOutcontractItem(OutcontractItem projectType) {
		this.outcontractItemDao.update(projectType);
	}

	@Override
	public void addOutcontractItem(OutcontractItem projectType) {
		this.outcontractItemDao.insert(projectType);
	}

	@Override
	public void delOutcontractItemById(String id) {
		this.outcontractItemDao.deleteById(id);
	}

	@Override
	public OutcontractItem getOutcontractItemById(String id) {
		// The getById result is cast to OutcontractItem, and a null result passes through the cast
		// as null.
		return (OutcontractItem) this.outcontractItemDao.getById(id);
	}
	
	
}
