/*
 * Hibernate DAO for DemoChildrenOne with a String id. The inherited base handles storage; this
 * class supplies the entity class, id and default sort.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoChildrenOne;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class DemoChildrenOneDao extends BaseHibernateDao<DemoChildrenOne, String> {

    @Override
    public String getEntityId(DemoChildrenOne entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Rows sort by id in ascending order unless a query says otherwise.
        return "id asc";
    }

    public Class<DemoChildrenOne> getEntityClass() {
        return DemoChildrenOne.class;
    }

}
