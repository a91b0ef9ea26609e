/*
 * Hibernate DAO for DemoOne, ordered by id then newest createtime. Its insert and update hooks
 * both call updateTemp, so each save of a DemoOne first marks all of its DemoChildrenOne rows with
 * temp '1'. The update reaches children through their demoOne association and returns how many
 * rows changed.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.DemoOne;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class DemoOneDao extends BaseHibernateDao<DemoOne, String> {

    @Override
    public String getEntityId(DemoOne entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Sorts by id ascending, with createtime descending breaking ties between equal ids.
        return "id asc,createtime desc";
    }

    public Class<DemoOne> getEntityClass() {
        return DemoOne.class;
    }

    @Override
    protected void prepareObjectForInsert(DemoOne o) {
        // Inserts and updates take the same step, so a new record flags its children just as an
        // edited one does.
        updateTemp(o);
    }

    @Override
    protected void prepareObjectForUpdate(DemoOne o) {
        updateTemp(o);
    }

    public int updateTemp(DemoOne o){
        // Matches children through the demoOne association's id rather than a plain column. For a
        // DemoOne with id "x1", all DemoChildrenOne linked to it get temp '1'.
        final String hql = "update DemoChildrenOne d set d.temp = '1' where d.demoOne.id = :demoid";
        final String demoId = o.getId();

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
