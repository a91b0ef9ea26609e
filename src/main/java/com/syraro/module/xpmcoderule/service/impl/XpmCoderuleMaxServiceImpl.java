/*
 * Implements XpmCoderuleMaxService as a Spring service that delegates each call to
 * XpmCoderuleMaxDao and writes a fixed log line. Writes run under @Transactional and reads do not.
 * Unlike the rule list service, deleting by id removes only the max row through the DAO.
 */
package com.syraro.module.xpmcoderule.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmcoderule.dao.XpmCoderuleMaxDao;
import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.syraro.module.xpmcoderule.service.XpmCoderuleMaxService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * XPM_Coderule_Max ServiceImpl
 */
@Service
public class XpmCoderuleMaxServiceImpl implements XpmCoderuleMaxService {
	public static Log log = LogFactory
			.getLog(XpmCoderuleMaxServiceImpl.class);

    /**
     * Injected by the bean name xpmCoderuleMaxDao rather than by type.
     */
    @Resource(name = "xpmCoderuleMaxDao")
	private XpmCoderuleMaxDao            xpmCoderuleMaxDao;
    
    @Resource
    private XpmAttachfilesDao xpmAttachfilesDao;

	@Override
	@Transactional
	public XpmCoderuleMax insertXpmCoderuleMax(
			XpmCoderuleMax xpmCoderuleMax) {
		log.info("---xpmCoderuleMaxDao---insert---\n");

		// The cast means the caller receives whatever object the DAO's insert returns, typed as
		// XpmCoderuleMax; any other type there fails with ClassCastException.
		return (XpmCoderuleMax) xpmCoderuleMaxDao.insert(xpmCoderuleMax);
	}

	@Override
	@Transactional
	public void deleteXpmCoderuleMaxById(String id) {
		log.info("---XpmCoderuleMaxServiceImpl---deleteById---in\n");
		xpmCoderuleMaxDao.deleteById(id);
		log.info("---xpmCoderuleMaxServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void updateXpmCoderuleMax(XpmCoderuleMax xpmCoderuleMax) {
		log.info("---xpmCoderuleMaxDao---update---\n");
		xpmCoderuleMaxDao.update(xpmCoderuleMax);
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmCoderuleMax(XpmCoderuleMax xpmCoderuleMax) {
		log.info("---XpmCoderuleMaxServiceImpl---saveOrUpdate---in\n");
		// The DAO decides between insert and update; this method adds only logging and the
		// transaction.
		xpmCoderuleMaxDao.saveOrUpdate(xpmCoderuleMax);
		log.info("---XpmCoderuleMaxServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<XpmCoderuleMax> findAllXpmCoderuleMaxByParam(Object parameters) {
		log.info("---XpmCoderuleMaxDao---findAllByParam---\n");
		// The parameters object goes to the DAO unchanged, so the DAO query sets what shape it
		// accepts.
		return xpmCoderuleMaxDao.findAllByParam(parameters);
	}

	@Override
	public Page<XpmCoderuleMax> findXpmCoderuleMaxPage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmCoderuleMaxDao---findPage---\n");
		// The page request and filter object also pass straight through, so the DAO sets page
		// size, ordering and the filter.
		return xpmCoderuleMaxDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmCoderuleMax getXpmCoderuleMaxById(String id) {
		log.info("---XpmCoderuleMaxDao---getById---\n");
		// This is the same cast as in insert. What comes back for an unknown id is up to the DAO.
		return (XpmCoderuleMax) xpmCoderuleMaxDao.getById(id);
	}
}
