/*
 * Service layer for DemoChildrenOne records that passes each call straight to DemoChildrenOneDao,
 * with extra logic only in findPage. There, the stored row with the criteria's id is looked up. If
 * that row already has a DemoOne parent, the criteria is marked with temp "1" before the paged
 * query runs.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.module.demo.dao.DemoChildrenOneDao;
import com.syraro.module.demo.dao.DemoOneDao;
import com.syraro.module.demo.model.DemoChildrenOne;
import com.syraro.module.demo.service.DemoChildrenOneService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DemoChildrenOneServiceImpl implements DemoChildrenOneService{
	@Resource
	private DemoChildrenOneDao demoChildrenOneDao;
	
	@Resource
	private DemoOneDao demoOneDao;

	/**
	 * 功能描述：delete
	 * @param id
	 */
	@Override
	public void deleteById(String id) {
		demoChildrenOneDao.deleteById(id);
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demoChildren
	 */
	@Override
	@Transactional
	public void saveOrUpdate(DemoChildrenOne demoChildren) {
		demoChildrenOneDao.saveOrUpdate(demoChildren);
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<DemoChildrenOne>
	 */
	@Override
	public List<DemoChildrenOne> findAllByParam(Object parameters) {
		return demoChildrenOneDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：findPage
	 * @param pageRequest
	 * @param demoChildren
	 * @return Page<DemoChildrenOne>
	 */
	public Page<DemoChildrenOne> findPage(PageRequest pageRequest, DemoChildrenOne demoChildren) {
		// The criteria object must not be null, since its id drives the lookup. The lookup returns
		// null when no row matches, as for a record not yet saved, and then temp is left as the
		// caller set it.
		DemoChildrenOne dc=demoChildrenOneDao.getById(demoChildren.getId());
		if(dc!=null&&dc.getDemoOne()!=null){
			//编辑时设置查询条件为只查询非缓存数据
			demoChildren.setTemp("1");
		}
		// The caller's criteria object is changed in place, so it comes back with temp set
		// whenever the parent check passed.
		return demoChildrenOneDao.findPage(pageRequest, demoChildren);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return DemoChildrenOne
	 */
	@Override
	public DemoChildrenOne getById(String id) {
		return demoChildrenOneDao.getById(id);
	}
	
}
