/*
 * Hibernate DAO for Wicket entities keyed by a String id. It adds two native SQL operations on the
 * XPM_WICKET table. Both bind the user id as a named parameter inside a HibernateTemplate
 * callback. The delete returns the count of affected rows, and the lookup returns raw result rows.
 */
package com.syraro.module.xpmwicket.dao;

import com.syraro.module.xpmwicket.model.Wicket;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository("wicketDao")
public class WicketDao extends BaseHibernateDao<Wicket,String> {

	@Override
	public String getDefaultSortColumn() {
		return null;
	}

	@Override
	public String getEntityId(Wicket entity) {
		// The entity id is read from wicketId.
		return entity.getWicketId();
	}

	@Override
	public Class<Wicket> getEntityClass() {
		return Wicket.class;
	}
	
	public Object deleteAllByUser(final String userId){
		final String sql = "DELETE FROM XPM_WICKET WHERE USERID = :userId";
		return getHibernateTemplate().execute(new HibernateCallback(){
			 public Object doInHibernate(Session session) throws HibernateException, SQLException {
				 SQLQuery q = session.createSQLQuery(sql);
				 q.setParameter("userId", userId);
				 return q.executeUpdate();
			 }
		});
	}
	
	public Object findAllByUser(final String userId,final String type){
		final StringBuffer sbSql = new StringBuffer();
		sbSql.append(" select * from   xpm_wicket where userId= :userId");
		// The enabled filter is appended only for a non-empty type. The same test inside the
		// callback binds the parameter only then, so the two checks must stay in step.
		if(type!=null && !"".equals(type)){
			sbSql.append(" and enabled = :type");
		}
		return getHibernateTemplate().execute(new HibernateCallback(){
			 @SuppressWarnings("rawtypes")
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				 SQLQuery q = session.createSQLQuery(sbSql.toString());
				 q.setParameter("userId", userId);
				 if(type!=null && !"".equals(type)){
					 q.setParameter("type", type);
				 }
				 // Each row of select * comes back as an Object[] in the table's column order,
				 // which WicketServiceImpl reads by position.
				 return q.list();
			 }
		});
	}

}
