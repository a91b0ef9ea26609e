/*
 * Service layer for DemoChildrenTest rows that writes through DemoChildrenTestDao but reads
 * through DemoChildrenTestQueryDao. As a result, lists, pages and single lookups return
 * DemoChildrenTestQuery objects rather than the type that is saved. Saves and page queries check
 * the parent DemoTest through DemoTestDao and set temp to "1" when that parent exists. Each method
 * logs a line before calling its DAO.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.module.demo.dao.DemoChildrenTestDao;
import com.syraro.module.demo.dao.DemoChildrenTestQueryDao;
import com.syraro.module.demo.dao.DemoTestDao;
import com.syraro.module.demo.model.DemoChildrenTest;
import com.syraro.module.demo.model.DemoChildrenTestQuery;
import com.syraro.module.demo.model.DemoTest;
import com.syraro.module.demo.service.DemoChildrenTestService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DemoChildrenTestServiceImpl implements DemoChildrenTestService {
	public static Log log = LogFactory.getLog(DemoChildrenTestServiceImpl.class);
	@Resource
	private DemoChildrenTestDao demoChildrenTestDao;
	/**
	 * Read-side DAO, and every query method in this class returns its DemoChildrenTestQuery
	 * results.
	 */
	@Resource
	private DemoChildrenTestQueryDao demoChildrenTestQueryDao;
	@Resource
	private DemoTestDao demoTestDao;

	/**
	 * 功能描述：delete
	 * @param id
	 */
	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---demoChildrenTestDao---deleteById---\n");
		demoChildrenTestDao.deleteById(id);
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demoChildren
	 */
	@Override
	@Transactional
	public void saveOrUpdate(DemoChildrenTest demoChildren) {
		log.info("---DemoChildrenTestServiceImpl---saveOrUpdate---in\n");
		// remark5 gets the current time on each save, before the parent lookup, so it is set
		// whether or not a parent is found.
		demoChildren.setRemark5(new Date());
		DemoTest demo=demoTestDao.getById(demoChildren.getDemoid());
		if(demo!=null){
			log.info("---若demo主表信息存在，demo子表所有添加信息设置为非缓存状态---\n");
			demoChildren.setTemp("1");
		}
		demoChildrenTestDao.saveOrUpdate(demoChildren);
		log.info("---DemoChildrenTestServiceImpl---saveOrUpdate---out\n");
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<DemoChildrenTestQuery>
	 */
	@Override
	public List<DemoChildrenTestQuery> findAllByParam(Object parameters) {
		log.info("---demoChildrenTestQueryDao---findAllByParam---\n");
		// Parameters go to the query DAO unchanged, and no temp filter is added here, unlike in
		// findPage.
		return demoChildrenTestQueryDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：findPage
	 * @param pageRequest
	 * @param demoChildren
	 * @return Page<DemoChildrenTestQuery>
	 */
	@Override
	public Page<DemoChildrenTestQuery> findPage(PageRequest pageRequest, DemoChildrenTestQuery demoChildren) {
		log.info("---DemoChildrenTestServiceImpl---findPage---\n");
		// Unlike saveOrUpdate, this takes the parent id from the nested DemoTestQuery. That object
		// must not be null, or this line throws NullPointerException. A parent that is not found
		// leaves temp unchanged.
		DemoTest demo=demoTestDao.getById(demoChildren.getDemoTestQuery().getId());
		if(demo!=null){
			log.info("---编辑时设置查询条件为只查询非缓存数据---\n");
			demoChildren.setTemp("1");
		}
		return demoChildrenTestQueryDao.findPage(pageRequest, demoChildren);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return DemoChildrenTestQuery
	 */
	@Override
	public DemoChildrenTestQuery getById(String id) {
		log.info("---demoChildrenTestQuery---getById---\n");
		// Returns the query type for the given id, not a DemoChildrenTest.
		return demoChildrenTestQueryDao.getById(id);
	}
}
