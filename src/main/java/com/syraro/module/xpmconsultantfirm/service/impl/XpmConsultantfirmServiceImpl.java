/*
 * Implements the consultant-firm service by handing each call to the injected consultant-firm DAO
 * and writing a short marker line to the log, at entry and also at exit for delete and
 * saveOrUpdate. Insert, delete, update and saveOrUpdate carry Spring's @Transactional, while the
 * list, page and by-id reads do not. Deletion is the only operation that uses a second DAO: it
 * removes attachments keyed to the record's id before removing the record itself.
 */
package com.syraro.module.xpmconsultantfirm.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmconsultantfirm.dao.XpmConsultantfirmDao;
import com.syraro.module.xpmconsultantfirm.model.XpmConsultantfirm;
import com.syraro.module.xpmconsultantfirm.service.XpmConsultantfirmService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring service bean, so callers get it by injection against the
 * XpmConsultantfirmService interface.
 */
@Service
public class XpmConsultantfirmServiceImpl implements XpmConsultantfirmService {
	
	public static Log log = LogFactory.getLog(XpmConsultantfirmServiceImpl.class);
	
	/**
	 * Injected by bean name, so the DAO bean must be registered under exactly
	 * "xpmConsultantfirmDao".
	 */
	@Resource(name = "xpmConsultantfirmDao")
	private XpmConsultantfirmDao xpmConsultantfirmDao;
	
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	
	/**
	 * 插入XpmConsultantfirm
	 * @param xpmConsultantfirm
	 * @return XpmConsultantfirm
	 */
	@Override
	@Transactional
	public XpmConsultantfirm insertXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm) {
		log.info("---xpmConsultantfirmDao---insert---\n");
		// The DAO result is cast back to the entity, and the cast throws ClassCastException if the
		// DAO returns some other type.
		return (XpmConsultantfirm) xpmConsultantfirmDao.insert(xpmConsultantfirm);
	}
	
	/**
	 * 通过Id删除XpmConsultantfirm
	 * @param xpmConsultantfirmId 
	 */
	@Override
	@Transactional
	public void deleteXpmConsultantfirmById(String xpmConsultantfirmId) {
		log.info("---XpmConsultantfirmServiceImpl---deleteById---in\n");
		// Attachments go first, looked up by the record id as their foreign key. Both deletes run
		// in this method's transaction, so an unchecked failure in the record delete also rolls
		// back the attachment delete.
		xpmAttachfilesDao.deleteFileByFK(xpmConsultantfirmId);//级联删除附件
		xpmConsultantfirmDao.deleteById(xpmConsultantfirmId);
		log.info("---xpmConsultantfirmServiceImpl---deleteById---out\n");
	}
	
	/**
	 * 更新XpmConsultantfirm
	 * @param xpmConsultantfirm
	 */
	@Override
	@Transactional
	public void updateXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm) {
		log.info("---xpmConsultantfirmDao---update---\n");
		xpmConsultantfirmDao.update(xpmConsultantfirm);
	}
	
	/**
	 * 保存或修改XpmConsultantfirm
	 * @param xpmConsultantfirm
	 */
	@Override
	@Transactional
	public void saveOrUpdateXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm) {
		log.info("---XpmConsultantfirmServiceImpl---saveOrUpdate---in\n");
		xpmConsultantfirmDao.saveOrUpdate(xpmConsultantfirm);
		log.info("---XpmConsultantfirmServiceImpl---saveOrUpdate---out\n");
	}
	
	/**
	 * 根据参数查询所有XpmConsultantfirm
	 * @param parameter
	 * @return XpmConsultantfirm
	 */
	@Override
	public List<XpmConsultantfirm> findAllXpmConsultantfirmByParam(Object parameter) {
		log.info("---XpmConsultantfirmDao---findAllByParam---\n");
		return xpmConsultantfirmDao.findAllByParam(parameter);
	}

	/**
	 *分页查询XpmConsultantfirm
	 * @param pageRequest
	 * @param parameter
	 * @return Page
	 */
	@Override
	public Page<XpmConsultantfirm> findXpmConsultantfirmPage(PageRequest pageRequest,
			Object parameter) {
		log.info("---XpmConsultantfirmDao---findPage---\n");
		return xpmConsultantfirmDao.findPage(pageRequest, parameter);
	}

	
	/**
	 *通过Id加载XpmConsultantfirm
	 * @param id
	 * @return XpmConsultantfirm
	 */
	@Override
	public XpmConsultantfirm getXpmConsultantfirmById(String id) {
		log.info("---XpmConsultantfirmDao---getById---\n");
		// Whatever the DAO yields for the id is cast to the entity; a null result passes through
		// the cast unchanged.
		return (XpmConsultantfirm) xpmConsultantfirmDao.getById(id);
	}
	
}
