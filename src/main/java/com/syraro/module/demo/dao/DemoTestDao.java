/*
 * Hibernate DAO for DemoTest, sorted by id and then newest createtime. updateTemp runs a bulk HQL
 * update that sets temp '1' on every DemoChildrenTest row whose demoid equals the given record's
 * id and returns the number of rows changed.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoTest;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class DemoTestDao extends BaseHibernateDao<DemoTest, String> {

    @Override
    public String getEntityId(DemoTest entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Ascending id, then descending createtime for rows sharing an id.
        return "id asc,createtime desc";
    }

    public Class<DemoTest> getEntityClass() {
        return DemoTest.class;
    }

    public int updateTemp(DemoTest o){
        // Matches children by their plain demoid field; for record "t7", all DemoChildrenTest rows
        // with demoid "t7" are flagged.
        final String hql = "update DemoChildrenTest d set d.temp = '1' where d.demoid = :demoid";
        final String demoId = o.getId();

        // Returns the affected-row count from executeUpdate, 0 if no children match.
        return (int) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(hql);
                query.setString("demoid", demoId);
                return query.executeUpdate();
            }
        });
    }
}
