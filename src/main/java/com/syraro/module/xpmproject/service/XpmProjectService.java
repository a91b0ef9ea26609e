package com.syraro.module.xpmproject.service;

import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmproject.model.XpmProject;

import java.util.List;
import java.util.Map;

/**
 * 
 * 类名：XpmProjectService 
 * 描述：XpmProjectService 
 */
public interface XpmProjectService {

	/**
	 * 
	 * 插入方法 
	 */
	XpmProject insert(XpmProject xpmProject,SysUserSession user) throws Exception;

	/**
	 * 
	 * 删除方法 
	 * @throws com.sun.star.lang.NullPointerException 
	 */
	void deleteById(String id) throws com.sun.star.lang.NullPointerException;

	/**
	 * 
	 * 更新方法 
	 */
	void update(XpmProject xpmProject) throws Exception;
	
	/**
	 * 
	 * 保存或更新方法 
	 */
	void saveOrUpdate(XpmProject xpmProject);
	
	/**
	 * 
	 * 查询对象方法 
	 */
	List<XpmProject> findAllByParam(Object parameters);
	
	/**
	 * 
	 * 查询对象方法 
	 */
	List<XpmProject> findAllByGroupPersonnel(SysUserSession sysuser, boolean isSB);
	
	/**
	 * 
	 * 查询对象方法 
	 */
	XpmProject getById(String id);
	
	/**
	 * 
	 * 根据外键查询项目附件
	 * @param id外键
	 * @param isTemp 清除缓存
	 */
	XpmAttachfiles[] fileIn5YwidById(String id,boolean isTemp);
	
	/**
	 * 
	 * 启动项目流程
	 * @param workFLowMap 流程参数
	 * @param xpmProject 项目
	 */
	boolean stratWorkFlow(Map<String, Object> workFLowMap, XpmProject  xpmProject);
	
	/**
	 * 
	 * 查询所有项目方法
	 */
	List<XpmProject> findAll();
	
	/**
	 * 
	 * 查询所有项目此项目工程的合同协议总额并相加
	 */
	String selectSumContractAmount(String pid);
	
	/**
	 *  查询所有项目此项目最新的合同协议的签订时间
	 */
	String selectContractSingDateNew(String pid);
	
	/**
	 *  组装Map
	 */
	Map<String, Object> xpmProjectToMap(String id);
	
	
}
