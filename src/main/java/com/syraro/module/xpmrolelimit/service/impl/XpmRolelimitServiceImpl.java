/*
 * Spring service for role permissions, mostly passing calls straight to XpmRolelimitDao and, for
 * one method, to XpmBusinessDao. saveXpmRolelimit replaces all grants of a role within one
 * transaction: it deletes the old rows, then saves one row per comma-separated business id.
 * getBusinessBackstage adds a fixed root node to the DAO result before returning it.
 */
package com.syraro.module.xpmrolelimit.service.impl;

import com.syraro.module.role.dao.XpmHumanRoleDao;
import com.syraro.module.xpmbusiness.dao.XpmBusinessDao;
import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.syraro.module.xpmrolelimit.dao.XpmRolelimitDao;
import com.syraro.module.xpmrolelimit.model.XpmRolelimit;
import com.syraro.module.xpmrolelimit.service.XpmRolelimitService;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmRolelimitServiceImpl implements XpmRolelimitService {

    /**
     * Shared, public and static, so all instances write to the same logger.
     */
    public static Log log = LogFactory.getLog(XpmRolelimitServiceImpl.class);

    @Resource
    private XpmRolelimitDao xpmRolelimitDao;
    @Resource
	private XpmHumanRoleDao xpmHumanRoleDao;
    @Resource
	private XpmBusinessDao xpmBusinessDao;

    @Override
    @Transactional
    public void deleteById(String rolelimitSid) {
        log.info("---XpmRolelimitServiceImpl---deleteById---in\n");
        xpmRolelimitDao.deleteById(rolelimitSid);
        log.info("---XpmRolelimitServiceImpl---deleteById---out\n");
    }

	/**
	 * The delete and the inserts share one transaction, so a runtime exception from saveAll also
	 * rolls back the delete and the role keeps its old grants.
	 */
	@Override
	@Transactional
	public void saveXpmRolelimit(String roleSid, String businessIds) {
		if (StrUtil.isNotNull(roleSid)) {
			// 删除原有权限
			xpmRolelimitDao.delOldLimit(roleSid, null);
			
			// If businessIds fails the check, the role is left with no grants at all after the
			// delete.
			if (StrUtil.isNotNull(businessIds)) {
				// split keeps empty tokens in the middle but drops trailing ones: "a,,b" gives
				// three entries, one of them empty, while "a,b," gives two. Repeated ids are saved
				// as repeated rows.
				String[] businessSidArr = businessIds.split(",");
				List<XpmRolelimit> rolelimitls = new ArrayList<>();
				// 保存新权限
				for (int i = 0; i < businessSidArr.length; i++) {
					XpmRolelimit xrl = new XpmRolelimit();
					xrl.setRoleSid(roleSid);
					xrl.setBusinessFunctionSid(businessSidArr[i]);
					xrl.setIsuse("1");
					rolelimitls.add(xrl);
				}
				xpmRolelimitDao.saveAll(rolelimitls);
			}
		} else {
			// Thrown before any delete runs, so a blank roleSid leaves the table unchanged.
			throw new NullPointerException("roleSid为空");
		}
	}

	
    @Override
    public List<String> getBusinessIds(String xpmobssid, String rolesid) {
        log.info("---XpmRolelimitDao---findAllByParam---\n");
        List<String> vs = xpmRolelimitDao.getBusinessIds(xpmobssid, rolesid);
        return vs;
    }

	@Override
	public List<String> getBusinessIdsIndex(String xpmobssid, String humanSid) {
		log.info("---XpmRolelimitDao---findAllByParam---\n");
		List<String> vs = xpmRolelimitDao.getBusinessIdsIndex(xpmobssid, humanSid);
		return vs;
	}

	@Override
	public List<XpmBusiness> getBusiness(String usrType, String humanSid) {
		log.info("---XpmRolelimitDao---getBusiness---\n");
		List<XpmBusiness> vs = xpmRolelimitDao.getBusiness(usrType, humanSid);
		return vs;
	}

	@Override
	public List<XpmBusiness> getBusinessBackstage(String usrType, String humanSid) {
		// 后台菜单处
		log.info("---XpmRolelimitDao---getBusinessBackstage---\n");
		// A synthetic root node with a fixed id, level "0" and no name. It is appended after the
		// sorted DAO rows, so it always ends up last.
		XpmBusiness root = new XpmBusiness();
		root.setId("0a7795e8807111e6af3042f2e9351b8a");
		root.setBuinessLevel("0");
		List<XpmBusiness> list = xpmRolelimitDao.getBusinessBackstage(usrType, humanSid);
		// Adds to the list returned by the DAO, so that list must accept additions.
		list.add(root);
		return list;
	}

	@Override
	public List<XpmBusiness> getBussByParentBuinessid(String humanSid, String id,String xpmobsSid) {
		return xpmRolelimitDao.getBusinessByParentBuinessId(humanSid,id,xpmobsSid);
	}

	@Override
	public List<XpmBusiness> getAdminBusinessByPid(String pid) {
		// Served by the business DAO rather than the role-limit DAO, so it does not filter by role
		// or by person.
		return xpmBusinessDao.getAdminBusinessByPid(pid);
	}

}
