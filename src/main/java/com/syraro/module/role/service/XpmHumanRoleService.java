/*
 * Declares the operations that link people to roles. One call replaces a role's whole member set
 * from a comma-separated id string. The others cover single-record CRUD, parameterised and paged
 * queries, and lookups for the people inside or outside a role's membership.
 * XpmHumanRoleServiceImpl forwards each call to XpmHumanRoleDao, so callers receive whatever that
 * DAO returns.
 */
package com.syraro.module.role.service;

import com.syraro.module.role.model.XpmHumanRole;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmHumanRoleService {

	/**
	 * Replaces every person link of roleSid. XpmHumanRoleServiceImpl expects haveHumanSid to end
	 * with one trailing separator, which it drops, and it returns null on every path.
	 */
	public XpmHumanRole insert(String roleSid, String haveHumanSid);

	public void deleteById(String id);

	public void update(XpmHumanRole xpmHumanRole);

	public void saveOrUpdate(XpmHumanRole xpmHumanRole);

	public List<XpmHumanRole> findAllByParam(Object parameters);

	public Page<XpmHumanRole> findPage(PageRequest pageRequest,
			Object parameters);

	public XpmHumanRole getById(String id);

	/**
	 * 获取指定角色的人员
	 * @param roleid:角色主键
	 * @param sysUser:当前登录用户
	 * @param paramsdata:根据姓名和手机号进行模糊查询
	 * @param staut:true 包含;false不包含
	 * @return List<XpmHuman>
	 */
	public List<XpmHuman> getXpmHumanList(String roleid,SysUserSession sysUser,String paramsdata,
			boolean staut);

	/**
	 * 获取指定范围内的人员
	 * 
	 * @param humanSidStr
	 *            角色包含的人员主键
	 * @return List<XpmHuman>
	 */
	public List<XpmHuman> selectInHuman(String humanSidStr);

	/**
	 * 获取指定范围外的人员
	 * 
	 * @param humanSidStr
	 *            角色包含的人员主键
	 * @param sysUser
	 *            当前登录用户
	 * @return List<XpmHuman>
	 */
	public List<XpmHuman> selectNotInHuman(String humanSidStr,
			SysUserSession sysUser);

}
