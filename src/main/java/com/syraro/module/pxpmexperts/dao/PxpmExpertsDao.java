/*
 * Reads expert records through Hibernate, taking generic persistence from the platform base DAO
 * and adding two HQL list queries. Each query is limited to one xpmobsSid and regmSid pair.
 * searchExperts adds optional like clauses built from a comma-separated filter string, then binds
 * the same optional parameters inside a HibernateCallback, so the two sets of checks must stay in
 * step. getPxpmExpertsByTime returns the pair's records with the newest registerDate first.
 */
package com.syraro.module.pxpmexperts.dao;

import com.syraro.module.pxpmexperts.model.PxpmExperts;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * Dao classes.
 */
@Repository
public class PxpmExpertsDao extends BaseHibernateDao<PxpmExperts, String> {
	/**
	 * Gives expertsSid as the entity key, matching the String id type passed to the base DAO.
	 */
	@Override
	public String getEntityId(PxpmExperts entity) {
		return entity.getExpertsSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<PxpmExperts> getEntityClass() {
		return PxpmExperts.class;
	}

	/**
	 * 根据查询专家
	 * 
	 * @param search
	 *            姓名，公司，职位（逗号分隔）
	 * @param xpmobsSid
	 * @param regmSid
	 * return
	 */
	public List<PxpmExperts> searchExperts(final String search, final String xpmobsSid, final String regmSid) {
		StringBuffer sb = new StringBuffer(200);
		sb.append(" from PxpmExperts ");
		sb.append(" where xpmobsSid   = :xpmobsSid ");
		sb.append(" and regmSid = :regmSid  ");
		// The search string must hold at least two commas, because indexes 1 and 2 are read. Limit
		// -1 keeps trailing empty fields, so "Li,," gives ["Li","",""]. For example,
		// "Li,,Engineer" adds the name and post clauses but no company clause.
		if(!search.split(",")[0].trim() .equals("")){
			sb.append("and expertsName like :expertsName ");
		}
		if(!search.split(",", -1)[1].trim() .equals("")){
			sb.append(" and expertsComy like :expertsComy  ");
		}
		if(!search.split(",", -1)[2].trim() .equals("")){
			sb.append(" and expertsPost like :expertsPost  ");
		}
		final String queryString = sb.toString();
		return (List<PxpmExperts>) getHibernateTemplate().execute(
				new HibernateCallback<Object>() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// Each bind repeats the matching check above, because Hibernate throws
						// when a named parameter is bound that the HQL does not contain.
						Query query = session.createQuery(queryString);
						query.setParameter("xpmobsSid", xpmobsSid);
						query.setParameter("regmSid", regmSid);
						if(!search.split(",")[0].trim() .equals("")){
							query.setString("expertsName", "%" + search.split(",")[0].trim() + "%");
						}
						if(!search.split(",", -1)[1].trim() .equals("")){
							// The plain split is enough here: the guard found field 1 non-empty,
							// so trailing-empty trimming cannot remove that index.
							query.setString("expertsComy", "%" + search.split(",")[1].trim() + "%");
						}
						if(!search.split(",", -1)[2].trim() .equals("")){
							query.setString("expertsPost", "%" + search.split(",")[2].trim() + "%");
						}
						return query.list();
					}
				});
	}
	/**
	 * Only xpmobsSid and regmSid are read from the argument; its other fields play no part in the
	 * query.
	 */
	public List<PxpmExperts> getPxpmExpertsByTime(final PxpmExperts pxpmExperts) {
		StringBuffer sb = new StringBuffer(200);
		sb.append(" from PxpmExperts ");
		sb.append(" where xpmobsSid   = :xpmobsSid ");
		sb.append(" and regmSid = :regmSid  ");
		sb.append(" order by registerDate desc  ");
		final String sql = sb.toString();
		return (List<PxpmExperts>) getHibernateTemplate().execute(new HibernateCallback<Object>(){

			@Override
			public Object doInHibernate(Session session) throws HibernateException,
					SQLException {
				Query query = session.createQuery(sql);
				query.setParameter("xpmobsSid", pxpmExperts.getXpmobsSid());
				query.setParameter("regmSid", pxpmExperts.getRegmSid());
				return query.list();
			}
			
		});
	}
}
