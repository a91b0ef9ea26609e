/*
 * Implements IXpmHistoryBusinessProcessService with two DAOs. History records are saved and looked
 * up through xpmHistoryBusinessProcessDao, and HaveTodo lookups go to haveTodoDao. Each method is
 * a single delegating call.
 */
package com.syraro.module.prcess.service.impl;

import com.syraro.module.prcess.dao.HaveTodoDao;
import com.syraro.module.prcess.dao.XpmHistoryBusinessProcessDao;
import com.syraro.module.prcess.model.HaveTodo;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.prcess.service.IXpmHistoryBusinessProcessService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("xpmHistoryBusinessProcessService")
public class XpmHistoryBusinessProcessServiceImpl implements IXpmHistoryBusinessProcessService{
	@Resource(name="xpmHistoryBusinessProcessDao")
	private XpmHistoryBusinessProcessDao xpmHistoryBusinessProcessDao;
	@Resource
	private HaveTodoDao haveTodoDao;

	@Override
	public void saveHistoryBusinessProcess(XpmHistoryBusinessProcess historyBusinessProcess) {
		xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
	}

	@Override
	public XpmHistoryBusinessProcess gethistoryBusinessProcess(XpmHistoryBusinessProcess historyBusinessProcess) {
		return (XpmHistoryBusinessProcess) xpmHistoryBusinessProcessDao.findFirst(historyBusinessProcess);
	}

	@Override
	public HaveTodo findFirstHaveTodo(HaveTodo havetodo) {
		// A null result from the DAO is returned as is, because casting null succeeds.
		return (HaveTodo) haveTodoDao.findFirst(havetodo);
	}

	
}
