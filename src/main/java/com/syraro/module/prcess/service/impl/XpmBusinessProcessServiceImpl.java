/*
 * Implements IXpmBusinessProcessService by delegating each call directly to XpmBusinessProcessDao.
 * It adds no validation and no transaction boundary.
 */
package com.syraro.module.prcess.service.impl;

import com.syraro.module.prcess.dao.XpmBusinessProcessDao;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.service.IXpmBusinessProcessService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("xpmBusinessProcessService")
public class XpmBusinessProcessServiceImpl implements IXpmBusinessProcessService{
	@Resource(name="xpmBusinessProcessDao")
	public XpmBusinessProcessDao xpmBusinessProcessDao;

	@Override
	public void saveBusinessProcess(XpmBusinessProcess xpmbusinessprocess) {
		xpmBusinessProcessDao.insert(xpmbusinessprocess);
	}

	@Override
	public XpmBusinessProcess getBusinessProcess(XpmBusinessProcess xpmbusinessprocess) {
		// Returns the first row the DAO matches against the sample, cast to XpmBusinessProcess.
		// ProcessServiceImpl makes the same DAO call to test whether a process is still
		// referenced.
		return (XpmBusinessProcess) xpmBusinessProcessDao.findFirst(xpmbusinessprocess);
	}

	@Override
	public void delBusinessProcess(String businessProessSid) {
		// Deletes by id only and touches no related tables.
		xpmBusinessProcessDao.deleteById(businessProessSid);
	}

	@Override
	public List<XpmBusinessProcess> findAllByParam(XpmBusinessProcess app) {
		return xpmBusinessProcessDao.findAllByParam(app);
	}
}
