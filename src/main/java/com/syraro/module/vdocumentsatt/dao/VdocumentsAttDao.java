/*
 * Runs HQL queries over VdocumentsAtt entries through Spring's HibernateTemplate, and also
 * configures the generic platform base DAO through getEntityClass. Each finder builds its query
 * string first and then binds named parameters inside a HibernateCallback on the live session. The
 * parameters bound in the callback must match the placeholders appended earlier, so the two
 * branching blocks in each method are kept in step. The targer argument switches between a
 * docType1-based view ("1") and a view limited to one xpmobsSid and regmSid ("5").
 */
package com.syraro.module.vdocumentsatt.dao;

import com.syraro.module.vdocumentsatt.model.VdocumentsAtt;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class VdocumentsAttDao extends BaseHibernateDao<VdocumentsAtt, String>{

    @Override
    public Class<VdocumentsAtt> getEntityClass() {
        return VdocumentsAtt.class;
    }

    @Override
    public String getDefaultSortColumn() {
        return null;
    }

    @Override
    public String getEntityId(VdocumentsAtt entity) {
        return null;
    }

    /**
     * Returns entries in the given xpmobsSid and regmSid scope whose name contains the given text
     * anywhere. For name "plan" the bound pattern is "%plan%". A % or _ inside name is not
     * escaped, so it acts as a LIKE wildcard.
     */
    public List<VdocumentsAtt> searchFile(final String name,final String xpmobsSid,final String regmSid) {
        StringBuffer sql = new StringBuffer();
        // The 1=1 lets every later condition start with "and" without tracking which condition
        // comes first.
        sql.append("FROM VdocumentsAtt x WHERE 1=1 ");
        sql.append(" and xpmobsSid   = :xpmobsSid ");
        sql.append(" and regmSid = :regmSid  ");

        sql.append("and x.name like :name ");


        final String fsql = sql.toString();
        return (List) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(fsql);
                query.setParameter("xpmobsSid", xpmobsSid);
                query.setParameter("regmSid", regmSid);
                query.setString("name", new StringBuilder("%").append(name)
                        .append("%").toString());
                return query.list();
            }
        });
    }

    /**
     * Returns top-level entries. With targer "1" these are folders whose pId is null or empty and
     * whose docType1 is '1', and no parameters are bound. With targer "5" they are entries of any
     * doctype in the xpmobsSid and regmSid scope whose pId is null, empty or equal to regmSid
     * itself. targer must be non-null because equals is called on it.
     */
    public List<VdocumentsAtt> findRoot(final String xpmobsSid,final String regmSid,final String targer) {

        StringBuffer sb = new StringBuffer(200);

        if (targer.equals("1"))
        {
            sb.append(" from VdocumentsAtt ");
            sb.append(" where (pId is null OR  pId='') ");
            sb.append(" and doctype = 'folder' ");
            sb.append(" and docType1 = '1'");
        }else if(targer.equals("5"))
        {
            sb.append(" from VdocumentsAtt ");
            sb.append(" where (pId is null OR  pId='' OR pId=:regmSid ) ");
            sb.append(" and xpmobsSid   = :xpmobsSid ");
            sb.append(" and regmSid = :regmSid  ");
        }


        String queryString = sb.toString();
        return (List) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException{
                Query query = session.createQuery(queryString);
                // Parameters are bound only for "5", the only branch whose query declares them.
                if(targer.equals("5"))
                {
                    query.setParameter("regmSid", regmSid);
                    query.setParameter("xpmobsSid", xpmobsSid);
                }
                if (targer.equals("1"))
                {

                }
                return query.list();
            }
        });

    }

    /**
     * Lists folders directly under pId, or top-level folders when pId is the empty string. pId and
     * targer must both be non-null. With targer "1" the query also requires docType1 '1'; with any
     * other value it adds the xpmobsSid and regmSid conditions.
     */
    public List<VdocumentsAtt> findFolder(final String xpmobsSid,final String regmSid,final String targer,final String pId) {
        StringBuffer sb = new StringBuffer(200);
        sb.append(" from VdocumentsAtt ");
        if(pId.equals(""))
        {
            sb.append(" where (pId is null OR  pId='') ");
        }else{
            sb.append(" where pId = :pId ");
        }

        sb.append(" and doctype = 'folder' ");
        if (targer.equals("1"))
        {
            sb.append(" and docType1 = '1'");
        }else
        {
            sb.append(" and xpmobsSid   = :xpmobsSid ");
            sb.append(" and regmSid = :regmSid  ");
        }

        String queryString = sb.toString();
        return (List)getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {

                Query query = session.createQuery(queryString);
                // pId is bound only when the :pId placeholder was appended, which mirrors the
                // empty-string test above.
                if (!pId.equals(""))
                {
                    query.setParameter("pId",pId);
                }

                if (targer.equals("5"))
                {
                    query.setParameter("xpmobsSid",xpmobsSid);
                    query.setParameter("regmSid",regmSid);
                }
                return  query.list();
            }
        });
    }
}
