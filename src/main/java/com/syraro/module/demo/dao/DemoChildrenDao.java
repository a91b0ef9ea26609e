/*
 * Hibernate DAO for DemoChildren, keyed by its String id. The base class supplies persistence;
 * this subclass names the entity, its id and its default ordering.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoChildren;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class DemoChildrenDao extends BaseHibernateDao<DemoChildren, String> {

    @Override
    public String getEntityId(DemoChildren entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Default order clause: ascending by id.
        return "id asc";
    }

    public Class<DemoChildren> getEntityClass() {
        return DemoChildren.class;
    }

}
