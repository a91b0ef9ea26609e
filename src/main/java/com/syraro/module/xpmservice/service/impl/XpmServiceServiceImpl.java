/*
 * Thin service layer for XpmService records: each method hands its argument straight to the
 * injected xpmServiceDao and returns that result unchanged, adding no checks of its own.
 */
package com.syraro.module.xpmservice.service.impl;

import com.syraro.module.xpmservice.dao.XpmServiceDao;
import com.syraro.module.xpmservice.model.XpmService;
import com.syraro.module.xpmservice.service.IXpmServiceService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * XpmService service implements.
 * 
 *
 */
@Service("xpmServiceService")
public class XpmServiceServiceImpl implements IXpmServiceService {
	
	/**
	 * Injected by bean name, so it binds to the DAO registered as xpmServiceDao.
	 */
	@Resource(name = "xpmServiceDao")
	private XpmServiceDao xpmServiceDao;

	
	/**
	 * 查询引用对象;
	 * @param xservice
	 * @return
	 */
	@Override
	public XpmService getXpmServiceByPar(XpmService xservice) {
		return this.xpmServiceDao.findFirst(xservice);
	}
	
	/**
	 * 根据主键id删除指定的引用对象;
	 * @param id
	 */
	public void delXpmServiceById(String id){
		this.xpmServiceDao.deleteById(id);
	}
	
	
	/**
	 * 根据id查询引用一个对象的方法
	 * @param Id
	 * @return
	 */
	public XpmService getXpmServiceById(String Id){
		
		return this.xpmServiceDao.getById(Id);
	}

}
