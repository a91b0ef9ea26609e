/*
 * Hibernate data access for PxpmExpertfield, built on BaseHibernateDao with String keys. It gives
 * the base class the entity class and the id, and adds two HQL operations, each run as a
 * HibernateTemplate callback. One is a filtered read and the other is a bulk delete matched on the
 * full code.
 */
package com.syraro.module.pxpmexpertfield.dao;

import com.syraro.module.pxpmexpertfield.model.PxpmExpertfield;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class PxpmExpertfieldDao extends BaseHibernateDao<PxpmExpertfield, String>{
	public String getDefaultSortColumn() {		
		// Supplies no default sort column to the base class.
		return null;
	}

	public Class<PxpmExpertfield> getEntityClass() {		
		return PxpmExpertfield.class;
	}

	@Override
	public String getEntityId(PxpmExpertfield pxpmExpertfield) {		
		return pxpmExpertfield.getId();
	}
	
	public List<PxpmExpertfield> findAllExpertfield( final String xpmobsSid , final String regmSid){
		// Rows whose pId is '-1' are returned for every caller. Other rows are returned only when
		// both xpmobsSid and regmSid match, since the two conditions are grouped inside the OR.
		final String sql=" from PxpmExpertfield where pId='-1' OR (xpmobsSid = :xpmobsSid AND regmSid =:regmSid) ";
		List<PxpmExpertfield> expertfieldList = (List<PxpmExpertfield>) this.getHibernateTemplate().execute(
               new HibernateCallback() {					
     					public Object doInHibernate(Session session)
     							throws HibernateException, SQLException {
     						Query query = session.createQuery(sql);
    						query.setParameter("xpmobsSid", xpmobsSid);
    						query.setParameter("regmSid", regmSid);
     				return query.list();
     				   }
     			});
		return expertfieldList;
	}
	
	/***
	 * 根据上级编码删除子项
	 * @param id
	 * @return
	 */
	public int delExpertfieldsById(final String id) {
		// This is a bulk HQL delete, so it returns the number of rows removed rather than loading
		// entities.
		final String sql = "DELETE from PxpmExpertfield ex where ex.expertfieldFullCode like :id ";
		Integer rows = (Integer) this.getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				// The id is wrapped in % on both sides, so any row whose full code contains it
				// anywhere is deleted. For example, id "A1" matches the full code "X/A1/B".
				query.setString("id", "%" + id + "%");
				return query.executeUpdate();
			}
		});
		return rows;
	}
}
