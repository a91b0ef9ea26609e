/*
 * Implements XpmEnumTypeService as a Spring service over XpmEnumTypeDao. It also holds XpmEnumDao
 * so that deleting a type removes its entries as well. Most methods log and forward to the type
 * DAO; writes are transactional and finders are not. Deletion removes, in order, the XpmEnum rows
 * for the type, the attachments filed under the type id, and the type row itself.
 */
package com.syraro.module.xpmenumtype.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmenumtype.dao.XpmEnumDao;
import com.syraro.module.xpmenumtype.dao.XpmEnumTypeDao;
import com.syraro.module.xpmenumtype.model.XpmEnum;
import com.syraro.module.xpmenumtype.model.XpmEnumType;
import com.syraro.module.xpmenumtype.service.XpmEnumTypeService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmEnumTypeServiceImpl implements XpmEnumTypeService {

	public static Log log = LogFactory.getLog(XpmEnumTypeServiceImpl.class);
	@Resource(name = "xpmEnumTypeDao")
	private XpmEnumTypeDao xpmEnumTypeDao;
	@Resource(name = "xpmEnumDao")
	private XpmEnumDao xpmEnumDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	@Transactional
	public XpmEnumType insertXpmEnumType(XpmEnumType xpmEnumType) {
		// Unlike entry insert, no code is generated here, and the type is stored as given.
		log.info("---xpmEnumTypeDao---insert---\n");
		return xpmEnumTypeDao.insert(xpmEnumType);
	}

	@Transactional
	public void deleteXpmEnumTypeById(String id) {
		log.info("---XpmEnumTypeServiceImpl---deleteById---in\n");
		// 删除xpmEnums
		XpmEnum xe = new XpmEnum();
		xe.setCtypeId(id);
		// A new XpmEnum with only ctypeId set acts as the parameter object for the bulk delete,
		// carrying the type id being removed.
		xpmEnumDao.deleteAllByParameter(xe);
		// 删除附件
		xpmAttachfilesDao.deleteFileByFK(id);
		// The type is removed last, inside the same transaction, so a runtime exception in any
		// step also rolls back the entry and attachment deletes.
		xpmEnumTypeDao.deleteById(id);
		log.info("---xpmEnumTypeServiceImpl---deleteById---out\n");
	}

	@Transactional
	public void updateXpmEnumType(XpmEnumType xpmEnumType) {
		log.info("---xpmEnumTypeDao---update---\n");
		xpmEnumTypeDao.update(xpmEnumType);
	}

	@Transactional
	public void saveOrUpdateXpmEnumType(XpmEnumType xpmEnumType) {
		log
				.info("---XpmEnumTypeServiceImpl---saveOrUpdate---in\n");
		xpmEnumTypeDao.saveOrUpdate(xpmEnumType);
		log
				.info("---XpmEnumTypeServiceImpl---saveOrUpdate---out\n");
	}

	public List<XpmEnumType> findAllXpmEnumTypeByParam(Object parameters) {
		log.info("---XpmEnumTypeDao---findAllByParam---\n");
		return xpmEnumTypeDao.findAllByParam(parameters);
	}

	public Page<XpmEnumType> findXpmEnumTypePage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmEnumTypeDao---findPage---\n");
		return xpmEnumTypeDao.findPage(pageRequest, parameters);
	}

	public XpmEnumType getXpmEnumTypeById(String id) {
		log.info("---XpmEnumTypeDao---getById---\n");
		return xpmEnumTypeDao.getById(id);
	}
}
