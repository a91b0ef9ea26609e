package com.syraro.module.xpmcoderule.service;

import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * XPM_CoderuleList Service
 */
public interface XpmCoderuleListService {

	/**
	 * 添加 XPM_CoderuleList
	 */
	public XpmCoderuleList insertXpmCoderuleList(XpmCoderuleList xpmCoderuleList);

	/**
	 * 根据主键id 删除XPM_CoderuleList
	 */
	public void deleteXpmCoderuleListById(String id);

	/**
	 * 更新 XPM_CoderuleList
	 */
	public void updateXpmCoderuleList(XpmCoderuleList xpmCoderuleList);

	/**
	 * 保存或更新 XPM_CoderuleList
	 */
	public void saveOrUpdateXpmCoderuleList(XpmCoderuleList xpmCoderuleList);

	/**
	 * 查询所有XPM_CoderuleList
	 *
	 */
	public List<XpmCoderuleList> findAllXpmCoderuleListByParam(String rule_id);

	/**
	 * 分页查询XPM_CoderuleList
	 */
	public Page<XpmCoderuleList> findXpmCoderuleListPage(PageRequest pageRequest, Object parameters);

	/**
	 * 根据ID 获取 XPM_CoderuleList
	 */
	public XpmCoderuleList getXpmCoderuleListById(String id);

}
