package com.syraro.module.xpmenterprise.service;

import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName: XpmEnterpriseService
 * @Description:组织业务层
 */
public interface XpmEnterpriseService {
	/**
	 *
	 * @Title: getTreeData
	 * @Description: 树形结构集合
	 */
	List<XpmEnterprise> getTreeData(SysUserSession user,String enterpriseName);

	/**
	 *
	 * @Title: insert
	 * @Description: 新增
	 */
	XpmEnterprise insert(XpmEnterprise xpmEnterprise);

	/**
	 *
	 * @Title: deleteById
	 * @Description: 删除
	 */
	void deleteById(String id);

	/**
	 *
	 * @Title: update
	 * @Description: 更新
	 */
	void update(XpmEnterprise xpmEnterprise);

	/**
	 *
	 * @Title: findAllByParam
	 * @Description: 按参数查询
	 */
	List<XpmEnterprise> findAllByParam(Object parameters);

	/**
	 *
	 * @Title: findAll
	 * @Description: 查询全部
	 */
	List<XpmEnterprise> findAll();

	/**
	 * @Title: deleteByFullcode
	 * @Description: 按编码删除
	 */
	void deleteByFullcode(String fullcode);

	/**
	 * @Title: getById
	 * @Description: 按id查询
	 */
	XpmEnterprise getById(String id);
	/**
	 * @Title: findSybcompany
	 * @Description: 按组织id查询所属机关
	 */
	XpmEnterprise findSybcompany(String id);

	/**
	 * @Title: findAllByType
	 * @Description: 按类型查询
	 */
	List<XpmEnterprise> findAllByType(String type);

	/**
	 * 启用或关闭组织（根据fullCode）
	 * @param fullcode 组织code
	 * @param enableState 启用状态
	 */
	@Transactional
	void enableOrStopEnterprise(String fullcode, String enableState);

}
