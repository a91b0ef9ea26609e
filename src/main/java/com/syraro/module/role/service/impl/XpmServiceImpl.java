/*
 * Spring service for roles backed by XpmRoleDao, with read access to the person-role view through
 * VfzpXpmHumanRoleDao. Before writing, insert and update load every role that shares the incoming
 * role's xpmobsSid and regmSid. They reject the write with a status string when another role in
 * that scope already has the same name or code. Each remaining method passes through to the DAO,
 * and the writes run in transactions.
 */
package com.syraro.module.role.service.impl;

import com.syraro.module.role.dao.VfzpXpmHumanRoleDao;
import com.syraro.module.role.dao.XpmRoleDao;
import com.syraro.module.role.model.VXpmHumanRole;
import com.syraro.module.role.model.XpmRole;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmServiceImpl implements XpmRoleService {

	public static Log log = LogFactory.getLog(XpmServiceImpl.class);

	@Resource(name = "xpmRoleDao")
	private XpmRoleDao xpmroledao;

	@Resource(name = "vfzpXpmHumanRoleDao")
	private VfzpXpmHumanRoleDao vfzpXpmHumanRoleDao;

	@Override
	public List<VXpmHumanRole> findAllByVXpmHumanRole(Object parameters) {
		log.info("---VfzpXpmHumanRoleDao---findAllByParam---\n");
		return vfzpXpmHumanRoleDao.findAllByParam(parameters);
	}

	@Override
	@Transactional
	public String insert(XpmRole xpmrole) {
		log.info("--XpmRoleDao--insert()------\n");

		// Sets the registration date on the caller's object before the clash check, so the object
		// is changed even when the insert is rejected.
		xpmrole.setRegisterdate(new Date());
		// These query parameters hold only the two scope ids, so the clash check compares against
		// roles in the same scope.
		XpmRole xRole = new XpmRole();
		xRole.setXpmobsSid(xpmrole.getXpmobsSid());
		xRole.setRegmSid(xpmrole.getRegmSid());
		List<XpmRole> list = xpmroledao.findAllByParam(xRole);
		// Returns at the first clash, checking name before code for each role. If role A shares
		// the name and an earlier role B shares the code, the result is "code_error". A stored
		// role with a null name or code throws NullPointerException here.
		for (XpmRole xpmRole : list) {
			if (xpmRole.getRoleName().equals(xpmrole.getRoleName())) {
				return "name_error";
			}
			if (xpmRole.getRoleCode().equals(xpmrole.getRoleCode())) {
				return "code_error";
			}
		}
		xpmroledao.insert(xpmrole);
		return "success";
	}

	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("--XpmRoleDao--deleteById()------\n");

		xpmroledao.deleteById(id);
	}

	@Override
	@Transactional
	public String update(XpmRole xpmrole) {
		log.info("--XpmRoleDao--update()------\n");
		XpmRole xRole = new XpmRole();
		xRole.setXpmobsSid(xpmrole.getXpmobsSid());
		xRole.setRegmSid(xpmrole.getRegmSid());
		List<XpmRole> list = xpmroledao.findAllByParam(xRole);
		for (XpmRole xpmRole : list) {
			// Skips the role being edited, so keeping its own name or code does not count as a
			// clash.
			if (!xpmRole.getRoleSid().equals(xpmrole.getRoleSid())) {
				if (xpmRole.getRoleName().equals(xpmrole.getRoleName())) {
					return "name_error";
				}
				if (xpmRole.getRoleCode().equals(xpmrole.getRoleCode())) {
					return "code_error";
				}
			}
		}
		// Reloads the stored role and copies over only code, name, isAdmin and remark. Every other
		// field, such as the scope ids and registration date, keeps its stored value.
		XpmRole xp = xpmroledao.getById(xpmrole.getRoleSid());
		xp.setRoleCode(xpmrole.getRoleCode());
		xp.setRoleName(xpmrole.getRoleName());
		xp.setIsAdmin(xpmrole.getIsAdmin());
		xp.setRemark(xpmrole.getRemark());
		xpmroledao.update(xp);
		return "success";
	}

	@Override
	@Transactional
	public void saveOrUpdate(XpmRole xpmrole) {
		log.info("--XpmRoleDao--saveOrUpdate()------\n");

		xpmroledao.saveOrUpdate(xpmrole);
	}

	@Override
	public List<XpmRole> findAllByParam(Object parameters) {
		log.info("--XpmRoleDao--findAllByParam()------\n");

		return xpmroledao.findAllByParam(parameters);
	}

	@Override
	public List<XpmRole> getRoles(SysUserSession sysUser) {
		log.info("--XpmRoleDao--findAllByParam()------\n");

		return xpmroledao.getRoles(sysUser);
	}

	@Override
	public List<XpmRole> findAll() {
		log.info("--XpmRoleDao--findAll()------\n");
		return xpmroledao.findAll();
	}

	@Override
	public Page<XpmRole> findPage(PageRequest pageRequest, Object parameters) {
		log.info("--XpmRoleDao--findPage()------\n");

		// Delegates to findPageAllByParam, not to a DAO method named findPage.
		return xpmroledao.findPageAllByParam(pageRequest, parameters);
	}

	@Override
	public XpmRole getById(String id) {
		log.info("--XpmRoleDao--getById()------\n");
		return xpmroledao.getById(id);
	}

	@Override
	public Page<XpmRole> findAllPage(PageRequest pageRequest) {

		// Delegates to the paging overload of findAll, with no parameters passed.
		return xpmroledao.findAll(pageRequest);
	}

}
