/*
 * Hibernate DAO for XpmProjectPersonnel rows keyed by xpmProjectPersonnelSid, adding one native
 * SQL query that lists humans not yet assigned to a given project. The query runs through a
 * HibernateTemplate callback, and its columns are mapped by alias onto XpmHuman beans.
 */
package com.syraro.module.xpmProjectPersonnel.dao;

import com.syraro.module.xpmProjectPersonnel.model.XpmProjectPersonnel;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmProjectPersonnelDao extends BaseHibernateDao<XpmProjectPersonnel, String> {

	@Override
	public String getEntityId(XpmProjectPersonnel entity) {
		return entity.getXpmProjectPersonnelSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmProjectPersonnel> getEntityClass() {
		return XpmProjectPersonnel.class;
	}
	
	/**
	 * 项目添加人员
	 */
	@SuppressWarnings("unchecked")
	public List<XpmHuman> getunaddProjectPersonnel(final String projectid, final SysUserSession user) {
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT  h.human_sid  AS humanSid, ");
		sb.append("h.human_code AS humanCode, ");
		sb.append("h.human_name AS humanName ");
		sb.append("FROM xpm_human AS h ");
		// NOT IN excludes every human already linked to the project in xpm_projectpersonnel; the
		// outer filters then keep only humans whose xpmobs_sid and regm_sid match the session
		// user.
		sb.append("WHERE h.human_sid NOT IN (");
		sb.append("SELECT  p.human_sid FROM ");
		sb.append("xpm_projectpersonnel AS p ");
		sb.append("WHERE p.project_sid = ?");
		sb.append(") AND h.xpmobs_sid = ?");
		sb.append(" AND h.regm_sid = ?").append(" ");
		final String sql = sb.toString();
		
		// projectid and user are final so the anonymous callback can read them; the template
		// supplies the Session and returns the callback's result, cast here to the list type.
		return (List<XpmHuman>) this.getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery q = session.createSQLQuery(sql);
				// values are bound as parameters, not concatenated into the SQL
				q.setParameter(0, projectid);
				// Positions follow the placeholder order in sql: project id, then xpmobssid, then
				// regm id; a null user throws here.
				q.setParameter(1, user.getXpmobssid());
				q.setParameter(2, user.getRegmID());
				q.addScalar("humanSid", Hibernate.STRING);
				q.addScalar("humanCode", Hibernate.STRING);
				q.addScalar("humanName", Hibernate.STRING);
				// Each row becomes an XpmHuman with only humanSid, humanCode and humanName set,
				// matched by the aliases declared as scalars above.
				q.setResultTransformer(Transformers.aliasToBean(XpmHuman.class));
				List<XpmHuman> data = q.list();
				return data;
			}
		});
	}

}
