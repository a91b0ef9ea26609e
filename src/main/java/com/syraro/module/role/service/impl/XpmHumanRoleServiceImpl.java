/*
 * Spring service that keeps person-role links through XpmHumanRoleDao, running writes in
 * transactions and passing reads straight through. Comma-separated id strings from callers are
 * reshaped in two ways: insert turns them into a quoted list for a bulk insert, and the in-role
 * and out-of-role person lookups turn them into a List.
 */
package com.syraro.module.role.service.impl;

import com.syraro.module.role.dao.XpmHumanRoleDao;
import com.syraro.module.role.model.XpmHumanRole;
import com.syraro.module.role.service.XpmHumanRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmHumanRoleServiceImpl implements XpmHumanRoleService {

	public static Log log = LogFactory.getLog(XpmHumanRoleServiceImpl.class);

	@Resource
	private XpmHumanRoleDao xpmHumanRoleDao;

	@Override
	@Transactional
	public XpmHumanRole insert(String roleSid, String haveHumanSid) {
		log.info("---xpmHumanRoleDao---insert---\n");
		XpmHumanRole xhr = new XpmHumanRole();
		xhr.setRoleSid(roleSid);

		// Removes all existing links of the role before adding any, so the call replaces
		// membership rather than adding to it. When StrUtil.isNotNull rejects haveHumanSid, the
		// role is left with no links.
		xpmHumanRoleDao.deleteRoleHumanDataByRoleSid(roleSid);

		if (StrUtil.isNotNull(haveHumanSid)) {
			// Drops the last character on the assumption that it is a trailing comma, so "a,b,"
			// becomes "a,b".
			String haveHumanSidR = haveHumanSid.substring(0,
					haveHumanSid.length() - 1);
			// Wraps each id in single quotes, so "a,b" becomes "'a','b'". This is the form
			// saveHumanRoleDataOfRoleSid receives.
			StringBuilder haveHumanSidBuilder = new StringBuilder("'")
					.append(haveHumanSidR.replaceAll(",", "','")).append("'");

			String haveHumanSidLastR = haveHumanSidBuilder.toString();
			xpmHumanRoleDao
					.saveHumanRoleDataOfRoleSid(roleSid, haveHumanSidLastR);
		}
		// Returns null on every path.
		return null;
	}

	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---XpmHumanRoleServiceImpl---deleteById---in\n");
		xpmHumanRoleDao.deleteById(id);
		log.info("---DemoServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void update(XpmHumanRole xpmHumanRole) {
		log.info("---xpmHumanRoleDao---update---\n");
		xpmHumanRoleDao.update(xpmHumanRole);
	}

	@Override
	@Transactional
	public void saveOrUpdate(XpmHumanRole xpmHumanRole) {
		log.info("---XpmHumanRoleServiceImpl---saveOrUpdate---in\n");
		xpmHumanRoleDao.saveOrUpdate(xpmHumanRole);
		log.info("---XpmHumanRoleServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<XpmHumanRole> findAllByParam(Object parameters) {
		log.info("---XpmHumanRoleDao---findAllByParam---\n");
		return xpmHumanRoleDao.findAllByParam(parameters);
	}

	@Override
	public Page<XpmHumanRole> findPage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmHumanRoleDao---findPage---\n");
		return xpmHumanRoleDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmHumanRole getById(String id) {
		log.info("---XpmHumanRoleDao---getById---\n");
		return xpmHumanRoleDao.getById(id);
	}

	@Override
	public List<XpmHuman> getXpmHumanList(String roleid,SysUserSession sysUser,String paramsdata,
			boolean staut) {
		// Following the interface's documentation, staut true lists the role's people and false
		// lists those outside it. The DAO does the filtering.
		return xpmHumanRoleDao.getXpmHumanList(roleid, sysUser, paramsdata, staut);
	}

	@Override
	public List<XpmHuman> selectInHuman(String str) {
		// Splits without trimming. String.split drops trailing empty strings, so "a,b," yields two
		// ids, and a null str throws NullPointerException.
		String[] li = str.split(",");
		return xpmHumanRoleDao.getXpmHumanInList(Arrays.asList(li));
	}

	@Override
	public List<XpmHuman> selectNotInHuman(String str, SysUserSession sysUser) {
		String[] li = str.split(",");
		// Hands the ids and the session user to the DAO overload that the interface documents as
		// returning the people outside this set.
		return xpmHumanRoleDao.getXpmHumanList(Arrays.asList(li), sysUser);
	}

}
