/*
 * Declares the operations on out-contract items: list all or by a parameter object, fetch or
 * delete by string id, and add or update an item.
 */
package com.syraro.module.outcontractitem.service;

import com.syraro.module.outcontractitem.model.OutcontractItem;

import java.util.List;

public interface IOutcontractItemService {

	public List<OutcontractItem> getOutcontractItemByParam(Object projectType);
	public List<OutcontractItem> getOutcontractItemAll();
	public void updateOutcontractItem(OutcontractItem projectType);
	public void addOutcontractItem(OutcontractItem projectType);
	public void delOutcontractItemById(String id);
	public OutcontractItem getOutcontractItemById(String id);
}
