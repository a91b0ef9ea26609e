/*
 * Gives Hibernate data access to XpmUser records, plus native SQL lookups keyed on a login code.
 * Each lookup builds its SQL in a final buffer that the anonymous HibernateCallback can read,
 * binds the passed user's code as :userCode, and returns what the query yields. One update sets
 * account flags by person id.
 */
package com.syraro.module.xpmhuman.dao;

import com.syraro.module.xpmhuman.model.XpmUser;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmUserDao extends BaseHibernateDao<XpmUser, String> {

	@Override
	public String getEntityId(XpmUser entity) {
		return entity.getUserSid();
	}

	@Override
	public String getDefaultSortColumn() {
		return null;
	}

	@Override
	public Class<XpmUser> getEntityClass() {
		return XpmUser.class;
	}

	/**
	 * Follows code to person (XPM_USER), to roles (XPM_HUMAN_ROLE), to each role's XPMOBS_SID,
	 * then keeps enterprises whose ENTERPRISE_SID matches one of those and whose
	 * ENTERPRISE_ENABLED is '0'. Each row is an Object[] of XPMOBS_SID, ENTERPRISE_NAME, REGM_SID
	 * and ENTERPRISE_FULL_CODE, in that order. DISTINCT folds an enterprise reached through
	 * several roles into one row, and an unknown code gives an empty list.
	 */
	public List<Object[]> getEnterprise(final XpmUser xpmUser) {
		final StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT DISTINCT XPMOBS_SID, ENTERPRISE_NAME,REGM_SID,ENTERPRISE_FULL_CODE");
		sbSql.append("  FROM XPM_ENTERPRISE WHERE  ENTERPRISE_ENABLED='0' AND  ENTERPRISE_SID IN");
		sbSql.append(" (SELECT XPMOBS_SID FROM XPM_ROLE WHERE ROLE_SID IN");
		sbSql.append(" (SELECT ROLE_SID FROM XPM_HUMAN_ROLE WHERE HUMAN_SID IN");
		sbSql.append(" (SELECT HUMAN_SID FROM XPM_USER WHERE  USER_CODE = :userCode)))");

		return (List<Object[]>) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createSQLQuery(sbSql.toString());
				query.setParameter("userCode", xpmUser.getUserCode());
				List<Object[]> list = query.list();
				return list;
			}
		});
	}
	
	/**
	 * Counts the roles reachable from the login code, so zero means the user has none. COUNT
	 * always yields one row, which uniqueResult returns as a numeric object whose exact type the
	 * driver chooses.
	 */
	public Object getUserRole(final XpmUser xpmUser) {
		final StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT COUNT(1) FROM XPM_ROLE WHERE ROLE_SID IN");
		sbSql.append(" (SELECT ROLE_SID FROM XPM_HUMAN_ROLE WHERE HUMAN_SID IN");
		sbSql.append(" (SELECT HUMAN_SID FROM XPM_USER WHERE  USER_CODE = :userCode))");

		return getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createSQLQuery(sbSql.toString());
				query.setParameter("userCode", xpmUser.getUserCode());
				Object obj = query.uniqueResult();
				return obj;
			}
		});
	}
	
	/**
	 * Returns the USER_TYPE value, or null when no user has the code. user_code is not mapped
	 * unique, so two matching users make uniqueResult throw.
	 */
	public Object getUserType(final XpmUser xpmUser) {
		final StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT USER_TYPE FROM XPM_USER WHERE USER_CODE= :userCode");

		return getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createSQLQuery(sbSql.toString());
				query.setParameter("userCode", xpmUser.getUserCode());
				Object obj = query.uniqueResult();
				return obj;
			}
		});
	}
	
	/**
	 * Matches on HUMAN_SID, not on the account's own key, so every account tied to that person
	 * changes at once. Returns the number of rows updated.
	 */
	public int stopOrEnableUser(final String id,final String enableState){
		String sql="UPDATE xpm_user SET  USER_ENABLED = :enableState  WHERE HUMAN_SID = :id ";
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                SQLQuery q = session.createSQLQuery("UPDATE xpm_user SET  USER_ENABLED = :enableState  WHERE HUMAN_SID = :id ");
                q.setParameter("enableState", enableState);
                q.setParameter("id", id);
                return q.executeUpdate();
            }
        });
	}
}
