/*
 * Declares one service contract that spans XpmCoderule records together with the related
 * XpmCoderuleList, XpmCoderuleMax and Vxpmcoderule types, so a caller can reach all of them
 * through a single bean. Insert and update of XpmCoderule return a String, while the list and max
 * operations here repeat signatures from XpmCoderuleListService and XpmCoderuleMaxService.
 * gainCoderuleList and getCustomRule also return a String.
 */
package com.syraro.module.xpmcoderule.service;

import com.syraro.module.xpmcoderule.model.Vxpmcoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * XPM_Coderule Service
 */
public interface XpmCoderuleService {

	/**
	 * 添加 XPM_Coderule
	 */
	public String insertXpmCoderule(XpmCoderule xpmCoderule);

	/**
	 * 根据主键id 删除XPM_Coderule
	 */
	public void deleteXpmCoderuleById(String id);

	/**
	 * 更新 XPM_Coderule
	 */
	public String updateXpmCoderule(XpmCoderule xpmCoderule);

	/**
	 * 保存或更新 XPM_Coderule
	 */
	public void saveOrUpdateXpmCoderule(XpmCoderule xpmCoderule);

	/**
	 * 查询所有XPM_Coderule
	 *
	 */
	public List<XpmCoderule> findAllXpmCoderuleByParam(Object parameters);

	/**
	 * 分页查询XPM_Coderule
	 */
	public Page<XpmCoderule> findXpmCoderulePage(PageRequest pageRequest, Object parameters);

	/**
	 * 根据ID 获取 XPM_Coderule
	 */
	public XpmCoderule getXpmCoderuleById(String id);

	/**
	 * 查询所有XPM_Coderule_List
	 *
	 */
	public List<XpmCoderuleList> findAllXpmCoderuleListByParam(Object parameters);

	/**
	 * 根据主键id 删除XPM_Coderule_List
	 */
	public void deleteXpmCoderuleListById(String id);

	/**
	 * 获取last_autoNumber
	 */
	public String gainCoderuleList(String coderule_sid,String element_sid);

	/**
	 * 获取 XPM_Coderule_Max
	 */
	public XpmCoderuleMax getXpmCoderuleMaxById(String id);

	/**
	 * Same signature as XpmCoderuleListService.insertXpmCoderuleList: the stored record comes
	 * back, not a String as insertXpmCoderule returns.
	 */
	public XpmCoderuleList insertXpmCoderuleList(XpmCoderuleList xpmCoderuleList);

	public List<XpmCoderuleMax> findAllXpmCoderuleMaxByParam(Object parameters);

	/**
	 * 更新 XPM_CoderuleList
	 */
	public void updateXpmCoderuleList(XpmCoderuleList xpmCoderuleList);

    public String getCodeRuleSid(String sql, String sanxx);

	/**
	 * Queries Vxpmcoderule with an untyped parameters object, in the same way
	 * findAllXpmCoderuleByParam queries XpmCoderule.
	 */
	public List<Vxpmcoderule> findAllVxpmcoderuleByParam(Object parameters);

	public Vxpmcoderule getVxpmcoderuleById(String id);

	/**
	 * Takes only an id, unlike updateXpmCoderuleMax in XpmCoderuleMaxService, which takes a whole
	 * record.
	 */
	public void updateCoderuleMax(String id);

	public void deleteXpmCoderuleMaxById(String id);

	/**
	 * 删除XPM_Coderule_List
	 */
	public void deleteXpmCoderuleListByPram(XpmCoderuleList xpmCoderuleList);

	/**
	 * 批量保存或更新 XPM_CoderuleList
	 */
	public void saveOrUpXpmCoderuleListAll(List<XpmCoderuleList> codeList);

	/**
	 * 获取自定义规则
	 */
	public String getCustomRule(String itemid ,int number);
}
