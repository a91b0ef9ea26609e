package com.syraro.module.xpmconsultantfirmhuman.service;

import com.syraro.module.xpmconsultantfirmhuman.model.VxpmConsultantfirmhumanXpmConsultantfirmhumanRe;
import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhuman;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * Service for XpmConsultantfirmhuman records and the XpmConsultantfirmhumanRe rows that link them
 * to a consultant firm.
 */
public interface XpmConsultantfirmhumanService {
	/**
	 * 新增对象
	 * 
	 * @param xpmConsultantfirmhuman
	 *            要添加的对象
	 */
	XpmConsultantfirmhuman insertXpmConsultantfirmhuman(
			XpmConsultantfirmhuman xpmConsultantfirmhuman,String id,String business);

	/**
	 * 删除对象
	 * 
	 * @param humanSid
	 *		   humanSid
	 */
	void deleteXpmConsultantfirmhumanById(String humanSid);

	/**
	 * 修改对象
	 * 
	 * @param xpmConsultantfirmhuman
	 *            要修改的对象
	 */
	void updateXpmConsultantfirmhuman(XpmConsultantfirmhuman xpmConsultantfirmhuman);

	/**
	 * 有则修改无则添加
	 * 
	 * @param xpmConsultantfirmhuman
	 *            添加或修改的对象
	 */
	void saveOrUpdateXpmConsultantfirmhuman(
			XpmConsultantfirmhuman xpmConsultantfirmhuman);

	/**
	 * 根据参数模型查询符合条件的集合
	 * 
	 * @param parameterModel
	 *            参数模型
	 * @return 返回结果集合
	 */
	List<XpmConsultantfirmhuman> findAllXpmConsultantfirmhumanByParam(Object parameterModel);

	/**
	 * 根据模型进行分页查询
	 * 
	 * @param pageRequest
	 *            分页模型
	 * @param parameterModel
	 *            参数模型
	 * @return 返回page对象
	 */
	Page<XpmConsultantfirmhuman> findXpmConsultantfirmhumanPage(PageRequest pageRequest,
														   Object parameterModel);

	/**
	 * 根据ID查询对象
	 * 
	 * @param humanSid
	 *		   humanSid
	 */
	XpmConsultantfirmhuman getXpmConsultantfirmhumanById(String humanSid);

	/**
	 * 根据参数模型查询符合条件的集合
	 * 
	 * @param parameterModel
	 *            参数模型
	 * @return 返回结果集合
	 */
	List<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe> findAllVxpmConsultantfirmhumanXpmConsultantfirmhumanReByParam(Object parameterModel);

	/**
	 * Imports humans from the Excel attachment stored under id. Returns "success" or "error"
	 * rather than throwing.
	 */
	public String importXpmConsultantfirmhuman(String id);
	
	/**
	 * Deletes the file at filePath. A missing file raises no error.
	 */
	public void desFile(String filePath);
}
