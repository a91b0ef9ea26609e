/*
 * Hibernate DAO for XpmAuditRole entities. It only supplies the base DAO with the entity class,
 * reads the id from auditRoleSid, and returns null as the default sort column.
 */
package com.syraro.module.xpmauditrole.dao;

import com.syraro.module.xpmauditrole.model.XpmAuditRole;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmAuditRoleDao extends
        BaseHibernateDao<XpmAuditRole, String> {

    @Override
    public String getEntityId(XpmAuditRole entity) {
        return entity.getAuditRoleSid();
    }

    public String getDefaultSortColumn() {
        return null;
    }

    public Class<XpmAuditRole> getEntityClass() {
        return XpmAuditRole.class;
    }



}
