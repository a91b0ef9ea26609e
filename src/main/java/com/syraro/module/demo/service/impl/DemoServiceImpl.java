/*
 * Service layer for Demo master records. Most calls pass straight to DemoDao with a log line.
 * deleteById removes the Demo's children through DemoChildrenDao and its attachments through
 * XpmAttachfilesDao before removing the Demo row, and saveOrUpdate calls updateTemp ahead of the
 * save. The write methods are @Transactional, so each multi-step write commits, or rolls back on a
 * runtime exception, as one unit.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.demo.dao.DemoChildrenDao;
import com.syraro.module.demo.dao.DemoDao;
import com.syraro.module.demo.model.Demo;
import com.syraro.module.demo.model.DemoChildren;
import com.syraro.module.demo.service.DemoService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DemoServiceImpl implements DemoService {
	public static Log log = LogFactory.getLog(DemoServiceImpl.class);
	@Resource
	private DemoDao demoDao;
	@Resource
	private DemoChildrenDao demoChildrenDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	/**
	 * 功能描述：insert
	 * @param demo
	 * @return Demo
	 */
	@Override
	@Transactional
	public Demo insert(Demo demo) {
		log.info("---demoDao---insert---\n");
		return demoDao.insert(demo);
	}

	/**
	 * 功能描述：deleteById
	 * @param id
	 */
	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---DemoServiceImpl---deleteById---in\n");
		// 删除子表信息
		DemoChildren dc = new DemoChildren();
		// A probe object with only demoid set serves as the filter, so one call deletes every
		// child row of this Demo. Attachments and then the Demo row follow.
		dc.setDemoid(id);
		demoChildrenDao.deleteAllByParameter(dc);
		xpmAttachfilesDao.deleteFileByFK(id);
		demoDao.deleteById(id);
		log.info("---DemoServiceImpl---deleteById---out\n");
	}

	/**
	 * 功能描述：update
	 * @param demo
	 */
	@Override
	@Transactional
	public void update(Demo demo) {
		log.info("---demoDao---update---\n");
		demoDao.update(demo);
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demo
	 */
	@Override
	@Transactional
	public void saveOrUpdate(Demo demo) {
		log.info("---DemoServiceImpl---saveOrUpdate---in\n");
		// 添加前更新所有temp状态值为当前值
		demoDao.updateTemp(demo);
		demoDao.saveOrUpdate(demo);
		log.info("---DemoServiceImpl---saveOrUpdate---out\n");
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<Demo>
	 */
	@Override
	public List<Demo> findAllByParam(Object parameters) {
		log.info("---demoDao---findAllByParam---\n");
		return demoDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：findPage
	 * @param pageRequest
	 * @param parameters
	 * @return Page<Demo>
	 */
	@Override
	public Page<Demo> findPage(PageRequest pageRequest, Object parameters) {
		log.info("---demoDao---findPage---\n");
		return demoDao.findPage(pageRequest, parameters);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return Demo
	 */
	@Override
	public Demo getById(String id) {
		log.info("---demoDao---getById---\n");
		return demoDao.getById(id);
	}

	@Override
	@Transactional
	public void test() {
		// Loads the record whose id is the literal "3". When no such record exists, the method
		// does nothing; otherwise the name becomes "test" and the row is updated.
		Demo d = demoDao.getById("3");
		if (d != null) {
			d.setName("test");
			demoDao.update(d);
		}

	}
}
