/*
 * Implements the person service by coordinating several DAOs so that a person row, its login
 * account and its department placement change together. Inserts and updates write the account
 * first, copying name, code, department, region and enabled flag from the person, and then write
 * the person itself. Deletes remove dependent accounts and role links before the person. Each
 * write method runs in one Spring transaction, so a failure in a later DAO call rolls back the
 * earlier ones, while read methods pass straight through to the DAOs.
 */
package com.syraro.module.xpmhuman.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.role.dao.XpmHumanRoleDao;
import com.syraro.module.role.model.XpmHumanRole;
import com.syraro.module.xpmenterhuman.dao.XpmEnterHumanDao;
import com.syraro.module.xpmenterhuman.model.XpmEnterHuman;
import com.syraro.module.xpmhuman.dao.XpmHumanDao;
import com.syraro.module.xpmhuman.dao.XpmUserDao;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.utils.CryptHelper;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmHumanServiceImpl implements XpmHumanService {

	public static Log log = LogFactory.getLog(XpmHumanServiceImpl.class);
	@Resource
	private XpmHumanDao xpmHumanDao;

	@Resource
	private XpmUserDao xpmUserDao;

	@Resource
	private XpmHumanRoleDao xpmHumanRoleDao;

	@Resource
	private XpmEnterHumanDao xpmEnterHumanDao;

	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	@Override
	@Transactional
	public XpmHuman insertXpmHuman(XpmHuman xpmHuman, String password, String userCode, String userType) {

		log.info("---xpmHumanDao---xpmHumanDao---insert---\n");

		XpmUser xpmUser = new XpmUser();
		// The plain password is hashed with CryptHelper.md5 so only the digest reaches the account
		// row; insertXpmUser does the same for accounts created directly.
		String md5Password = CryptHelper.md5(password);

		// The account is tied to the person through humanSid, so the caller must have filled in
		// getHumanSid already; nothing here generates it.
		xpmUser.setHumanSid(xpmHuman.getHumanSid());
		xpmUser.setUserName(xpmHuman.getHumanName());
		xpmUser.setUserCode(xpmHuman.getHumanCode());
		xpmUser.setPassword(md5Password);
		xpmUser.setXpmobsSid(xpmHuman.getXpmobsSid());
		xpmUser.setRegmSid(xpmHuman.getRegmSid());
		xpmUser.setUserEnabled(xpmHuman.getHumanEnabled());
		xpmUserDao.insert(xpmUser);
		log.info("---xpmHumanDao--xpmEnterHumanDao---insert---\n");

		XpmEnterHuman xpmEnterHuman = new XpmEnterHuman();

		// Records the person's placement, using the person's xpmobsSid as the department key.
		xpmEnterHuman.setHumanSid(xpmHuman.getHumanSid());
		xpmEnterHuman.setDeptSid(xpmHuman.getXpmobsSid());
		xpmEnterHuman.setJobName(xpmHuman.getJobName());
		xpmEnterHumanDao.insert(xpmEnterHuman);

		log.info("---xpmHumanDao--xpmUserDao---insert---\n");

		// The person row is written last, and the DAO's return value is passed back to the caller.
		return xpmHumanDao.insert(xpmHuman);
	}

	
	@Override
	@Transactional
	public void deleteXpmHumanById(String id) {
		// Rejects an id that StrUtil.isNull reports as empty before any delete runs, so no account
		// or role rows are removed by a blank key.
		if (StrUtil.isNull(id)) {
			throw new NullPointerException("删除参数为空！");
		}
		log.info("---XpmHumanServiceImpl---deleteById---in\n");
		// Accounts and role links are removed by humanSid match before the person row, so no
		// account or role row is left pointing at a deleted person.
		XpmUser xpmUser = new XpmUser();
		xpmUser.setHumanSid(id);
		xpmUserDao.deleteAllByParameter(xpmUser);
		
		XpmHumanRole xpmHumanRole = new XpmHumanRole();
		xpmHumanRole.setHumanSid(id);
		xpmHumanRoleDao.deleteAllByParameter(xpmHumanRole);
		

		xpmHumanDao.deleteById(id);
		log.info("---XpmHumanServiceImpl---deleteById---out\n");
		
	}

	@Override
	@Transactional
	public void updateXpmHuman(XpmHuman xpmHuman, String password, String userCode, String userType) {

		log.info("---xpmHumanDao---update---\n");
		// Loads the existing account by humanSid and copies the person's code, department, region
		// and enabled flag onto it; the account's name and password stay as stored.
		XpmUser xpmUser = findXpmUserByHID(xpmHuman.getHumanSid());
		xpmUser.setUserCode(xpmHuman.getHumanCode());
		xpmUser.setXpmobsSid(xpmHuman.getXpmobsSid());
		xpmUser.setRegmSid(xpmHuman.getRegmSid());
		xpmUser.setUserEnabled(xpmHuman.getHumanEnabled());
		xpmUserDao.update(xpmUser);
		log.info("---xpmHumanDao---update---\n");
		xpmHumanDao.update(xpmHuman);
		log.info("---xpmHumanDao---update---\n");
		
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmHuman(XpmHuman xpmHuman) {
		log.info("---XpmHumanServiceImpl---saveOrUpdate---in\n");
		xpmHumanDao.saveOrUpdate(xpmHuman);
		log.info("---XpmHumanServiceImpl---saveOrUpdate---out\n");
		
	}

	@Override
	public List<XpmHuman> findAllXpmHumanByParam(Object parameters) {
		log.info("---XpmHumanDao---findAllByParam---\n");
		return xpmHumanDao.findAllByParam(parameters);
	}

	@Override
	public List<XpmHuman> findAll() {
		log.info("---XpmHumanDao---findAll---\n");
		return xpmHumanDao.findAll();
	}

	@Override
	public Page<XpmHuman> findXpmHumanPage(PageRequest pageRequest, Object parameters) {
		log.info("---XpmHumanDao---findPage---\n");
		return xpmHumanDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmHuman getXpmHumanById(String id) {
		log.info("---XpmHumanDao---getById---\n");
		return xpmHumanDao.getById(id);
	}

	@Override
	@Transactional
	public XpmUser insertXpmUser(XpmUser xpmUser) {
		log.info("---xpmUserDao---insert---\n");
		// Replaces the plain password on the passed object with its digest, so the caller's object
		// is changed in place before the insert.
		xpmUser.setPassword(CryptHelper.md5(xpmUser.getPassword()));
		return xpmUserDao.insert(xpmUser);
	}

	@Override
	@Transactional
	public void deleteXpmUserById(String id) {
		log.info("---XpmUserServiceImpl---deleteById---in\n");
		xpmUserDao.deleteById(id);
		log.info("---XpmUserServiceImpl---deleteById---out\n");
		
	}

	@Override
	@Transactional
	public void updateXpmUser(XpmUser xpmUser) {
		log.info("---xpmUserDao---update---\n");
		xpmUserDao.update(xpmUser);
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmUser(XpmUser xpmUser) {
		log.info("---XpmUserServiceImpl---saveOrUpdate---in\n");
		xpmUserDao.saveOrUpdate(xpmUser);
		log.info("---XpmUserServiceImpl---saveOrUpdate---out\n");
		
	}

	@Override
	public List<XpmUser> findAllXpmUserByParam(Object parameters) {
		log.info("---XpmUserDao---findAllByParam---\n");
		return xpmUserDao.findAllByParam(parameters);
	}

	@Override
	public Page<XpmUser> findXpmUserPage(PageRequest pageRequest, Object parameters) {
		log.info("---XpmUserDao---findPage---\n");
		return xpmUserDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmUser getXpmUserById(String id) {
		log.info("---XpmUserDao---getById---\n");
		return xpmUserDao.getById(id);
	}

	@Override
	public XpmUser findXpmUserByHID(String humanSid) {
		// Builds a probe that holds only humanSid and returns the DAO's first match;
		// updateXpmHuman relies on this to locate a person's account.
		XpmUser xpmUser = new XpmUser();
		xpmUser.setHumanSid(humanSid);
		return xpmUserDao.findFirst(xpmUser);
	}

	@Override
	@Transactional
	public void stopOrEnableHuman(String id, String enableState) {
		
		if (StrUtil.isNull(id)) {
			throw new NullPointerException("删除参数为空！");
		}
		log.info("---XpmHumanServiceImpl---stopOrEnableHuman---in\n");
		

		// Both DAO calls receive the same person id and state inside one transaction, so the
		// person and account flags change together or not at all.
		xpmHumanDao.stopOrEnableHuman(id,enableState);
		
		xpmUserDao.stopOrEnableUser(id,enableState);
		log.info("---XpmHumanServiceImpl---stopOrEnableHuman---out\n");
		
	}
}
