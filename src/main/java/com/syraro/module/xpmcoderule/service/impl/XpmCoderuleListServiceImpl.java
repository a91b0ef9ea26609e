/*
 * Implements XpmCoderuleListService as a Spring service that hands each call straight to
 * XpmCoderuleListDao, with a fixed log line around it. Insert, delete, update and saveOrUpdate run
 * under @Transactional, and the lookups do not. Deleting a rule list entry also removes the
 * attachments stored against its id through XpmAttachfilesDao, inside the same transaction.
 */
package com.syraro.module.xpmcoderule.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmcoderule.dao.XpmCoderuleListDao;
import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.syraro.module.xpmcoderule.service.XpmCoderuleListService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * XPM_CoderuleList ServiceImpl
 */
@Service
public class XpmCoderuleListServiceImpl implements XpmCoderuleListService {
	/**
	 * Shared by all instances; every message here is a fixed marker and carries no record data.
	 */
	public static Log log = LogFactory
			.getLog(XpmCoderuleListServiceImpl.class);

    /**
     * Resolved by the bean name xpmCoderuleListDao, so renaming that bean breaks injection.
     */
    @Resource(name = "xpmCoderuleListDao")
	private XpmCoderuleListDao            xpmCoderuleListDao;
    
    @Resource
    private XpmAttachfilesDao xpmAttachfilesDao;

	@Override
	@Transactional
	public XpmCoderuleList insertXpmCoderuleList(
			XpmCoderuleList xpmCoderuleList) {
		log.info("---xpmCoderuleListDao---insert---\n");

		return (XpmCoderuleList) xpmCoderuleListDao.insert(xpmCoderuleList);
	}

	/**
	 * Attachments are removed before the row itself, and both calls are keyed by the same id.
	 * Under Spring's default rules, a runtime exception from either call rolls back both deletes.
	 */
	@Override
	@Transactional
	public void deleteXpmCoderuleListById(String id) {
		log.info("---XpmCoderuleListServiceImpl---deleteById---in\n");
		//删除rule list附件
		xpmAttachfilesDao.deleteFileByFK(id);
		xpmCoderuleListDao.deleteById(id);
		log.info("---xpmCoderuleListServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void updateXpmCoderuleList(XpmCoderuleList xpmCoderuleList) {
		log.info("---xpmCoderuleListDao---update---\n");
		xpmCoderuleListDao.update(xpmCoderuleList);
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmCoderuleList(XpmCoderuleList xpmCoderuleList) {
		log.info("---XpmCoderuleListServiceImpl---saveOrUpdate---in\n");
		// There is no existence check here, so the choice between insert and update is left to the
		// DAO.
		xpmCoderuleListDao.saveOrUpdate(xpmCoderuleList);
		log.info("---XpmCoderuleListServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<XpmCoderuleList> findAllXpmCoderuleListByParam(String rule_id) {
		log.info("---XpmCoderuleListDao---findAllByParam---\n");
		// Passes the single rule_id string to the DAO's selectCodeRule query. The other findAll
		// methods in these services pass a parameter object instead.
		return xpmCoderuleListDao.selectCodeRule(rule_id);
	}

	@Override
	public Page<XpmCoderuleList> findXpmCoderuleListPage(PageRequest pageRequest,
															   Object parameters) {
		log.info("---XpmCoderuleListDao---findPage---\n");
		return xpmCoderuleListDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmCoderuleList getXpmCoderuleListById(String id) {
		log.info("---XpmCoderuleListDao---getById---\n");
		// The cast means the caller gets whatever the DAO returns, typed as XpmCoderuleList.
		return (XpmCoderuleList) xpmCoderuleListDao.getById(id);
	}
}
