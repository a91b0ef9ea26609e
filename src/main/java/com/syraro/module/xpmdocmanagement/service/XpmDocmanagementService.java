package com.syraro.module.xpmdocmanagement.service;

import com.syraro.module.xpmdocmanagement.model.XpmDocmanagement;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * 文件管理接口类
 * @ClassName: XpmDocmanagementService 
 *
*/
public interface XpmDocmanagementService {
	
    /**
     * 添加对象
     * @Title: insertXpmDocmanagement 
     * @param xpmDocmanagement
     * @return String
     */
	public String insertXpmDocmanagement(XpmDocmanagement xpmDocmanagement);
	/**
	 * 根据id删除
	 * @Title: deleteXpmDocmanagementById 
	 * @param id
	 * @return String
	 */
	public String deleteXpmDocmanagementById(String id);
	/**
	 * 更新对象
	 * @Title: updateXpmDocmanagement 
	 * @param xpmDocmanagement
	 * @return String
	 */
	public String updateXpmDocmanagement(XpmDocmanagement xpmDocmanagement);
	/**
	 * 更新或插入XpmDocmanagement对象
	 * @Title: saveOrUpdateXpmDocmanagement 
	 * @param xpmDocmanagement
	 */
	public void saveOrUpdateXpmDocmanagement(XpmDocmanagement xpmDocmanagement);
	/**
	 * 按条件获取所有对象
	 * @Title: findAllXpmDocmanagementByParam 
	 * @param parameters
	 * @return List<XpmDocmanagement>
	 */
	public List<XpmDocmanagement> findAllXpmDocmanagementByParam(Object parameters);
	/**
	 * 分页条件查询
	 * @Title: findXpmDocmanagementPage 
	 * @param pageRequest
	 * @param parameters
	 * @return Page<XpmDocmanagement>
	 */
	public Page<XpmDocmanagement> findXpmDocmanagementPage(PageRequest pageRequest,Object parameters);
	/**
	 * 根据id获取对象
	 * @Title: getXpmDocmanagementById 
	 * @param id
	 * @return XpmDocmanagement
	 */
	public XpmDocmanagement getXpmDocmanagementById(String id);
	
	/**
	 * The given entity is passed unchanged as the filter for findAllByParam.
	 */
	public List<XpmDocmanagement> getTreeData(XpmDocmanagement xpmDocmanagement);

	/**
	 * Builds a root node with a new UUID and an empty parent id. proSid goes into docType.
	 */
	void saveProjectDoc(String proSid);
	
	
	/**
	 * 根据父ID 查询子目录
	 * @Title: findFolder 
	 * @param xpmobsSid
	 * @param regmSid
	 * @param pId
	 * @param proSid
	 * @return List<XpmDocmanagement>
	 */
	public List<XpmDocmanagement> findFolder(String xpmobsSid,String regmSid,String pId,String proSid);
}
