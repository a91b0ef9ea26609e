/*
 * Reads and stores HaveTodo records through Hibernate, keyed by id, and lists one user's entries
 * by most recent update.
 */
package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.HaveTodo;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class HaveTodoDao extends BaseHibernateDao<HaveTodo, String> {

	@Override
	public String getEntityId(HaveTodo p) {
		return p.getId();
	}

	public String getDefaultSortColumn() {

		// Default sort clause: stratTime ascending.
		return " stratTime asc";
	}

	public Class<HaveTodo> getEntityClass() {

		return HaveTodo.class;
	}

	/**
	 * Filters on userCode and orders by updateTime descending. When paged is true only the first
	 * 10 rows are returned; otherwise all matching rows are returned.
	 */
	public List<HaveTodo> getHaveTodoBylimit(final String userCode,final boolean paged) {

    
	
	  String	 hql= "from HaveTodo h where h.userCode = :userCode order by h.updateTime desc";
		return
			(List<HaveTodo>) getHibernateTemplate().execute(new HibernateCallback<Object>() {

			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(
						"from HaveTodo h where h.userCode = :userCode order by h.updateTime desc");
				query.setParameter("userCode", userCode);
				
			if(paged) {
				     query.setFirstResult(0);
				     query.setMaxResults(10);
				}
				  List<HaveTodo> list = query.list();
				
				return list;
			}});
	}
}
