/*
 * Hibernate DAO for XpmAuditHumanRole links between a person and an audit role. It gives the base
 * DAO the entity class, reads the id from auditRoleHumanSid, and returns null as the default sort
 * column.
 */
package com.syraro.module.xpmauditrole.dao;

import com.syraro.module.xpmauditrole.model.XpmAuditHumanRole;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmAuditHumanRoleDao extends
        BaseHibernateDao<XpmAuditHumanRole, String> {

    @Override
    public String getEntityId(XpmAuditHumanRole entity) {
        return entity.getAuditRoleHumanSid();
    }

    public String getDefaultSortColumn() {
        return null;
    }

    public Class<XpmAuditHumanRole> getEntityClass() {
        return XpmAuditHumanRole.class;
    }
}
