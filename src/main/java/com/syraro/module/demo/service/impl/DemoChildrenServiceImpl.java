/*
 * Service layer for DemoChildren rows that mostly passes calls to DemoChildrenDao, logging a line
 * for each. saveOrUpdate and findPage both look up the parent Demo by the child's demoid through
 * DemoDao. When that parent exists, they set temp to "1" on the object before it reaches the DAO,
 * so a save stores that flag and a page query filters on it. The write methods are @Transactional.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.module.demo.dao.DemoChildrenDao;
import com.syraro.module.demo.dao.DemoDao;
import com.syraro.module.demo.model.Demo;
import com.syraro.module.demo.model.DemoChildren;
import com.syraro.module.demo.service.DemoChildrenService;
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
public class DemoChildrenServiceImpl implements DemoChildrenService{
	public static Log log = LogFactory.getLog(DemoChildrenServiceImpl.class);
	@Resource
	private DemoChildrenDao demoChildrenDao;
	
	@Resource
	private DemoDao demoDao;

	/**
	 * 功能描述：insert
	 * @param demoChildren
	 * @return DemoChildren
	 */
	@Override
	@Transactional
	public DemoChildren insert(DemoChildren demoChildren) {
		log.info("---demoChildrenDao---insert---\n");
		return demoChildrenDao.insert(demoChildren);
	}

	/**
	 * 功能描述：deleteById
	 * @param id
	 */
	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---demoChildrenDao---deleteById---\n");
		demoChildrenDao.deleteById(id);
	}

	/**
	 * 功能描述：update
	 * @param demoChildren
	 */
	@Override
	@Transactional
	public void update(DemoChildren demoChildren) {
		
		log.info("---demoChildrenDao---update---\n");
		demoChildrenDao.update(demoChildren);
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demoChildren
	 */
	@Override
	@Transactional
	public void saveOrUpdate(DemoChildren demoChildren) {
		log.info("---DemoChildrenServiceImpl---saveOrUpdate---in\n");
		// remark5 is stamped with the current time on every save, insert or update alike. The
		// stamp comes before the parent check, so it is set in both branches.
		demoChildren.setRemark5(new Date());
		// A null or unknown demoid finds no parent and leaves temp as the caller set it. For
		// example, a child added before its Demo has been saved keeps its own temp value.
		Demo demo=demoDao.getById(demoChildren.getDemoid());
		if(demo!=null){
			log.info("---若demo主表信息存在，demo子表所有添加信息设置为非缓存状态---\n");
			demoChildren.setTemp("1");
		}
		demoChildrenDao.saveOrUpdate(demoChildren);
		log.info("---DemoChildrenServiceImpl---saveOrUpdate---out\n");
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<DemoChildren>
	 */
	@Override
	public List<DemoChildren> findAllByParam(Object parameters) {
		log.info("---DemoChildrenDao---findAllByParam---\n");
		return demoChildrenDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：findPage
	 * @param pageRequest
	 * @param demoChildren
	 * @return Page<DemoChildren>
	 */
	@Override
	public Page<DemoChildren> findPage(PageRequest pageRequest, DemoChildren demoChildren) {
		log.info("---DemoChildrenServiceImpl---findPage---\n");
		// Uses the same parent check as saveOrUpdate: when the parent Demo exists, the criteria is
		// narrowed to rows with temp "1". The object passed in is changed in place.
		Demo demo=demoDao.getById(demoChildren.getDemoid());
		if(demo!=null){
			log.info("---编辑时设置查询条件为只查询非缓存数据---\n");
			demoChildren.setTemp("1");
		}
		return demoChildrenDao.findPage(pageRequest, demoChildren);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return DemoChildren
	 */
	@Override
	public DemoChildren getById(String id) {
		log.info("---demoChildrenDao---getById---\n");
		return demoChildrenDao.getById(id);
	}

}
