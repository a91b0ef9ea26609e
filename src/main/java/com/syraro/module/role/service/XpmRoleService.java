/*
 * Declares role maintenance. insert and update report a name or code clash through a status string
 * rather than an exception, so callers must check the returned value. The remaining methods read
 * or page roles, query the person-role view, and list the roles a session user may assign.
 */
package com.syraro.module.role.service;

import com.syraro.module.role.model.VXpmHumanRole;
import com.syraro.module.role.model.XpmRole;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmRoleService {

	/**
	 * XpmServiceImpl returns "success", "name_error" or "code_error", and it writes nothing on an
	 * error.
	 */
	public String insert(XpmRole xpmrole);
	
	public void deleteById(String id);
	
	public String update(XpmRole xpmrole);
	
	public void saveOrUpdate(XpmRole xpmrole);
	
	public List<XpmRole> findAllByParam(Object parameters);
	
	/**
	 * 根据条件查询人员角色关联视图中的角色信息
	 * @param parameters
	 * @return
	 */
	public List<VXpmHumanRole> findAllByVXpmHumanRole(Object parameters);

	public Page<XpmRole> findPage(PageRequest pageRequest, Object parameters);
	
	public XpmRole getById(String id);
	
	public Page<XpmRole> findAllPage(PageRequest pageRequest);
	
	public List<XpmRole> findAll();
	
	/**
	 * 获取当前用户能分配给其他人的角色列表
	 * @param sysUser
	 * @return
	 */
	public List<XpmRole> getRoles(SysUserSession sysUser);

}
