package com.syraro.module.xpmcoderule.service;

import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * XPM_Coderule_Max Service
 */
public interface XpmCoderuleMaxService {

	/**
	 * 添加 XPM_Coderule_Max
	 */
	public XpmCoderuleMax insertXpmCoderuleMax(XpmCoderuleMax xpmCoderuleMax);

	/**
	 * 根据主键sid 删除XPM_Coderule_Max
	 */
	public void deleteXpmCoderuleMaxById(String id);

	/**
	 * 更新 XPM_Coderule_Max
	 */
	public void updateXpmCoderuleMax(XpmCoderuleMax xpmCoderuleMax);

	/**
	 * 保存或更新 XPM_Coderule_Max
	 */
	public void saveOrUpdateXpmCoderuleMax(XpmCoderuleMax xpmCoderuleMax);

	/**
	 * 查询所有XPM_Coderule_Max
	 *
	 */
	public List<XpmCoderuleMax> findAllXpmCoderuleMaxByParam(Object parameters);

	/**
	 * 分页查询XPM_Coderule_Max
	 */
	public Page<XpmCoderuleMax> findXpmCoderuleMaxPage(PageRequest pageRequest, Object parameters);

	/**
	 * 根据ID 获取 XPM_Coderule_Max
	 */
	public XpmCoderuleMax getXpmCoderuleMaxById(String id);
}
