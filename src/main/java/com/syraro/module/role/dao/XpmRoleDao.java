/*
 * Loads the roles of the session's company through native SQL and binds XpmRole to the shared
 * Hibernate base DAO. getRoles selects xpm_role columns under aliases named like XpmRole
 * properties and declares a type for each. aliasToBean then builds the beans, so alias names,
 * scalar declarations and XpmRole setters must stay aligned.
 */
package com.syraro.module.role.dao;

import com.syraro.module.role.model.XpmRole;
import com.syraro.module.xpmenterprise.model.SysUserSession;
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
public class XpmRoleDao extends BaseHibernateDao<XpmRole, String>{

    @Override
    public String getEntityId(XpmRole entity){
		return entity.getRoleSid();
	 }

    public String getDefaultSortColumn() {
		// Uses property names and matches XpmRole.DEFAULT_SORT_COLUMNS_HIBERNATE: roleCode
		// ascending, then the newest registerdate first.
		return "roleCode,registerdate desc";
	}

	public Class<XpmRole> getEntityClass() {
		return XpmRole.class;
	}

	/**
	 * Returns only the roles whose Regm_sid equals the session's regmID. dept is not selected, so
	 * it stays null on every returned XpmRole.
	 */
	public List<XpmRole> getRoles(final SysUserSession sysUser) {
		   StringBuffer sb = new StringBuffer(200);
		   sb.append("SELECT x.role_sid AS roleSid, ");
		   sb.append("x.role_code as roleCode, ");
		   sb.append("x.role_name as roleName, ");
		   sb.append("x.xpmobs_sid as xpmobsSid, ");
		   sb.append("x.Regm_sid as regmSid, ");
		   sb.append("x.is_admin as isAdmin, ");
		   sb.append("x.registerdate as registerdate, ");
		   sb.append("x.registerhuman as registerhuman, ");
		   sb.append("x.registerhuman_sid as registerhumanSid, ");
		   sb.append("x.remark as remark ");
		   // The always-true condition lets each filter start with AND.
		   sb.append("FROM xpm_role x WHERE 1 = 1 ");
		   sb.append("AND x.Regm_sid = :regmSid ");
		   
			final String sql = sb.toString();

			return (List<XpmRole>) this.getHibernateTemplate().execute(new HibernateCallback() {
				@SuppressWarnings("deprecation")
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					SQLQuery q = session.createSQLQuery(sql);
					q.setString("regmSid", sysUser.getRegmID()) ;
					q.addScalar("roleSid", Hibernate.STRING);
					q.addScalar("roleCode", Hibernate.STRING);
					q.addScalar("roleName", Hibernate.STRING);
					q.addScalar("xpmobsSid", Hibernate.STRING);
					q.addScalar("regmSid", Hibernate.STRING);
					q.addScalar("isAdmin", Hibernate.STRING);
					// registerdate is read as a timestamp to fill XpmRole's Date field.
					q.addScalar("registerdate", Hibernate.TIMESTAMP);
					q.addScalar("registerhuman", Hibernate.STRING);
					q.addScalar("registerhumanSid", Hibernate.STRING);
					q.addScalar("remark", Hibernate.STRING);
					// Each alias above is matched by name to an XpmRole setter.
					q.setResultTransformer(Transformers.aliasToBean(XpmRole.class));
					return q.list();
				}
			});
		}

}
