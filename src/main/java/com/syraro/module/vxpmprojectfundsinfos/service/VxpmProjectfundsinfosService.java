/*
 * Declares the service contract for VxpmProjectfundsinfos records: insert, update, save-or-update,
 * delete by primary key and lookup by id, plus list, paged and findLeadConuntByParm queries.
 * VxpmProjectfundsinfosServiceImpl fulfils it by delegating to a DAO.
 */
package com.syraro.module.vxpmprojectfundsinfos.service;

import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface VxpmProjectfundsinfosService {

	public VxpmProjectfundsinfos insertVxpmProjectfundsinfos(VxpmProjectfundsinfos vxpmProjectfundsinfos);
	
    //根据主键删除
    public void deleteVxpmProjectfundsinfosById(String id);
    
    public void updateVxpmProjectfundsinfos(VxpmProjectfundsinfos vxpmProjectfundsinfos);
    
    public void saveOrUpdateVxpmProjectfundsinfos(VxpmProjectfundsinfos VxpmProjectfundsinfos);
    
    public List<VxpmProjectfundsinfos> findAllVxpmProjectfundsinfosByParam(VxpmProjectfundsinfos parameters);

    /**
     * Parameters are typed as Object, so any filter shape is accepted here and how it is read is
     * left to the implementation.
     */
    public Page<VxpmProjectfundsinfos> findVxpmProjectfundsinfosPage(PageRequest pageRequest, Object parameters);

	public VxpmProjectfundsinfos getVxpmProjectfundsinfosById(String id);
	
	/**
	 * 查询项目下负责人有多少个贡金
	 * @param string
	 * @param sysUserSession
	 * @param b
	 * @return
	 */
	public List<VxpmProjectfundsinfos> findLeadConuntByParm(String string,
			SysUserSession sysUserSession, boolean b);
}
