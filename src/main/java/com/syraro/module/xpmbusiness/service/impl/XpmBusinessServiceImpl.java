/*
 * Spring service that forwards each business operation to XpmBusinessDao, logging entry and exit
 * and running every write inside a Spring-managed transaction. Two methods add behaviour of their
 * own: deleteByFullcode refuses an empty code before touching the database, and update follows the
 * row update with a cascade that disables all descendants.
 */
package com.syraro.module.xpmbusiness.service.impl;

import com.syraro.module.xpmbusiness.dao.XpmBusinessDao;
import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.syraro.module.xpmbusiness.service.XpmBusinessService;
import com.syraro.utils.StrUtil;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmBusinessServiceImpl implements XpmBusinessService {

	public static Log log = LogFactory.getLog(XpmBusinessServiceImpl.class);

	@Resource
	private XpmBusinessDao xpmBusinessDao;

	@Override
	@Transactional
	public void deleteByFullcode(String fullcode) {
		log.info("---xpmBusinessServiceImpl---deleteByFullcode---in\n");
        // Checked before any SQL because the DAO removes every row whose full code starts with
        // this value; failing here throws an unchecked exception to the caller with nothing
        // deleted.
        if(StrUtil.isNull(fullcode)){
            throw new NullPointerException("fullcode为空");
        }
        xpmBusinessDao.deleteByFullcode(fullcode);
        log.info("---xpmBusinessServiceImpl---deleteByFullcode---out\n");
		
	}

	@Transactional
	@Override
	public void deleteById(String id) {
		log.info("---xpmBusinessServiceImpl---deleteById---in\n");
		xpmBusinessDao.deleteById(id);
		log.info("---xpmBusinessServiceImpl---deleteById---out\n");
	}

	@Transactional
	@Override
	public void saveOrUpdate(XpmBusiness xpmBusiness) {
		log.info("---xpmBusinessServiceImpl---saveOrUpdate---in\n");
		xpmBusinessDao.saveOrUpdate(xpmBusiness);
		log.info("---xpmBusinessServiceImpl---saveOrUpdate---out\n");		
	}
	

	@Override
	public List<XpmBusiness> findAllByParam(Object xpmBusiness) {
		log.info("---xpmBusinessDao---findAllByParam---\n");
		return xpmBusinessDao.findAllByParam(xpmBusiness);
	}

	@Override
	public List<XpmBusiness> findAll() {
		log.info("---xpmBusinessDao---findAll---\n");
		return xpmBusinessDao.findAll();
	}

	@Override
	public XpmBusiness getById(String id) {
		log.info("---xpmBusinessDao---getById---\n");
		return xpmBusinessDao.getById(id);
	}

	@Transactional
	@Override
	public XpmBusiness insert(XpmBusiness xpmBusiness) {
		log.info("---xpmBusinessDao---insert---\n");
		return xpmBusinessDao.insert(xpmBusiness);
	}

	@Transactional
	@Override
	public void update(XpmBusiness xpmBusiness) {
		log.info("---xpmBusinessDao---update---\n");
		// The node is written first, then the cascade; both run in the one transaction, so a
		// failure in the cascade also rolls back the node's own update.
		xpmBusinessDao.update(xpmBusiness);
		// a disabled node also disables all of its children
		if ("0".equals(xpmBusiness.getIsuse())
				&& StrUtil.isNotNull(xpmBusiness.getBusinessFullCode())) {
			xpmBusinessDao.updateChildrenIsuse(xpmBusiness.getBusinessFullCode());
		}
	}
	
	@Transactional
	@Override
	public void saveBusinessSort(List<XpmBusiness> list) {
		// One UPDATE per element, each touching only business_sort; an empty list changes nothing,
		// and all updates commit or roll back together.
		for (XpmBusiness x : list) {
			xpmBusinessDao.saveBusinessSort(x);
			
		}
	}

}
