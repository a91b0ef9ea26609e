/*
 * Implements the expert-field service over PxpmExpertfieldDao and puts a duplicate check in front
 * of insert and update. Both build a probe holding only pId and name, fetch the matches through
 * findAllByParam, and decide from the number of matches whether to write. The remaining methods
 * log a line and delegate straight to the DAO. The writing methods run in a Spring transaction, so
 * a runtime failure in the DAO rolls back that call's changes.
 */
package com.syraro.module.pxpmexpertfield.service.impl;

import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.pxpmexpertfield.dao.PxpmExpertfieldDao;
import com.syraro.module.pxpmexpertfield.model.PxpmExpertfield;
import com.syraro.module.pxpmexpertfield.service.PxpmExpertfieldService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PxpmExpertfieldServiceImpl implements PxpmExpertfieldService {

	public static Log log = LogFactory.getLog(PxpmExpertfieldServiceImpl.class);

	@Resource(name = "pxpmExpertfieldDao")
	private PxpmExpertfieldDao pxpmExpertfieldDao;

	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	/**
	 * 保存
	 */
	@Override
	@Transactional
	public String insertPxpmExpertfield(PxpmExpertfield pxpmExpertfield) {
		log.info("---pxpmExpertfieldDao---insert---\n");
		PxpmExpertfield pxpmExpertfieldTemp = new PxpmExpertfield();
		pxpmExpertfieldTemp.setpId(pxpmExpertfield.getpId());
		pxpmExpertfieldTemp.setName(pxpmExpertfield.getName());
		// Only pId and name are set on the probe, so a match is any stored record with the same
		// pId and name.
		List<PxpmExpertfield> list = pxpmExpertfieldDao.findAllByParam(pxpmExpertfieldTemp);
		// With exactly one match, the insert still goes ahead when that record's id equals its own
		// pId, and returns the literal "true"; otherwise it returns "false" and nothing is
		// written.
		if(list.size() == 1) {
			if(list.get(0).getId().equals(list.get(0).getpId())) {
				pxpmExpertfieldDao.insert(pxpmExpertfield);
				return "true";
			}else {
				return "false";
			}
			
		}else if(list.size() == 0) {
			pxpmExpertfieldDao.insert(pxpmExpertfield);
			return SuccessStatus.SUCCESS.getName();
		}else {
			return "false";
		}
		
	}

	@Override
	@Transactional
	public void deletePxpmExpertfieldById(String id) {
		log.info("---PxpmExpertfieldServiceImpl---deleteById---in\n");
		pxpmExpertfieldDao.delExpertfieldsById(id);
		log.info("---pxpmExpertfieldServiceImpl---deleteById---out\n");
	}

	/**
	 * 更新，先判断是否存在，再判断是否相等
	 */
	@Override
	@Transactional
	public String updatePxpmExpertfield(PxpmExpertfield pxpmExpertfield) {
		log.info("---pxpmExpertfieldDao---update---\n");
		PxpmExpertfield pxpmExpertfieldTemp = new PxpmExpertfield();
		pxpmExpertfieldTemp.setpId(pxpmExpertfield.getpId());
		pxpmExpertfieldTemp.setName(pxpmExpertfield.getName());
		List<PxpmExpertfield> list = pxpmExpertfieldDao.findAllByParam(pxpmExpertfieldTemp);
		// A single match is accepted only when it is the record being updated (same id), so taking
		// another record's pId and name is refused.
		if(list.size() == 1) {
			if(list.get(0).getId().equals(pxpmExpertfield.getId())) {
				// Spring's copyProperties copies every readable property of the incoming object
				// onto the loaded record, nulls included, and that record is then written.
				BeanUtils.copyProperties(pxpmExpertfield, list.get(0));
				pxpmExpertfieldDao.update(list.get(0));
				return SuccessStatus.SUCCESS.getName();
			}else {
				return "false";
			}
		}else if(list.size() == 0){
			// No match means the new pId and name are unused, so the incoming object is written as
			// given.
			pxpmExpertfieldDao.update(pxpmExpertfield);
			return SuccessStatus.SUCCESS.getName();
		}else {
			return "false";
		}
		
	}

	@Override
	@Transactional
	public void saveOrUpdatePxpmExpertfield(PxpmExpertfield pxpmExpertfield) {
		log.info("---PxpmExpertfieldServiceImpl---saveOrUpdate---in\n");
		pxpmExpertfieldDao.saveOrUpdate(pxpmExpertfield);
		log.info("---PxpmExpertfieldServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<PxpmExpertfield> findAllPxpmExpertfieldByParam(Object parameters) {
		log.info("---PxpmExpertfieldDao---findAllByParam---\n");
		return pxpmExpertfieldDao.findAllByParam(parameters);
	}

	@Override
	public List<PxpmExpertfield> findAllPxpmExpertfieldList(String xpmobsSid,String regmSid) {
		log.info("---PxpmExpertfieldDao---findAllByParam---\n");
		return pxpmExpertfieldDao.findAllExpertfield(xpmobsSid,regmSid);
	}

	@Override
	public Page<PxpmExpertfield> findPxpmExpertfieldPage(PageRequest pageRequest, Object parameters) {
		log.info("---PxpmExpertfieldDao---findPage---\n");
		return pxpmExpertfieldDao.findPage(pageRequest, parameters);
	}

	@Override
	public PxpmExpertfield getPxpmExpertfieldById(String id) {
		log.info("---PxpmExpertfieldDao---getById---\n");
		return pxpmExpertfieldDao.getById(id);
	}

}
