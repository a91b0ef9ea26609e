/*
 * Hibernate data-access bean for audit log records, keyed by the String audit ID, with newest
 * operate time first as default ordering; its base class supplies the insert, update, delete and
 * query calls.
 */
package com.syraro.auditLog.dao;

import com.syraro.auditLog.model.Auditlog;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class AuditlogDao  extends BaseHibernateDao<Auditlog,String>{
    @Override
    public String getEntityId(Auditlog entity) {
        return entity.getAuditId();
    }

    @Override
    public String getDefaultSortColumn() {
        return Auditlog.DEFAULT_SORT_COLUMNS;
    }

    @Override
    public Class<Auditlog> getEntityClass() {
        return Auditlog.class;
    }
}
