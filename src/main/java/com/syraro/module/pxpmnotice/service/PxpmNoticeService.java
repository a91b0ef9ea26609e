/*
 * Declares the notice service: create, read, update, delete and save-or-update of single notices,
 * list and paged queries that take an untyped parameter object, and a ranged query that returns
 * rows already shaped as JSON.
 */
package com.syraro.module.pxpmnotice.service;

import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import net.sf.json.JSONArray;

public interface PxpmNoticeService {
	public PxpmNotice insertPxpmNotice(PxpmNotice pxpmNotice);
	public void deletePxpmNoticeById(String id);
	public void updatePxpmNotice(PxpmNotice pxpmNotice);
	public void saveOrUpdatePxpmNotice(PxpmNotice pxpmNotice);
	public List<PxpmNotice> findAllPxpmNoticeByParam(Object parameters);
	public Page<PxpmNotice> findPxpmNoticePage(PageRequest pageRequest, Object parameters);
	public PxpmNotice getPxpmNoticeById(String id);
	public JSONArray findRollListByPram(PxpmNotice pxpmNotice, int start, int end);
}
