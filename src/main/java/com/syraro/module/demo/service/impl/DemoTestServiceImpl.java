/*
 * Service layer for DemoTest master records that reads through DemoTestQueryDao, so findAllByParam
 * and getById return DemoTestQuery objects. deleteById clears the DemoChildrenTest rows and the
 * attachments linked to the id before deleting the DemoTest row. saveOrUpdate calls updateTemp
 * before saving. Each of these writes runs inside one transaction.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.demo.dao.DemoChildrenTestDao;
import com.syraro.module.demo.dao.DemoTestDao;
import com.syraro.module.demo.dao.DemoTestQueryDao;
import com.syraro.module.demo.model.DemoChildrenTest;
import com.syraro.module.demo.model.DemoTest;
import com.syraro.module.demo.model.DemoTestQuery;
import com.syraro.module.demo.service.DemoTestService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DemoTestServiceImpl implements DemoTestService {
	public static Log log = LogFactory.getLog(DemoTestServiceImpl.class);
	@Resource
	private DemoTestDao demoTestDao;
	@Resource
	private DemoChildrenTestDao demoChildrenTestDao;
	@Resource
	private DemoTestQueryDao demoTestQueryDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	/**
	 * 功能描述：delete
	 * @param id
	 */
	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---DemoTestServiceImpl---deleteById---in\n");
		// 删除子表信息
		DemoChildrenTest dc = new DemoChildrenTest();
		// Only demoid is set on this probe, so deleteAllByParameter matches every child of the
		// record. Attachments that use the id as their foreign key are deleted next, and the
		// master row last.
		dc.setDemoid(id);
		demoChildrenTestDao.deleteAllByParameter(dc);
		xpmAttachfilesDao.deleteFileByFK(id);
		demoTestDao.deleteById(id);
		log.info("---DemoTestServiceImpl---deleteById---out\n");
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demo
	 */
	@Override
	@Transactional
	public void saveOrUpdate(DemoTest demo) {
		log.info("---DemoTestServiceImpl---saveOrUpdate---in\n");
		// 添加前更新所有temp状态值为当前值
		demoTestDao.updateTemp(demo);
		demoTestDao.saveOrUpdate(demo);
		log.info("---DemoTestServiceImpl---saveOrUpdate---out\n");
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<DemoTestQuery>
	 */
	@Override
	public List<DemoTestQuery> findAllByParam(Object parameters) {
		log.info("---demoTestQueryDao---findAllByParam---\n");
		return demoTestQueryDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return DemoTestQuery
	 */
	@Override
	public DemoTestQuery getById(String id) {
		log.info("---demoTestQueryDao---getById---\n");
		return demoTestQueryDao.getById(id);
	}
}
