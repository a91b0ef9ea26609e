/*
 * Declares operations on PxpmNoticeHuman records: create, read, update, delete and save-or-update
 * of single records, lookup by parameter and by page, and a bulk insert tied to one PxpmNotice. It
 * also declares two queries that return VnoticeHuman and XpmHuman rows. As an interface, it gives
 * only signatures, and the behaviour comes from the implementing class.
 */
package com.syraro.module.pxpmnoticehuman.service;

import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.syraro.module.pxpmnoticehuman.model.PxpmNoticeHuman;
import com.syraro.module.pxpmnoticehuman.model.VnoticeHuman;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface PxpmNoticeHumanService {
	public PxpmNoticeHuman insertPxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman);

	public void deletePxpmNoticeHumanById(String noticeHumanSid);

	public void updatePxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman);

	public void saveOrUpdatePxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman);

	/**
	 * Returns VnoticeHuman rows rather than PxpmNoticeHuman; the implementation decides what shape
	 * the Object parameter may take.
	 */
	public List<VnoticeHuman> findAllPxpmNoticeHumanByParam(Object parameter);

	public void insertPxpmNoticeHumanList(PxpmNotice pxpmNotice, String humanSids);

	public Page<PxpmNoticeHuman> findPxpmNoticeHumanPage(PageRequest pageRequest, Object parameter);

	public PxpmNoticeHuman getPxpmNoticeHumanById(String noticeHumanSid);
	
	public List<VnoticeHuman> findNoticeNews(String ids);
	
	public List<XpmHuman> findNoticeHuman(List<String> humanSids, SysUserSession sysUser);
}
