/*
 * Implements the organization service mostly by passing calls straight to XpmEnterpriseDao, with
 * each write method in its own transaction. Inserting an organization of the Bureau or Office type
 * first creates its administrator records through inserGuanli: a role, a contact person, a login
 * user for that person, the person-role link and a fixed set of role permissions, all tied to the
 * new organization's id. findSybcompany splits an organization's comma-separated full code, loads
 * the organizations for those codes and picks the Office-type one among them. getTreeData then
 * uses that organization's full code to limit the tree to the session user's office.
 */
package com.syraro.module.xpmenterprise.service.impl;

import com.syraro.common.enumerable.XpmEnterpriseType;
import com.syraro.module.role.dao.XpmHumanRoleDao;
import com.syraro.module.role.dao.XpmRoleDao;
import com.syraro.module.role.model.XpmHumanRole;
import com.syraro.module.role.model.XpmRole;
import com.syraro.module.xpmenterprise.dao.XpmEnterpriseDao;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.module.xpmhuman.dao.XpmHumanDao;
import com.syraro.module.xpmhuman.dao.XpmUserDao;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmrolelimit.dao.XpmRolelimitDao;
import com.syraro.module.xpmrolelimit.model.XpmRolelimit;
import com.syraro.utils.Base64;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.CryptHelper;
import com.syraro.utils.DateUtils;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName: XpmEnterpriseServiceImpl
 * @Description:组织业务层实现类
 */
@Service()
public class XpmEnterpriseServiceImpl implements XpmEnterpriseService {

	public static Log log = LogFactory.getLog(XpmEnterpriseServiceImpl.class);

	@Resource
	private XpmEnterpriseDao xpmEnterpriseDao;

	@Resource
	private XpmRoleDao xpmRoleDao;

	@Resource
	private XpmHumanDao xpmHumanDao;

	@Resource
	private XpmUserDao xpmUserDao;

	@Resource
	private XpmHumanRoleDao xpmHumanRoleDao;

	@Resource
	private XpmRolelimitDao xpmRolelimitDao;

	@Override
	public List<XpmEnterprise> getTreeData(SysUserSession user,String flag) {
		log.info("---XpmEnterpriseServiceImpl---getTreeData---in\n");
		List<XpmEnterprise> list=new ArrayList<XpmEnterprise>();
		XpmEnterprise userEnterprise=findSybcompany(user.getXpmobssid());
		list=xpmEnterpriseDao.findAllByFullcode(userEnterprise.getEnterpriseFullCode(),flag);
		log.info("---XpmEnterpriseServiceImpl---getTreeData---out\n");
		return list;
	}

	@Override
	public List<XpmEnterprise> findAllByType(String flag) {
		log.info("---XpmEnterpriseServiceImpl---findAllByType---\n");
		return xpmEnterpriseDao.findAllByType(flag);
	}

	@Override
	@Transactional
	public void deleteById(String id) {
		log.info("---XpmEnterpriseServiceImpl---deleteById---in\n");

		xpmEnterpriseDao.deleteById(id);

		log.info("---XpmEnterpriseServiceImpl---deleteById---out\n");

	}

	@Override
	@Transactional
	public void deleteByFullcode(String fullcode) {
		log.info("---XpmEnterpriseServiceImpl---deleteByFullcode---in\n");

		// A blank code and the literal string "undefined" are both rejected with
		// NullPointerException, so the DAO never receives either of them.
		if(StrUtil.isNull(fullcode) || "undefined".equals(fullcode))
			throw new NullPointerException("fullcode 为空");

		xpmEnterpriseDao.deleteByFullcode(fullcode);

		log.info("---XpmEnterpriseServiceImpl---deleteByFullcode---out\n");

	}

	@Override
	@Transactional
	public void update(XpmEnterprise xpmEnterprise) {
		log.info("---xpmEnterpriseDao---update---\n");

		xpmEnterpriseDao.update(xpmEnterprise);

	}

