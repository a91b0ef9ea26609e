/*
 * Declares the operations on expert-field records: insert and update with a duplicate check whose
 * outcome comes back as a status string, delete by id, an unconditional save-or-update, and
 * lookups by id, by a parameter object, by the two session keys, or as a page. Callers pick insert
 * or update to get the duplicate check, and saveOrUpdate to skip it. The string results let a
 * controller pass the outcome on without using exceptions.
 */
package com.syraro.module.pxpmexpertfield.service;

import com.syraro.module.pxpmexpertfield.model.PxpmExpertfield;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * The parameters arguments are typed as Object, so the compiler does not check which filter object
 * a caller passes; the shown implementation forwards it unchanged to the data layer.
 */
public interface PxpmExpertfieldService {

	/**
	 * 
	* @Title: insertPxpmExpertfield
	* @Description: 插入专家领域
	* @param @param pxpmExpertfield   
	* @return String  
	 */
	public String insertPxpmExpertfield(PxpmExpertfield pxpmExpertfield);

	/**
	 * 
	* @Title: deletePxpmExpertfieldById
	* @Description: 根据id删除专家领域
	* @param @param id   
	* @return void  
	 */
	public void deletePxpmExpertfieldById (String id);
	
	/**
	 * 
	* @Title: updatePxpmExpertfield
	* @Description: 更新专家领域信息
	* @param @param pxpmExpertfield
	* @return String
	 */
	public String updatePxpmExpertfield(PxpmExpertfield pxpmExpertfield);
	
	/**
	 * 
	* @Title: saveOrUpdatePxpmExpertfield
	* @Description: 该方法的功能，是有则更新，无则插入
	* @param @param pxpmExpertfield   
	* @return void  
	 */
	public void saveOrUpdatePxpmExpertfield(PxpmExpertfield pxpmExpertfield);
	
	/**
	 * 
	* @Title: findAllPxpmExpertfieldByParam
	* @Description: 该方法的功能，是查找所有
	* @param @param parameters
	* @param @return   
	* @return List<PxpmExpertfield>  
	 */
	public List<PxpmExpertfield> findAllPxpmExpertfieldByParam(Object parameters);
	
	/**
	 * 
	* @Title: findAllPxpmExpertfieldList
	* @Description: 根据登录的系统用户返回专家领域的列表
	* @param @param xpmobsSid
	* @param @param regmSid
	* @param @return   
	* @return List<PxpmExpertfield>  
	 */
	public List<PxpmExpertfield> findAllPxpmExpertfieldList(String xpmobsSid,String regmSid);
	
	/**
	 * 
	* @Title: findPxpmExpertfieldPage
	* @Description: 分页
	* @param @param pageRequest
	* @param @param parameters
	* @param @return   
	* @return Page<PxpmExpertfield>  
	 */
	public Page<PxpmExpertfield> findPxpmExpertfieldPage(PageRequest pageRequest, Object parameters);
	
	/**
	 * 
	* @Title: getPxpmExpertfieldById
	* @Description: 根据ID查找专家领域
	* @param @param id
	* @param @return   
	* @return PxpmExpertfield  
	 */
	public PxpmExpertfield getPxpmExpertfieldById(String id);
}
