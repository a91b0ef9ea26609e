/*
 * Service layer for DemoOne records that passes each call to DemoOneDao and logs around it. Only
 * deleteById does more: it also removes the attachment files keyed to the same id through
 * XpmAttachfilesDao.
 */
package com.syraro.module.demo.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.demo.dao.DemoOneDao;
import com.syraro.module.demo.model.DemoOne;
import com.syraro.module.demo.service.DemoOneService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class DemoOneServiceImpl implements DemoOneService{
	public static Log log = LogFactory.getLog(DemoOneServiceImpl.class);
	@Resource
	private DemoOneDao demoOneDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	/**
	 * 功能描述：deleteById
	 * @param id
	 */
	@Override
	public void deleteById(String id) {
		log.info("---demoOneDao---deleteById---in\n");
		// Attachments are removed first, matched by the record id as their foreign key, and then
		// the record itself. If the attachment delete throws, the record delete does not run.
		xpmAttachfilesDao.deleteFileByFK(id);
		demoOneDao.deleteById(id);
		log.info("---demoOneDao---deleteById---out\n");
	}

	/**
	 * 功能描述：saveOrUpdate
	 * @param demo
	 */
	@Override
	public void saveOrUpdate(DemoOne demo) {
		log.info("---demoOneDao---saveOrUpdate---\n");
		demoOneDao.saveOrUpdate(demo);
	}

	/**
	 * 功能描述：findAllByParam
	 * @param parameters
	 * @return List<DemoOne>
	 */
	@Override
	public List<DemoOne> findAllByParam(Object parameters) {
		log.info("---demoOneDao---findAllByParam---\n");
		return demoOneDao.findAllByParam(parameters);
	}

	/**
	 * 功能描述：getById
	 * @param id
	 * @return DemoOne
	 */
	@Override
	public DemoOne getById(String id) {
		log.info("---demoOneDao---getById---\n");
		return demoOneDao.getById(id);
	}

}
