/*
 * Implements the audit role service by passing role rows to one DAO and role-to-human link rows to
 * another, while reads of role members go through a view DAO. Deleting a role and replacing its
 * members both clear the role's link rows first. Each of these writes runs in a Spring
 * transaction, so the clear and the write after it commit or roll back together. Read methods
 * carry no transaction annotation and simply forward their arguments.
 */
package com.syraro.module.xpmauditrole.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmauditrole.dao.VauditroleHumanDao;
import com.syraro.module.xpmauditrole.dao.XpmAuditHumanRoleDao;
import com.syraro.module.xpmauditrole.dao.XpmAuditRoleDao;
import com.syraro.module.xpmauditrole.model.VauditroleHuman;
import com.syraro.module.xpmauditrole.model.XpmAuditHumanRole;
import com.syraro.module.xpmauditrole.model.XpmAuditRole;
import com.syraro.module.xpmauditrole.service.XpmAuditRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 工程项目阶段-审核角色信息表接口实现
 */
@Service
public class XpmAuditRoleServiceImpl implements XpmAuditRoleService {

	public static Log log = LogFactory.getLog(XpmAuditRoleServiceImpl.class);

	@Resource(name = "xpmAuditRoleDao")
	private XpmAuditRoleDao xpmAuditRoleDao;

	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	@Resource
	private VauditroleHumanDao vauditroleHumanDao;

	@Resource
	private XpmAuditHumanRoleDao xpmAuditHumanRoleDao;

	@Override
	@Transactional
	public XpmAuditRole insertXpmAuditRole(XpmAuditRole xpmAuditRole) {
		log.info("---xpmAuditRoleDao---insert---\n");
		return xpmAuditRoleDao.insert(xpmAuditRole);
	}

	@Override
	@Transactional
	public void deleteXpmAuditRoleById(String id) {
		log.info("---XpmAuditRoleServiceImpl---deleteById---in\n");
		// Removes every link row for the role before the role row itself, so no membership row is
		// left pointing at a deleted role id.
		XpmAuditHumanRole human = new XpmAuditHumanRole();
		human.setAuditRoleSid(id);
		xpmAuditHumanRoleDao.deleteAllByParameter(human);
		xpmAuditRoleDao.deleteById(id);
		log.info("---xpmAuditRoleServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void updateXpmAuditRole(XpmAuditRole xpmAuditRole) {
		log.info("---xpmAuditRoleDao---update---\n");
		xpmAuditRoleDao.update(xpmAuditRole);
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmAuditRole(XpmAuditRole xpmAuditRole) {
		log.info("---XpmAuditRoleServiceImpl---saveOrUpdate---in\n");
		xpmAuditRoleDao.saveOrUpdate(xpmAuditRole);
		log.info("---XpmAuditRoleServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<XpmAuditRole> findAllXpmAuditRoleByParam(Object parameters) {
		log.info("---XpmAuditRoleDao---findAllByParam---\n");
		return xpmAuditRoleDao.findAllByParam(parameters);
	}

	@Override
	public Page<XpmAuditRole> findXpmAuditRolePage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmAuditRoleDao---findPage---\n");
		return xpmAuditRoleDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmAuditRole getXpmAuditRoleById(String id) {
		log.info("---XpmAuditRoleDao---getById---\n");
		return xpmAuditRoleDao.getById(id);
	}

	@Override
	@Transactional
	public void insertAuditRoleHuman(String id, String hids) {
		log.info("---XpmAuditRoleDao---insertAuditRoleHuman---\n");
		//删除原有审核角色和用户关系
		XpmAuditHumanRole human = new XpmAuditHumanRole();
		human.setAuditRoleSid(id);
		xpmAuditHumanRoleDao.deleteAllByParameter(human);

		// hids is a comma-separated list; for example "h1,h2" gives two link rows. A null hids
		// throws here, after the delete, and the transaction rolls that delete back.
		String[] sid = hids.split(",");
		List<XpmAuditHumanRole> list = new ArrayList<>();
		// Each link gets a fresh UUID key and the same role id. Duplicate ids in hids are not
		// merged, so each copy yields its own row.
		for(int i=0;i<sid.length;i++){
			XpmAuditHumanRole xahrs = new XpmAuditHumanRole();
			xahrs.setAuditRoleHumanSid(CodeGenerator.getUUID());
			xahrs.setHumanSid(sid[i]);
			xahrs.setAuditRoleSid(id);
			xahrs.setRemark("");
			list.add(xahrs);
		}
		// Saves the whole batch in one call; together with the delete above, this replaces the
		// role's membership instead of adding to it.
		xpmAuditHumanRoleDao.saveAll(list);
	}

	@Override
	public List<VauditroleHuman> findAuditroleHumanList(String id) {
		// An example object with only the role id set serves as the filter for the view query.
		VauditroleHuman xah = new VauditroleHuman();
		xah.setAuditroleSid(id);
		List<VauditroleHuman> list = vauditroleHumanDao.findAllByParam(xah);
		return list;
	}

	@Override
    public List<VauditroleHuman> findHumanList(VauditroleHuman vauditroleHuman) {
        return vauditroleHumanDao.findAuditHumanListByID(vauditroleHuman);
    }
	
	@Override
	public List<XpmHuman> findAddAuditroleHuman(List<String> list,SysUserSession user) {
		// Passes the selected ids and the session user straight to the view DAO, which builds the
		// query.
		return vauditroleHumanDao.getAddAuditHumanList(list,user);
	}
}