	@Override
	@Transactional
	public XpmEnterprise insert(XpmEnterprise xpmEnterprise) {
		log.info("---XpmEnterpriseServiceImpl---insert---in\n");
		// Both Bureau and Office organizations get administrator records; getEnterpriseType must
		// be non-null, or these equals calls throw NullPointerException.
		if (xpmEnterprise.getEnterpriseType().equals(XpmEnterpriseType.Bureau.getCode())
				||xpmEnterprise.getEnterpriseType().equals(XpmEnterpriseType.Office.getCode())) {
			inserGuanli(xpmEnterprise);

		}
		// An Office is recorded as its own owning organization; inserGuanli reads only getId and
		// never xpmobsSid, so setting this after it does not change the records it creates.
		if(xpmEnterprise.getEnterpriseType().equals(XpmEnterpriseType.Office.getCode())){
			xpmEnterprise.setXpmobsSid(xpmEnterprise.getId());
		}
		// The caller receives whatever the DAO's insert returns.
		return xpmEnterpriseDao.insert(xpmEnterprise);
	}

	/**
	 *
	 * @Title: inserGuanli
	 * @Description: 新增组织管理员
	 * @param xpmEnterprise
	 */
	private void inserGuanli(XpmEnterprise xpmEnterprise) {
		//新增角色
		XpmRole xpmRole=new XpmRole();
		// roleid is kept because both the person-role link and every permission row below refer to
		// it.
		String roleid=CodeGenerator.getUUID();
		xpmRole.setRoleSid(roleid);
		// Role and person codes are a fixed prefix followed by DateUtils.getDateValue().
		xpmRole.setRoleCode("M"+DateUtils.getDateValue());
		xpmRole.setRoleName(xpmEnterprise.getName()+"管理员");
		xpmRole.setRegisterdate(new Date());
		xpmRole.setRegisterhuman(xpmEnterprise.getRegisterHuman());
		xpmRole.setRegisterhumanSid(xpmEnterprise.getRegisterhumanSid());
		xpmRole.setXpmobsSid(xpmEnterprise.getId());
		xpmRole.setRegmSid(xpmEnterprise.getRegmSid());
		xpmRole.setIsAdmin("0");
		log.info("---xpmRoleDao---insert---out\n");
		xpmRoleDao.insert(xpmRole);

		//新增联系人
		XpmHuman xpmHuman=new XpmHuman();
		String humanSid=CodeGenerator.getUUID();
		xpmHuman.setHumanSid(humanSid);
		xpmHuman.setIorder2(DateUtils.getDateValue());
		xpmHuman.setHumanCode("ZH"+DateUtils.getDateValue());
		xpmHuman.setHumanName(xpmEnterprise.getName()+"管理员");
		xpmHuman.setSex("0");
		// The person belongs to the new organization twice over: as its department (id and name)
		// and as its owning organization.
		xpmHuman.setDeptId(xpmEnterprise.getId());
		xpmHuman.setDeptName(xpmEnterprise.getName());
		xpmHuman.setPhone(xpmEnterprise.getPhone());
		xpmHuman.setPrincipalEmail(xpmEnterprise.getPrincipalEmail());
		xpmHuman.setXpmobsSid(xpmEnterprise.getId());
		xpmHuman.setRegmSid(xpmEnterprise.getRegmSid());
		log.info("---xpmHumanDao---insert---out\n");
		xpmHumanDao.insert(xpmHuman);

		//新增登录用户
		XpmUser xpmUser=new XpmUser();
		// The stored password is CryptHelper.md5 applied to Base64.getBase64 of a fixed initial
		// password.
		String md5Password=CryptHelper.md5(Base64.getBase64("123456"));
		// The login user is linked to the person by humanSid and reuses the person's name and code
		// as its user name and user code.
		xpmUser.setHumanSid(xpmHuman.getHumanSid());
		xpmUser.setUserName(xpmHuman.getHumanName());
		xpmUser.setUserCode(xpmHuman.getHumanCode());
		xpmUser.setPassword(md5Password);
		xpmUser.setXpmobsSid(xpmEnterprise.getId());
		xpmUser.setRegmSid(xpmEnterprise.getRegmSid());
		xpmUserDao.insert(xpmUser);
		log.info("---xpmUserDao---insert---out\n");

		//新增联系人角色
		XpmHumanRole xpmHumanRole =  new XpmHumanRole();
		// Both ids are the UUIDs generated above, so this row links the new person to the new
		// role.
		xpmHumanRole.setHumanSid(humanSid);
		xpmHumanRole.setRoleSid(roleid);
		log.info("---xpmHumanRoleDao---insert---out\n");
		xpmHumanRoleDao.insert(xpmHumanRole);
		//新增联系人角色功能
		String busStr = "0a7795e8807111e6af3042f2e9351b8a,3590cc13c5bc426c92891bab6820c8b1,4a2134e7a5e540b2b8c253637b2428cc,96e3004e23814ecf976b1361f9c063d9,a1bb2c4e987542738e15db46a50cb797,e07eb044e28645a7a1c94d74f00b38ff,f8c1f13c6c4341fd92587e71dfc18354";
		// Each comma-separated business function id becomes one enabled (isuse "1") permission row
		// for the new role, and all rows are saved in a single saveAll call.
		String[] businessSidArr = busStr.split(",");
		List<XpmRolelimit> rolelimitls=new ArrayList<XpmRolelimit>();
		for(int i=0;i<businessSidArr.length;i++){
			XpmRolelimit xrl=new XpmRolelimit();
			xrl.setRoleSid(roleid);
			xrl.setBusinessFunctionSid(businessSidArr[i]);
			xrl.setIsuse("1");
			rolelimitls.add(xrl);
		}
		xpmRolelimitDao.saveAll(rolelimitls);
	}


