/*
 * Hibernate DAO for DemoChildrenTest, identified by a String id. It only tells the inherited base
 * which entity, id and default order to use.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoChildrenTest;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class DemoChildrenTestDao extends BaseHibernateDao<DemoChildrenTest, String> {

    @Override
    public String getEntityId(DemoChildrenTest entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Default sort is ascending by id.
        return "id asc";
    }

    public Class<DemoChildrenTest> getEntityClass() {
        return DemoChildrenTest.class;
    }

}
