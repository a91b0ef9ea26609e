package com.syraro.module.xpmrolelimit.service;

import com.syraro.module.xpmbusiness.model.XpmBusiness;

import java.util.List;

/**
 * saveXpmRolelimit replaces every permission of a role rather than adding to it. The result of
 * getBusinessBackstage ends with an added root node of level 0.
 */
public interface XpmRolelimitService {

	/**
	 * 根据主键删除
	 * 
	 * @param rolelimitSid
	 */
	public void deleteById(String rolelimitSid);

	/**
	 * 保存角色权限
	 * 
	 * @param roleSid
	 *            角色ID
	 * @param businessIds
	 *            业务ID字符串(逗号分隔)
	 */
	public void saveXpmRolelimit(String roleSid, String businessIds);
	
	/**
     * 根据角色查询业务ID
     * @param xpmobssid 组织ID
     * @param rolesid 角色ID
     * */
	public List<String> getBusinessIds(String xpmobssid, String rolesid);

	/**
     * 根据管理员查询业务ID
     * */
	public List<String> getBusinessIdsIndex(String xpmobssid, String humanSid);

	/**
     * 根据管理员查询业务
     * */
	public List<XpmBusiness> getBusiness(String usrType, String humanSid);
	/**
     * 根据管理员查询后台业务功能菜单
     * */
	public List<XpmBusiness> getBusinessBackstage(String usrType, String humanSid);

	/**
	 * 根据父级业务ID查询子级业务
	 * @param pid
	 * @return
	 */
	List<XpmBusiness> getBussByParentBuinessid(String humanSid, String pid, String xpmobsSid);

	/**
	 * 超级管理员获取下级节点
	 * @param pid
	 * @return
	 */
	List<XpmBusiness> getAdminBusinessByPid(String pid);
}
