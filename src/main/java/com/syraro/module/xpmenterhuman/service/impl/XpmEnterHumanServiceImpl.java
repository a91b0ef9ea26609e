/*
 * Implements the service by handing each call to XpmEnterHumanDao and casting results where the
 * DAO returns a broader type. The four write methods are @Transactional; the three read methods
 * are not. Delete is the only method with more than one step: it removes the record's attachments
 * through XpmAttachfilesDao, then the record itself, in one transaction.
 */
package com.syraro.module.xpmenterhuman.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmenterhuman.dao.XpmEnterHumanDao;
import com.syraro.module.xpmenterhuman.model.XpmEnterHuman;
import com.syraro.module.xpmenterhuman.service.XpmEnterHumanService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmEnterHumanServiceImpl implements XpmEnterHumanService{
	public static Log log = LogFactory.getLog(XpmEnterHumanServiceImpl.class);
	
	@Resource(name = "xpmEnterHumanDao")
	private XpmEnterHumanDao xpmEnterHumanDao;
	
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	/**
	 * @Description:插入单个入驻人员表
	 * @return XpmEnterHuman
	 */
    @Override
    @Transactional
	public XpmEnterHuman insertXpmEnterHuman(XpmEnterHuman xpmEnterHuman) {
		log.info("---xpmEnterHumanDao---insert---\n");
		// The cast narrows whatever type the DAO's insert returns back to XpmEnterHuman.
		return (XpmEnterHuman) xpmEnterHumanDao.insert(xpmEnterHuman);
	}
    /**
	 * @Description:根据ID删除入驻人员表
	 * @return void
	 */
    @Override
    @Transactional
	public void deleteXpmEnterHumanById(String id) {
		log.info("---XpmEnterHumanServiceImpl---deleteById---in\n");
		//删除文件
		xpmAttachfilesDao.deleteFileByFK(id);
		//删除信息
		xpmEnterHumanDao.deleteById(id);
		log.info("---xpmEnterHumanServiceImpl---deleteById---out\n");
	}	
	/**
	 * @Description:修改单个入驻人员表
	 * @return void
	 */
    @Override
    @Transactional
	public void updateXpmEnterHuman(XpmEnterHuman xpmEnterHuman) {
		log.info("---xpmEnterHumanDao---update---\n");
		xpmEnterHumanDao.update(xpmEnterHuman);
	}   
	/**
	 * @Description:单个保存或修改入驻人员表
	 * @return void
	 */
    @Override
    @Transactional
	public void saveOrUpdateXpmEnterHuman(XpmEnterHuman xpmEnterHuman) {  
		log.info("---XpmEnterHumanServiceImpl---saveOrUpdate---in\n");
		xpmEnterHumanDao.saveOrUpdate(xpmEnterHuman);
		log.info("---XpmEnterHumanServiceImpl---saveOrUpdate---out\n");
	}
	/**
	 * @Description:根据参数获得入驻人员表
	 * @return List<XpmEnterHuman>
	 */
	@Override
	public List<XpmEnterHuman> findAllXpmEnterHumanByParam(Object parameters) {
		log.info("---XpmEnterHumanDao---findAllByParam---\n");
		// The parameter object goes to the DAO untyped; the controller passes a probe entity with
		// only deptSid set.
		return xpmEnterHumanDao.findAllByParam(parameters);
	}
	/**
	 * @Description:分页查询入驻人员表
	 * @return Page<XpmEnterHuman>
	 */
	@Override
	public Page<XpmEnterHuman> findXpmEnterHumanPage(PageRequest pageRequest, Object parameters) {
		log.info("---XpmEnterHumanDao---findPage---\n");
		// The controller passes null here, so its pages come from pageRequest alone.
		return xpmEnterHumanDao.findPage(pageRequest, parameters);
	}
	/**
	 * @Description:根据ID获得入驻人员表
	 * @return XpmEnterHuman
	 */
	@Override
	public XpmEnterHuman getXpmEnterHumanById(String id) {
		log.info("---XpmEnterHumanDao---getById---\n");
		// The id is passed to the DAO unchanged, and the result is cast from the DAO's return
		// type.
		return (XpmEnterHuman) xpmEnterHumanDao.getById(id);
	}
}
