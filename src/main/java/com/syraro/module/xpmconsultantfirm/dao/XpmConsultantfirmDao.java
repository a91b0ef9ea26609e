/*
 * Hibernate DAO for XpmConsultantfirm with String keys: it gives BaseHibernateDao the entity
 * class, reads each id from consultantfirmSid and supplies no default sort column.
 */
package com.syraro.module.xpmconsultantfirm.dao;

import com.syraro.module.xpmconsultantfirm.model.XpmConsultantfirm;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmConsultantfirmDao extends BaseHibernateDao<XpmConsultantfirm, String>{
    @Override
    public String getEntityId(XpmConsultantfirm xpmConsultantfirm) {
        return xpmConsultantfirm.getConsultantfirmSid();
    }

    /**
     * Returns null rather than either sort constant from the entity.
     */
    public String getDefaultSortColumn() {
        return null;
    }

    public Class<XpmConsultantfirm> getEntityClass() {
        return XpmConsultantfirm.class;
    }
}
