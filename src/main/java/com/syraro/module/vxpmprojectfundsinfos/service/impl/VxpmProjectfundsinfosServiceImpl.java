/*
 * Implements the VxpmProjectfundsinfos service as a thin Spring layer over
 * VxpmProjectfundsinfosDao, logging entry and passing each call through unchanged. Write methods
 * run inside Spring transactions, so a delete removes attached files and the record as one unit;
 * read methods carry no transactional annotation of their own. The only extra logic is that delete
 * also clears attachments through XpmAttachfilesDao.
 */
package com.syraro.module.vxpmprojectfundsinfos.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.vxpmprojectfundsinfos.dao.VxpmProjectfundsinfosDao;
import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.vxpmprojectfundsinfos.service.VxpmProjectfundsinfosService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VxpmProjectfundsinfosServiceImpl implements
		VxpmProjectfundsinfosService {

	/**
	 * Shared class-level logger; most methods write an info line before delegating.
	 */
	public static Log log = LogFactory
			.getLog(VxpmProjectfundsinfosServiceImpl.class);

    /**
     * Injected by bean name, so a bean named vxpmProjectfundsinfosDao must exist in the Spring
     * context.
     */
    @Resource(name = "vxpmProjectfundsinfosDao")
    private VxpmProjectfundsinfosDao vxpmProjectfundsinfosDao;
    
    @Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
    
	/**
     * 添加一个项目资金信息
     * @param VxpmProjectfundsinfos
     */
    @Override
    @Transactional
    public VxpmProjectfundsinfos insertVxpmProjectfundsinfos(VxpmProjectfundsinfos VxpmProjectfundsinfos) {
    	log.info("---vxpmProjectfundsinfosDao---insert---\n");
    	// Returns the DAO's insert result unchanged.
    	return vxpmProjectfundsinfosDao.insert(VxpmProjectfundsinfos);
    }

	@Override
	@Transactional
	public void deleteVxpmProjectfundsinfosById(String id) {
		log.info("---VxpmProjectfundsinfosServiceImpl---deleteById---in\n");
		// Attachments keyed by this id are removed before the record itself; both calls share one
		// transaction, so an unchecked exception from deleteById also rolls back the attachment
		// deletion under Spring's default rollback rule.
		xpmAttachfilesDao.deleteFileByFK(id);
		vxpmProjectfundsinfosDao.deleteById(id);
		log.info("---vxpmProjectfundsinfosServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void updateVxpmProjectfundsinfos(
			VxpmProjectfundsinfos VxpmProjectfundsinfos) {
		log.info("---vxpmProjectfundsinfosDao---update---\n");
		vxpmProjectfundsinfosDao.update(VxpmProjectfundsinfos);
	}


	@Override
	@Transactional
	public void saveOrUpdateVxpmProjectfundsinfos(VxpmProjectfundsinfos VxpmProjectfundsinfos) {
		log.info("---VxpmProjectfundsinfosServiceImpl---saveOrUpdate---in\n");
		// The DAO decides between insert and update; this layer adds only the logging and the
		// transaction.
		vxpmProjectfundsinfosDao.saveOrUpdate(VxpmProjectfundsinfos);
		log.info("---VxpmProjectfundsinfosServiceImpl---saveOrUpdate---out\n");
	}


	@Override
	public List<VxpmProjectfundsinfos> findAllVxpmProjectfundsinfosByParam(VxpmProjectfundsinfos parameters) {
		log.info("---VxpmProjectfundsinfosDao---findAllByParam---\n");
		return vxpmProjectfundsinfosDao.findAllByParam(parameters);
	}


	@SuppressWarnings("unchecked")
	@Override
	public Page<VxpmProjectfundsinfos> findVxpmProjectfundsinfosPage(
			PageRequest pageRequest, Object parameters) {
		log.info("---VxpmProjectfundsinfosDao---findPage---\n");
		return vxpmProjectfundsinfosDao.findPage(pageRequest, parameters);
	}


	@Override
	public VxpmProjectfundsinfos getVxpmProjectfundsinfosById(String id) {
		log.info("---VxpmProjectfundsinfosDao---getById---\n");
		return vxpmProjectfundsinfosDao.getById(id);
	}


	@Override
	public List<VxpmProjectfundsinfos> findLeadConuntByParm(String string,
			SysUserSession sysUserSession, boolean b) {
		
		// Passes the three arguments straight through, with no logging and no transactional
		// annotation.
		return vxpmProjectfundsinfosDao.findLeadConuntByParm(string,sysUserSession,b);
	}

}
