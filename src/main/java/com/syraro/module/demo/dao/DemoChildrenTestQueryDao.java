/*
 * Hibernate DAO for DemoChildrenTestQuery with String keys. Persistence comes from the base class;
 * this class supplies the entity class, the id accessor and the ordering.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoChildrenTestQuery;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class DemoChildrenTestQueryDao extends BaseHibernateDao<DemoChildrenTestQuery, String> {

    @Override
    public String getEntityId(DemoChildrenTestQuery entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Orders results ascending by id by default.
        return "id asc";
    }

    public Class<DemoChildrenTestQuery> getEntityClass() {
        return DemoChildrenTestQuery.class;
    }

}
