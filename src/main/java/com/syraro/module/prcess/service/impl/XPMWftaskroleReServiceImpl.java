/*
 * Implements IXPMWftaskroleReService by passing each call unchanged to the injected
 * wftaskroleReDao, with no checks or transactions of its own. It also has a paged overload of
 * getWftaskroleReByFlowId that returns a Page for a PageRequest, whereas the interface overload
 * returns all matching rows as a List.
 */
package com.syraro.module.prcess.service.impl;

import com.syraro.module.prcess.dao.XPMWftaskroleReDao;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.prcess.service.IXPMWftaskroleReService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("wftaskroleReService")
public class XPMWftaskroleReServiceImpl implements IXPMWftaskroleReService{

	@Resource(name="wftaskroleReDao")
	private XPMWftaskroleReDao wftaskroleReDao;
	
	@Override
	public void addWftaskroleRe(XPMWftaskroleRe wftaskroleRe) {
		wftaskroleReDao.insert(wftaskroleRe);
	}
	@Override
	public void updateWftaskroleRe(XPMWftaskroleRe wftaskroleRe) {
		wftaskroleReDao.update(wftaskroleRe);
	}

	/**
	 * This overload is not declared on the interface, so callers can reach it only through the
	 * concrete class type.
	 */
	public Page<XPMWftaskroleRe> getWftaskroleReByFlowId(PageRequest pageRequest, Object object) {
		return wftaskroleReDao.findPage(pageRequest, object);
	}
	@Override
	public void delWftaskroleReByFlowId(XPMWftaskroleRe flowId) {
		wftaskroleReDao.deleteAllByParameter(flowId);
	}

	@Override
	public List<XPMWftaskroleRe> getWftaskroleReByFlowId(Object object) {
		return wftaskroleReDao.findAllByParam(object);
	}
	@Override
	public List<String> getFlowId(SysUserSession SysUser) {
		return wftaskroleReDao.getFlowId(SysUser);
	}
	@Override
	public List<XPMWftaskroleRe> getFlowIdBybussinessType(SysUserSession SysUser, String bussinessType) {
		return wftaskroleReDao.getFlowIdBybussinessType(SysUser,bussinessType);
	}
	@Override
	public List<XPMWftaskroleRe> getBussinessTypeByKey(SysUserSession SysUser, String flowId) {
		return wftaskroleReDao.getBussinessTypeByKey(SysUser,flowId);
	}

}
