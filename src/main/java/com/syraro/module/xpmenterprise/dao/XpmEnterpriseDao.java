/*
 * Hibernate data access for organisation rows, built on BaseHibernateDao with a default sort of
 * newest registration first. Every query runs inside a HibernateCallback passed to
 * getHibernateTemplate().execute, which supplies the session. The subtree operations rely on the
 * comma-joined enterprise_full_code and match by prefix. The delete and enable changes use native
 * SQL bulk statements, so they touch rows directly and not through loaded entities.
 */
package com.syraro.module.xpmenterprise.dao;

import com.syraro.module.xpmenterprise.model.XpmEnterprise;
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

/**
 * 组织表
 */
@Repository
public class XpmEnterpriseDao extends BaseHibernateDao<XpmEnterprise, String> {

	/**
	 * Supplies the primary key the base class uses to identify an entity.
	 */
	@Override
	public String getEntityId(XpmEnterprise entity) {
		return entity.getId();
	}

	public String getDefaultSortColumn() {
		// Default ordering fragment: newest registerDate first.
		return " registerDate desc ";
	}

	public Class<XpmEnterprise> getEntityClass() {
		return XpmEnterprise.class;
	}

	/**
	 * 根据fullcode删除
	 * 
	 * @param fullcode
	 * @return int
	 */
	public int deleteByFullcode(final String fullcode) {
		// The statement declares '!' as its LIKE escape character. The code is passed through
		// StrUtil.escapeLike and gets a trailing %, so "A,B" deletes rows coded "A,B" and "A,B,C"
		// in one statement.
		final String sql = "DELETE FROM `xpm_enterprise` WHERE `enterprise_full_code` LIKE :fullCode ESCAPE '!' ";
		return (Integer) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery q = session.createSQLQuery(sql);
				q.setParameter("fullCode", StrUtil.escapeLike(fullcode) + "%");
				return q.executeUpdate();
			}
		});
	}
	

	public List<XpmEnterprise> findAllByCodeList(List<String> list) {
		// Keeps only ids in the given list whose enterpriseType is '0' or '-1', with '-1' rows
		// first because of the ascending type sort.
		final String hql = " From XpmEnterprise c "
				+ "where c.id in (:list) " + "and (c.enterpriseType = '0' or c.enterpriseType = '-1') order by c.enterpriseType ASC ";
		return (List<XpmEnterprise>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setParameterList("list", list);
				return query.list();
			}
		});
	}
	
	
	/**
	 * 根据fullcode查询所有子组织
	 * 
	 * @param fullcode
	 * @param flag
	 * @return List<XpmEnterprise>
	 */
	
	public List<XpmEnterprise> findAllByFullcode(final String fullcode, String flag) {

		// `flag` must be non-null because equals is called on it. Only "allTree" includes rows
		// whose enterpriseEnabled is not '0'.
		if (flag.equals("allTree")) {
			final String sqlTree = " From XpmEnterprise c " + " where c.enterpriseFullCode like:param "
					+ " order by c.enterpriseType";
			return (List<XpmEnterprise>) this.getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query query = session.createQuery(sqlTree);
					// The trailing % makes this a prefix match, returning the node and every row
					// whose full code starts with it.
					query.setString("param", fullcode + "%");
					return query.list();
				}
			});
		} else {
			// Any flag other than "allTree" keeps only rows with enterpriseEnabled '0', the value
			// saveXpmEnterprise gives new rows.
			final String sql = " From XpmEnterprise c " + " where   c.enterpriseEnabled = '0'  "
			+ " and  c.enterpriseFullCode like:param "
					+ " order by c.enterpriseType";
			return (List<XpmEnterprise>) this.getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query query = session.createQuery(sql);
					query.setString("param", fullcode + "%");
					return query.list();
				}
			});
		}
	}
	/**
	 * 按类型查询组织
	 * 
	 * @param flag
	 * @return List<XpmEnterprise>
	 */
	
	public List<XpmEnterprise> findAllByType(String flag) {

		// Both branches return only types '-1' and '0'. "allTree" skips the enabled filter and any
		// other non-null flag applies it.
		if (flag.equals("allTree")) {
			final String sqltree = " From XpmEnterprise c " + " where c.enterpriseType " +
					" in ('-1','0') " + " order by c.enterpriseType";

			return (List<XpmEnterprise>) this.getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query query = session.createQuery(sqltree);
					return query.list();
				}
			});
		} else {
			final String sql = " From XpmEnterprise c " + " where c.enterpriseType " +
					" in ('-1','0') " + " and  c.enterpriseEnabled = '0' " + " order by c.enterpriseType";
			return (List<XpmEnterprise>) this.getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query query = session.createQuery(sql);
					return query.list();
				}
			});
		}
	}

	/**
	 * 组织停用|启用
	 * 
	 * @param fullcode
	 * @param enableState
	 * @return int
	 */
	public int enableOrStopEnterprise(final String fullcode, final String enableState) {
		// Sets the state on the whole subtree at once, using the same escaped prefix match as
		// deleteByFullcode. It returns the count of rows changed.
		final String sql = "UPDATE XPM_ENTERPRISE SET  ENTERPRISE_ENABLED = :enableState WHERE ENTERPRISE_FULL_CODE LIKE :fullCode ESCAPE '!' ";
		return (Integer) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery q = session.createSQLQuery(sql);
				q.setParameter("enableState", enableState);
				q.setParameter("fullCode", StrUtil.escapeLike(fullcode) + "%");
				return q.executeUpdate();
			}
		});
	}

}
