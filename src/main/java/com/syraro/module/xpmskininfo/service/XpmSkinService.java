/*
 * Declares how a personalized skin template is saved, and how one is updated, read and counted for
 * a given login user id.
 */
package com.syraro.module.xpmskininfo.service;

import com.syraro.module.xpmskininfo.model.XpmSkinInfo;

/**
 * 个性化模板 xpm_skin_info
 *
 */
public interface XpmSkinService {
	
	/*
	 * 保存个性化模板
	 */
	public void saveXpmSkinInfo(XpmSkinInfo xpmSkinInfo);
	
	/**
	 * 更新个性化模板（根据登录用户id）
	 * */
	public void updateXpmSkinInfo(XpmSkinInfo xpmSkinInfo,String loginUserId);
	
	/**
	 * 获取个性化模板（根据登录用户id）
	 * */
	public XpmSkinInfo getXpmSkinInfoById(String loginUserId);

	public int getXpmSkinInfoCount(String loginUserId);

}