	@Override
	public List<XpmEnterprise> findAllByParam(Object parameters) {
		log.info("---xpmEnterpriseDao---findAllByParam---\n");
		return xpmEnterpriseDao.findAllByParam(parameters);
	}

	@Override
	public List<XpmEnterprise> findAll() {
		log.info("---xpmEnterpriseDao---findAllByParam---\n");
		return xpmEnterpriseDao.findAll();
	}

	@Override
	public XpmEnterprise getById(String id) {
		log.info("---xpmEnterpriseDao---getById---\n");
		return xpmEnterpriseDao.getById(id);
	}

	@Override
	public XpmEnterprise findSybcompany(String id) {
		// If no organization has this id, getEnterpriseFullCode is called on null and throws
		// NullPointerException.
		XpmEnterprise xpmEnterprise= xpmEnterpriseDao.getById(id);
		XpmEnterprise xr=null;
		String fullcode= xpmEnterprise.getEnterpriseFullCode();
		// The full code is split on commas, and every resulting code is fetched in one query.
		List<String> codeList=Arrays.asList(fullcode.split(","));
		List<XpmEnterprise> list=xpmEnterpriseDao.findAllByCodeList(codeList);
		// Each Office-type match overwrites xr, so the last Office in DAO order wins; for codes
		// A,B,C where A and C are Offices and the DAO returns them in that order, C is returned.
		for(XpmEnterprise x:list){
			if(x.getEnterpriseType().equals(XpmEnterpriseType.Office.getCode())){
				xr=x;
			}
		}
		// When no Office is found the first returned record is used, and when the query returns
		// nothing the method returns null.
		if(xr==null&&StrUtil.listIsNotNull(list)) {
			xr=list.get(0);
		}
		return xr;
	}

	@Transactional
	@Override
	public void enableOrStopEnterprise(String fullcode,String enableState) {
		log.info("---XpmEnterpriseServiceImpl---enableOrStopEnterprise---in\n");

		// Uses the same blank-or-"undefined" check as deleteByFullcode.
		if(StrUtil.isNull(fullcode) || "undefined".equals(fullcode))
			throw new NullPointerException("fullcode 为空");

		// enableState is not checked here and goes to the DAO as given.
		xpmEnterpriseDao.enableOrStopEnterprise(fullcode, enableState);

		log.info("---XpmEnterpriseServiceImpl---enableOrStopEnterprise---out\n");

	}

}
