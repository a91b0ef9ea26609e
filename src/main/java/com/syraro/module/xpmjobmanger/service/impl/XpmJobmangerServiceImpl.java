/*
 * Spring service that implements XpmJobmangerService by passing every call unchanged to the
 * injected XpmJobmangerDao. It adds no validation, transaction annotations or error handling, so
 * exceptions from the DAO reach the caller as they are.
 */
package com.syraro.module.xpmjobmanger.service.impl;

import com.syraro.module.xpmjobmanger.dao.XpmJobmangerDao;
import com.syraro.module.xpmjobmanger.model.XpmJobmanger;
import com.syraro.module.xpmjobmanger.service.XpmJobmangerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class XpmJobmangerServiceImpl implements XpmJobmangerService {

	@Resource
	private XpmJobmangerDao jobmangerDao;
	
	@Override
	public XpmJobmanger insert(XpmJobmanger jobmanger) {
		return jobmangerDao.insert(jobmanger);
	}

	@Override
	public void update(XpmJobmanger jobmanger) {
		 jobmangerDao.update(jobmanger);
	}

	@Override
	public XpmJobmanger getById(String sid) {
		return jobmangerDao.getById(sid);
	}

	@Override
	public List<XpmJobmanger> findAllByParam(Object obj) {
		return jobmangerDao.findAllByParam(obj);
	}

	@Override
	public void deleteById(String sid) {
		jobmangerDao.deleteById(sid);
	}
	
	@Override
	public List<XpmJobmanger> findAll() {
		return jobmangerDao.findAll();
	}
	
}
