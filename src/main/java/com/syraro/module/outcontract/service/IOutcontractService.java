/*
 * Declares the purchase-contract operations: saving, updating, deleting and finding one contract
 * by id, listing all or by a filter object with optional paging, starting a workflow, and listing
 * the contracts tied to a session user.
 */
package com.syraro.module.outcontract.service;

import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;
import java.util.Map;

public interface IOutcontractService {
	void insertOutcontract(Outcontract outcontract) throws Exception;

	void updateOutcontract(Outcontract outcontract) throws Exception;

	void delOutcontractById(String outcontractId);

	List<Outcontract> queryList();

	Page<Outcontract> queryListPage(PageRequest request);

	Outcontract findOutcontractId(String contSid);

	Page<Outcontract> queryListPageParam(PageRequest request, Object param);

	List<Outcontract> queryListByParam(Object param);

	/**
	 * Returns whether the workflow started; the implementation changes the contract only when this
	 * is true.
	 */
	boolean stratWorkFlow(Map<String, Object> map,Outcontract o);
	
	List<Outcontract> findAllOutcontractByGroupPersonnel(SysUserSession sysUserSession,boolean verificationNumber);

}
