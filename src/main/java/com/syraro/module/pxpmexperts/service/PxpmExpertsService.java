package com.syraro.module.pxpmexperts.service;

import com.syraro.module.pxpmexperts.model.PxpmExperts;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * Import and export report their outcome as the strings "success" or "error". The id for import is
 * two comma-separated parts, "ywSid,registerhumanSid". The search string is three comma-separated
 * parts, name, company and post, and a blank part is ignored. Lookups other than by id are scoped
 * by the xpmObsSid and regmSid pair.
 */
public interface PxpmExpertsService {

	/**
	 * Save the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 * @return PxpmExperts
	 */
	 PxpmExperts insertPxpmExperts(PxpmExperts pxpmExperts);
	
	/**
	 * Delete the PxpmExperts by its id
	 * @param id PxpmExperts 主键
	 */
	 void deletePxpmExpertsById(String id);
	
	/**
	 * Update the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 */
	 void updatePxpmExperts(PxpmExperts pxpmExperts);
	
	/**
	 * Update or insert the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 */
	 void saveOrUpdatePxpmExperts(PxpmExperts pxpmExperts);
	
	/**
	 * find All PxpmExperts by search condition. 
	 * If you don't want to search by some column, then set the object field's value to null.
	 * If you don't want sort the result, then set it to null.
	 * @param parameters 参数
	 * @return List<PxpmExperts> PxpmExperts 集合
	 */
	 List<PxpmExperts> findAllPxpmExpertsByParam(Object parameters);
	
	/**
	 * find PxpmExperts Page by search condition.
	 * If you don't want to search by some column, then set the object field's value to null.
	 * If you don't want sort the result, then set it to null.
	 * @param pageRequest PageRequest
	 * @param parameters 参数
	 * @return Page<PxpmExperts> PxpmExperts 页
	 */
	 Page<PxpmExperts> findPxpmExpertsPage(PageRequest pageRequest,
			Object parameters);
	
	/**
	 * Get the PxpmExperts by its id
	 * @param id PxpmExperts 主键
	 * @return PxpmExperts PxpmExperts 对象
	 */
	 PxpmExperts getPxpmExpertsById(String id);
	/**
	 * 导入专家
	 * @param id
	 * @param xpmObsSid
	 * @param regmSid(PxpmExperts与XpmAttachfiles的关联字段)
	 * @param human(当前发起人)
	 * return
	 */
	String importPxpmExperts(String id,String xpmObsSid,String regmSid,String human);

	/**
	 * 导出
	 * 
	  * @param xpmObsSid
	  * @param regmSid
	  * @param filePath
	  * @param fileTime
	 * return
	 */
	 String exportPxpmExperts(String xpmObsSid, String regmSid,String filePath, String fileTime);
	
	/**
	 * 根据查询专家(姓名，公司，职位，项目编号，招标单位编号)
	 * @param search
	 * @param xpmObsSid
	 * @param regmSid
	 * return
	 */
	List<PxpmExperts> searchExperts(String search, String xpmObsSid, String regmSid);
	/**
	 * 根据创建时间降序 
	 * return
	 */
	List<PxpmExperts> getPxpmExpertsByTime(PxpmExperts pxpmExperts);
}
