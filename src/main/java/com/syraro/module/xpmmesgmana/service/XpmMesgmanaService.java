/*
 * Declares the message operations: single-record insert, delete, update and save-or-update;
 * parameter-object queries and paging; a threaded list per task; creation of a batch of project
 * messages; and queries returning Vmegmana rows. Insert takes a parent sid so related replies can
 * be updated before the new record is written.
 */
package com.syraro.module.xpmmesgmana.service;

import com.syraro.module.xpmmesgmana.model.Vmegmana;
import com.syraro.module.xpmmesgmana.model.XpmMesgmana;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface XpmMesgmanaService {

	/**
	 * insert object
	 * 
	 * @param xpmMesgmana
	 */
	public XpmMesgmana insertXpmMesgmana(XpmMesgmana xpmMesgmana,String pSid);

	/**
	 * delete object by id
	 * 
	 * @param id
	 */
	public void deleteXpmMesgmanaById(String id);

	/**
	 * update object
	 * 
	 * @param xpmMesgmana
	 */
	public void updateXpmMesgmana(XpmMesgmana xpmMesgmana);

	/**
	 * save or update object
	 * 
	 * @param xpmMesgmana
	 */
	public void saveOrUpdateXpmMesgmana(XpmMesgmana xpmMesgmana);

	/**
	 * select all XpmMesgmana by the Object param param(you also can use
	 * conditions to query and get the result)
	 * 
	 * @param parameterObject
	 * @return
	 */
	public List<XpmMesgmana> findAllXpmMesgmanaByParam(Object parameterObject);
	

	/**
	 * Get the paging for XpmMesgmana by the param
	 * 
	 * @param pageRequest
	 * @param parameters
	 * @return
	 */
	public Page<XpmMesgmana> findXpmMesgmanaPage(PageRequest pageRequest,
			Object parameters);
	/**
	 * Get the object by id
	 * 
	 * @param id
	 * @return the object
	 */
	public XpmMesgmana getXpmMesgmanaById(String id);
	
	/**
	 * The id is used as the task sid, and the result puts each root message directly before its
	 * replies.
	 */
	public List<XpmMesgmana> getXpmMesgmanaList(String id);

	
	/**
	 * sid must hold at least three comma-separated parts, and the first entry of shumanSid is the
	 * sender.
	 */
	public void saveProPersonalMeg(String sid, String shumanSid, String name);
    
    //图形化界面项目成员查询所有项目成员
    public List<Vmegmana> selectAllMeg();

    //查询我所在项目
    public List<Vmegmana> selectMyAllMeg(String id);
}
