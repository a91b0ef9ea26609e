/*
 * Declares save, lookup by sample, delete by id and filtered listing of XpmBusinessProcess
 * records, each delegated to a DAO by the implementation.
 */
package com.syraro.module.prcess.service;

import com.syraro.module.prcess.model.XpmBusinessProcess;

import java.util.List;

public interface IXpmBusinessProcessService {
	void saveBusinessProcess(XpmBusinessProcess xpmbusinessprocess);
	XpmBusinessProcess getBusinessProcess(XpmBusinessProcess xpmbusinessprocess);
	void delBusinessProcess(String businessProessSid);
	
	List<XpmBusinessProcess> findAllByParam(XpmBusinessProcess app);
}
