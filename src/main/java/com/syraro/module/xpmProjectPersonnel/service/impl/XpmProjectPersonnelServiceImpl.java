/*
 * Implements the project-personnel service by passing queries straight to the two DAOs and, for
 * saving, replacing a project's links. saveProjectPersonnel first deletes every
 * XpmProjectPersonnel row for the project, then inserts one row per non-empty sid in the comma
 * list, inside a single transaction, so the saved list fully replaces the old one rather than
 * adding to it.
 */
package com.syraro.module.xpmProjectPersonnel.service.impl;

import com.syraro.module.xpmProjectPersonnel.dao.VXpmProjectHumanDao;
import com.syraro.module.xpmProjectPersonnel.dao.XpmProjectPersonnelDao;
import com.syraro.module.xpmProjectPersonnel.model.VXpmProjectHuman;
import com.syraro.module.xpmProjectPersonnel.model.XpmProjectPersonnel;
import com.syraro.module.xpmProjectPersonnel.service.XpmProjectPersonnelService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmProjectPersonnelServiceImpl implements XpmProjectPersonnelService {

	public static Log log = LogFactory.getLog(XpmProjectPersonnelServiceImpl.class);
	private @Resource XpmProjectPersonnelDao xpmProjectPersonnelDao;

	/**
	 * The field is named like its type, so inside this class VXpmProjectHumanDao refers to this
	 * injected instance.
	 */
	private @Resource VXpmProjectHumanDao VXpmProjectHumanDao;
	/**
	 * The filter object is passed on unchanged; how it is matched is up to the DAO.
	 */
	@Override
	public List<VXpmProjectHuman> findAllByParam(Object vXpmProjectHuman) {
		return VXpmProjectHumanDao.findAllByParam(vXpmProjectHuman);
	}

	@Override
	public List<XpmHuman> getunaddProjectPersonnel(String projectid, SysUserSession user) {
		return xpmProjectPersonnelDao.getunaddProjectPersonnel(projectid, user);
	}
	
	@Override
	@Transactional
	public void saveProjectPersonnel(String projectSid, String haveHumanSid) {
		XpmProjectPersonnel xpr = new XpmProjectPersonnel();
		// The check runs before the delete, so a blank project id never reaches
		// deleteAllByParameter and the method stops with a NullPointerException.
		if(StrUtil.isNull(projectSid)) {
			throw new NullPointerException("项目id为空");
		}
		xpr.setProjectSid(projectSid);
		xpmProjectPersonnelDao.deleteAllByParameter(xpr);
		// A null haveHumanSid throws here, after the delete; under @Transactional, Spring's
		// default rolls back on runtime exceptions, which undoes that delete.
		String[] sid = haveHumanSid.split(",");
		Collection<XpmProjectPersonnel> co = new ArrayList<XpmProjectPersonnel>();
		for (int i = 0; i < sid.length; i++) {
			if (sid[i].isEmpty()) {
				continue;
			}
			XpmProjectPersonnel xprs = new XpmProjectPersonnel();
			xprs.setHumanSid(sid[i]);
			xprs.setProjectSid(projectSid);
			co.add(xprs);
		}
		xpmProjectPersonnelDao.saveAll(co);
	}

}
