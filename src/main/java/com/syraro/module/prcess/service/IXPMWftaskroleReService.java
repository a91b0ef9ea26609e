/*
 * Declares the service over XPMWftaskroleRe link records: insert, update, bulk delete by a sample
 * record, filtered lookup, and three queries that take a SysUserSession.
 */
package com.syraro.module.prcess.service;

import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;

public interface IXPMWftaskroleReService {

	public void addWftaskroleRe(XPMWftaskroleRe workflowRoleRe);
	public void updateWftaskroleRe(XPMWftaskroleRe workflowRoleRe);
	/**
	 * The implementation deletes every row the DAO matches against this sample, not just one.
	 */
	public void delWftaskroleReByFlowId(XPMWftaskroleRe xPMWftaskrolRe);
	public List<XPMWftaskroleRe> getWftaskroleReByFlowId(Object object);
	List<String> getFlowId(SysUserSession sysUser);
	List<XPMWftaskroleRe> getFlowIdBybussinessType(SysUserSession sysUser,String bussinessType);
	List<XPMWftaskroleRe> getBussinessTypeByKey(SysUserSession sysUser,String flowId );
	
}
