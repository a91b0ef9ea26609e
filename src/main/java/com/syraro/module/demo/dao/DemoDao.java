/*
 * Hibernate DAO for Demo. The base class provides persistence, and this class adds a default
 * newest-first ordering and two direct queries. updateTemp flags every DemoChildren row of one
 * record with temp '1' through a bulk HQL update. procedureTest calls a stored procedure and maps
 * its scalar columns onto Demo beans.
 */
package com.syraro.module.demo.dao;

import com.syraro.module.demo.model.Demo;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class DemoDao extends BaseHibernateDao<Demo, String> {

    @Override
    public String getEntityId(Demo entity) {
        return entity.getId();
    }

    public String getDefaultSortColumn() {
        // Newest records first: createtime descending. The surrounding spaces keep the clause
        // separate when it is joined into a query.
        return " createtime desc ";
    }

    public Class<Demo> getEntityClass() {
        return Demo.class;
    }

    public int updateTemp(Demo o){
        // A bulk HQL update by the child's demoid field. With id "abc", every DemoChildren row
        // whose demoid is "abc" gets temp '1'.
        final String hql = "update DemoChildren d set d.temp = '1' where d.demoid = :demoid";
        final String demoId = o.getId();

        // executeUpdate returns the affected-row count, which is unboxed and returned; it is 0
        // when the record has no children.
        return (int) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(hql);
                query.setString("demoid", demoId);
                return query.executeUpdate();
            }
        });
    }

    public List<Demo> procedureTest(String id){
        // Calls the stored procedure testDemo with one positional parameter bound to the given id.
        final String sql = "CALL testDemo(?);";
        final String procedureId = id;

        return (List<Demo>) getHibernateTemplate().execute(new HibernateCallback(){
            @Override
            public Object doInHibernate(Session s) throws HibernateException, SQLException {
                SQLQuery q = s.createSQLQuery(sql);
                q.setString(0, procedureId);
                // Each addScalar names a result column and its Hibernate type. aliasToBean then
                // calls the matching Demo setters, so only id, name, birthday and createtime are
                // filled and other fields keep their defaults.
                q.addScalar("id", Hibernate.STRING);
                q.addScalar("name",Hibernate.STRING);
                q.addScalar("birthday",Hibernate.TIMESTAMP);
                q.addScalar("createtime",Hibernate.TIMESTAMP);
                q.setResultTransformer(Transformers.aliasToBean(Demo.class));
                List<Demo> data = q.list();
                return data;
            }
        });


    }
}
