package com.syraro.module.xpmservice.service;

import com.syraro.module.xpmservice.model.XpmService;

/**
 * XpmService service interface.
 * 
 *
 */
public interface IXpmServiceService {

	/**
	 * 查询引用对象;
	 * @param xservice
	 * @return
	 */
	XpmService getXpmServiceByPar(XpmService xservice);
	
	/**
	 * 根据主键id删除指定的引用对象;
	 * @param id
	 */
	void delXpmServiceById(String id);
	
	/**
	 * 根据id查询引用一个对象的方法
	 * @return
	 */
	XpmService getXpmServiceById(String Id);
}
