/*
 * Hibernate data access for the xpm_business table, where the subtree operations treat every row
 * whose business_full_code begins with a given full code as lying below it. Generic CRUD comes
 * from BaseHibernateDao, driven by the id, entity class and default sort returned here. Each extra
 * method builds one SQL or HQL string and runs it inside a HibernateCallback through
 * getHibernateTemplate. Writes return the row count from executeUpdate.
 */
package com.syraro.module.xpmbusiness.dao;

import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;
import com.syraro.utils.StrUtil;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmBusinessDao extends BaseHibernateDao<XpmBusiness, String> {

	@Override
	public String getEntityId(XpmBusiness x) {
		return x.getId();
	}

	@Override
	public String getDefaultSortColumn() {
		return XpmBusiness.DEFAULT_SORT_COLUMNS_HIBERNATE;
	}

	@Override
	public Class<XpmBusiness> getEntityClass() {
		return XpmBusiness.class;
	}

	/**
	 * Deletes the row with this full code and every row whose full code starts with it, since the
	 * pattern is the escaped code followed by % and nothing excludes the row itself: 'A01' removes
	 * 'A01' and 'A01B02'. StrUtil.escapeLike and the declared escape character '!' must stay in
	 * step.
	 */
	public int deleteByFullcode(final String fullcode) {
		StringBuilder sb = new StringBuilder();
		sb.append("DELETE FROM `xpm_business` ");
		sb.append("WHERE `business_full_code` LIKE ? ESCAPE '!' ");
		final String sql = sb.toString();
		return (Integer) super.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery q = session.createSQLQuery(sql);
						q.setString(0, StrUtil.escapeLike(fullcode) + "%");
						return q.executeUpdate();
					}
				});
	}

	/**
	 * Disables all sub-businesses below the given full code
	 * 
	 * @param businessFullCode
	 */
	public int updateChildrenIsuse(final String businessFullCode) {
		// Sets isuse to '0' on rows whose full code starts with the given one, skipping the row
		// itself through the <> condition and rows already at '0', so the count covers only rows
		// actually switched off.
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE `xpm_business` `s` ");
		sb.append("SET `s`.`isuse` = '0' ");
		sb.append("WHERE `s`.`business_full_code` LIKE ? ESCAPE '!' ");
		sb.append("AND `s`.`business_full_code` <> ? ");
		sb.append("AND `s`.`isuse` <> '0' ");
		final String sql = sb.toString();
		return (Integer) super.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery q = session.createSQLQuery(sql);
						q.setString(0, StrUtil.escapeLike(businessFullCode) + "%");
						q.setString(1, String.valueOf(businessFullCode));
						return q.executeUpdate();
					}
				});
	}

	/**
	 * Writes only business_sort for the row whose business_sid equals x's id and returns the
	 * update count, 0 when no row matches.
	 */
	public int saveBusinessSort(final XpmBusiness x) {
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE `xpm_business` `s` ");
		sb.append("SET `s`.`business_sort` = ? ");
		sb.append("WHERE `s`.`business_sid` = ?; ");
		final String sql = sb.toString();
		return (Integer) super.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						SQLQuery q = session.createSQLQuery(sql);
						q.setString(0, x.getBusinessSort());
						q.setString(1, String.valueOf(x.getId()));
						return q.executeUpdate();
					}
				});
		
	}
	
	/**
	 * Finds all businesses whose full code contains the given code
	 * 
	 * @param code
	 */
	public List<XpmBusiness> getAdminBusinessByPid(final String code) {
		// HQL over the mapped entity, matching code anywhere in businessFullCode because it is
		// wrapped in % on both sides and not passed through escapeLike. businessSort is a string,
		// so '10' sorts before '2'.
		StringBuffer sb = new StringBuffer(200);
		sb.append("From XpmBusiness x where x.businessFullCode like :code");
		sb.append(" ORDER BY x.businessSort ASC ");
		final String sql = sb.toString();
		return (List<XpmBusiness>) super.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Query q = session.createQuery(sql);
						q.setString("code", "%" + code + "%");
						return q.list();
					}
				});
	}

}
