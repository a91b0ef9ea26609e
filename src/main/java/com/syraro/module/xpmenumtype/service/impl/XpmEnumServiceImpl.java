/*
 * Implements XpmEnumService as a Spring service that logs and then forwards each call to
 * XpmEnumDao. Insert assigns the next ccode within the entry's type before storing it. Delete
 * first removes the attachment files linked by the entry's id. Writes run in Spring transactions,
 * while the finder methods have no transaction annotation and call the DAO directly.
 */
package com.syraro.module.xpmenumtype.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmcoderule.service.XpmCoderuleListService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleMaxService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenumtype.dao.XpmEnumDao;
import com.syraro.module.xpmenumtype.model.XpmEnum;
import com.syraro.module.xpmenumtype.service.XpmEnumService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmEnumServiceImpl implements XpmEnumService {

	public static Log log = LogFactory.getLog(XpmEnumServiceImpl.class);
	@Resource(name = "xpmEnumDao")
	private XpmEnumDao xpmEnumDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	@Resource
	private XpmCoderuleListService xpmCoderuleListService;
	@Resource
	private XpmCoderuleMaxService xpmCoderuleMaxService;

	@Transactional
	public XpmEnum insertXpmEnum(XpmEnum xpmEnum) {
		log.info("---xpmEnumDao---insert---\n");
		// Entries are numbered per type: the largest ccode stored for this ctypeId is parsed as an
		// int and one is added, replacing any ccode the caller set. For a stored maximum of "7",
		// the new entry gets "8". A null or non-decimal maximum makes parseInt throw
		// NumberFormatException, and then nothing is inserted.
		String max = xpmEnumDao.getMaxCcode(xpmEnum.getCtypeId());
		xpmEnum.setCcode((Integer.parseInt(max) + 1) + "");
		return xpmEnumDao.insert(xpmEnum);
	}

	@Transactional
	public void deleteXpmEnumById(String id) {
		log.info("---XpmEnumServiceImpl---deleteById---in\n");
		// 删除附件
		xpmAttachfilesDao.deleteFileByFK(id);
		// This runs after the attachment delete in the same transaction, so a runtime exception
		// from either call rolls both back.
		xpmEnumDao.deleteById(id);
		log.info("---xpmEnumServiceImpl---deleteById---out\n");
	}

	@Transactional
	public void updateXpmEnum(XpmEnum xpmEnum) {
		log.info("---xpmEnumDao---update---\n");
		xpmEnumDao.update(xpmEnum);
	}

	@Transactional
	public void saveOrUpdateXpmEnum(XpmEnum xpmEnum) {
		log.info("---XpmEnumServiceImpl---saveOrUpdate---in\n");
		xpmEnumDao.saveOrUpdate(xpmEnum);
		log.info("---XpmEnumServiceImpl---saveOrUpdate---out\n");
	}

	public List<XpmEnum> findAllXpmEnumByParam(Object parameters) {
		log.info("---XpmEnumDao---findAllByParam---\n");
		return xpmEnumDao.findAllByParam(parameters);
	}

	public Page<XpmEnum> findXpmEnumPage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmEnumDao---findPage---\n");
		return xpmEnumDao.findPage(pageRequest, parameters);
	}

	public XpmEnum getXpmEnumById(String id) {
		log.info("---XpmEnumDao---getById---\n");
		return xpmEnumDao.getById(id);
	}
}
