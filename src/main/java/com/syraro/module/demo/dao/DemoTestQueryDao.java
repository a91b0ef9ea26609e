/*
 * Hibernate DAO for DemoTestQuery, the type the DemoTest screens read through. The base class
 * provides persistence; this class supplies the entity class, String id and ordering.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoTestQuery;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class DemoTestQueryDao extends BaseHibernateDao<DemoTestQuery, String> {

    @Override
    public String getEntityId(DemoTestQuery entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Default order: id ascending, then createtime descending.
        return "id asc,createtime desc";
    }

    public Class<DemoTestQuery> getEntityClass() {
        return DemoTestQuery.class;
    }
}
