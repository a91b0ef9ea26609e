/*
 * Loads message rows from the v_megmana mapping through the Hibernate base DAO; findMyAll returns
 * every row whose taskSid is in a caller-given list.
 */
package com.syraro.module.xpmmesgmana.dao;

import com.syraro.module.xpmmesgmana.model.Vmegmana;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class VmegmanaDao extends BaseHibernateDao<Vmegmana, String>{

	public String getDefaultSortColumn() {
		return null;
	}
	public Class<Vmegmana> getEntityClass() {
		return Vmegmana.class;
	}
	@Override
	public String getEntityId(Vmegmana entity) {
		return null;
	}
	
	
	/*
	 * 根据List<String>返回所有消息列表
	 * */
	@SuppressWarnings("unchecked")
	public List<Vmegmana> findMyAll(List<String> li){
		final StringBuffer queryStringBuff = new StringBuffer();
		queryStringBuff.append(" FROM Vmegmana ");
		queryStringBuff.append(" where taskSid in (:list) ");
		// Orders by taskSid descending, then identification and sendtime ascending; sendtime is a
		// String field, so it sorts as text.
		queryStringBuff.append(" ORDER BY taskSid DESC,identification ASC,sendtime ASC ");
		final String queryString = queryStringBuff.toString();
		// 查询
		return (List) getHibernateTemplate().execute(new HibernateCallback<Object>() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(queryString);
				// Binds each element of li as one value of the IN list; li is captured by the
				// anonymous callback, so it must stay effectively final.
				query.setParameterList("list", li);
				return query.list();
			}
		});
	}

}
