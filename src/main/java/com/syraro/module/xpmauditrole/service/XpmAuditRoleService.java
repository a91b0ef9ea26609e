/*
 * Declares the operations on audit roles: create, delete, update, save-or-update, list by
 * parameter, page and fetch by id. It also covers managing which humans belong to a role, listing
 * a role's members, listing humans still available to add, and filtered member lists.
 */
package com.syraro.module.xpmauditrole.service;

import com.syraro.module.xpmauditrole.model.VauditroleHuman;
import com.syraro.module.xpmauditrole.model.XpmAuditRole;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/**
 * 工程项目阶段-审核角色信息表接口
 */
public interface XpmAuditRoleService {

    public XpmAuditRole insertXpmAuditRole(XpmAuditRole xpmAuditRole);

    public void deleteXpmAuditRoleById(String id);

    public void updateXpmAuditRole(XpmAuditRole xpmAuditRole);

    /**
     * Saves or updates a role in one call; the implementation decides which of the two happens.
     */
    public void saveOrUpdateXpmAuditRole(XpmAuditRole xpmAuditRole);

    public List<XpmAuditRole> findAllXpmAuditRoleByParam(Object parameters);

    public Page<XpmAuditRole> findXpmAuditRolePage(PageRequest pageRequest, Object parameters);

    public XpmAuditRole getXpmAuditRoleById(String id);

    /**
     * 保存审核角色用户
     * @param id 审核角色sid
     * @param hids 用户sid
     */
    void insertAuditRoleHuman(String id,String hids);

    /**
     * 审核角色用户列表
     */
    List<VauditroleHuman> findAuditroleHumanList(String id);

    /**
     * 未添加用户列表
     */
    List<XpmHuman> findAddAuditroleHuman(List<String> list,SysUserSession user);

    /**
     * Lists role-human view rows that match the fields set on the given example object.
     */
    List<VauditroleHuman> findHumanList(VauditroleHuman vauditroleHuman);
}
