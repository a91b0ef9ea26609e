package com.syraro.module.xpmconsultantfirm.service;

import com.syraro.module.xpmconsultantfirm.model.XpmConsultantfirm;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * Service for XpmConsultantfirm records, keyed by a String sid. The query methods take their
 * filter as a plain Object, so nothing is type-checked at compile time. The shown implementation
 * passes that filter to the DAO query unchanged.
 */
@SuppressWarnings("rawtypes")
public interface XpmConsultantfirmService {

	/**
	 * 插入XpmConsultantfirm
	 * @param xpmConsultantfirm
	 * @return XpmConsultantfirm
	 */
	public XpmConsultantfirm insertXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm);
	
	/**
	 * 通过Id删除XpmConsultantfirm
	 * @param xpmConsultantfirmSid 
	 */
	public void deleteXpmConsultantfirmById(String xpmConsultantfirmSid);
	
	/**
	 * 更新XpmConsultantfirm
	 * @param xpmConsultantfirm
	 */
	public void updateXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm);
	
	/**
	 * 保存或修改XpmConsultantfirm
	 * @param xpmConsultantfirm
	 */
	public void saveOrUpdateXpmConsultantfirm(XpmConsultantfirm xpmConsultantfirm);
	
	/**
	 * 根据参数查询所有XpmConsultantfirm
	 * @param parameters
	 * @return XpmConsultantfirm
	 */
	public List<XpmConsultantfirm> findAllXpmConsultantfirmByParam(Object parameters);
	
	/**
	 * 分页查询XpmConsultantfirm
	 * @param pageRequest
	 * @param parameter
	 * @return Page
	 */
	@SuppressWarnings("unchecked")
	public Page<XpmConsultantfirm> findXpmConsultantfirmPage(PageRequest pageRequest,
			Object parameter);

	/**
	 * 通过Id，加载XpmConsultantfirm
	 * @param id
	 * @return XpmConsultantfirm
	 */
	public XpmConsultantfirm getXpmConsultantfirmById(String id);
	
}
