/*
 * Reads and writes role-to-business permission data for the xpm_rolelimit entity through Spring's
 * HibernateTemplate. Three small hooks give the inherited base DAO the entity's id, class and
 * default sort. Each other method builds a query string, then runs it inside a HibernateCallback
 * that binds named parameters on the session. Lookups use native SQL on the v_xpmbusiness view,
 * keep only rows whose isuse is '1', and return either raw business_sid strings or seven aliased
 * columns mapped onto XpmBusiness beans. The one delete uses HQL on the mapped entity, and no
 * state is kept between calls.
 */
package com.syraro.module.xpmrolelimit.dao;

import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.syraro.module.xpmrolelimit.model.XpmRolelimit;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmRolelimitDao extends BaseHibernateDao<XpmRolelimit,String> {
    
    /**
     * Gives the base DAO the primary key, which Hibernate generates as a uuid on save.
     */
    public String getEntityId(XpmRolelimit entity) {
        return entity.getRolelimitSid();
    }
    
    /**
     * Hands back the model's sort constant, which is declared as null.
     */
    public String getDefaultSortColumn() {
        return XpmRolelimit.DEFAULT_SORT_COLUMNS_HIBERNATE;
    }
    
    public Class<XpmRolelimit> getEntityClass() {
        return XpmRolelimit.class;
    }
    
    /**
     * 根据角色查询业务ID
     * @param xpmobssid 组织ID
     * @param rolesid 角色ID
     * */
    public List<String> getBusinessIds(final String xpmobssid,
		final String rolesid) {
    	// The 200 is only an initial capacity; the buffer grows if the SQL runs longer.
    	StringBuffer sb = new StringBuffer(200);
    	sb.append("SELECT v.business_sid ");
		sb.append("FROM v_xpmbusiness v ");
		sb.append("WHERE v.role_sid = :rolesid ");
		sb.append("AND v.isuse = '1' ");
		final String sql = sb.toString();
		
		// The cast is unchecked because list() returns a raw List; with one selected column, each
		// row comes back as that column's value rather than as an Object array.
		@SuppressWarnings("unchecked")
		List<String> vs = (List<String>)getHibernateTemplate().execute(
                new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        SQLQuery q = session.createSQLQuery(sql);
                        q.setString("rolesid", rolesid);
                        return q.list();
                    }
                }
            );
		
		return vs;
    }
    /**
     * 根据管理员查询业务ID
     * */
    public List<String> getBusinessIdsIndex(final String xpmobssid, final String humanSid) {
    	StringBuffer sb = new StringBuffer(200);
    	// DISTINCT collapses repeats, since the same business_sid can appear once for each role
    	// that grants it.
    	sb.append("SELECT DISTINCT v.business_sid ");
		sb.append("FROM v_xpmbusiness v ");
		sb.append("WHERE v.isuse = '1' ");
		// With a null xpmobssid no role filter is added, so every in-use business under the fixed
		// prefix is returned whatever humanSid is. The callback tests the same condition before
		// binding humanSid, because Hibernate rejects a parameter that the SQL does not contain,
		// so the two checks must stay in step.
		if (xpmobssid!=null) {
			sb.append("AND v.role_sid in ");
			sb.append("(SELECT x.role_sid FROM xpm_human_role x WHERE x.human_sid = :humanSid) ");
		}
		// The trailing % makes this a prefix match: only full codes that start with this fixed
		// comma-joined path are kept.
		sb.append("AND v.business_full_code like '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b%' ");
		final String sql = sb.toString();

		@SuppressWarnings("unchecked")
		List<String> vs = (List<String>)getHibernateTemplate().execute(
                new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        SQLQuery q = session.createSQLQuery(sql);
                        if (xpmobssid != null) {
                            q.setString("humanSid", humanSid);
                        }
                        return q.list();
                    }
                }
            );
		
		return vs;
    }
    
	/**
	 * 根据角色ID删除旧权限
	 */
	public int delOldLimit(final String rolesid, final String xpmobssid) {
		// HQL bulk delete on the mapped entity; it runs straight against the table and goes around
		// entities already loaded in the session.
		final String sql = "DELETE XpmRolelimit x where x.roleSid = :roleSid";
		// executeUpdate returns the number of deleted rows as an Integer, which is unboxed for the
		// int return.
		return (Integer)getHibernateTemplate().execute(
                new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        Query q = session.createQuery(sql);
                        q.setString("roleSid", rolesid);
                        return q.executeUpdate();
                    }
                }
            );
	}
	
	public List<XpmBusiness> getBusiness(final String usrType, final String humanSid) {
		
		StringBuffer sb = new StringBuffer(200);
		
        // Each alias must match a property of XpmBusiness, because aliasToBean sets bean
        // properties by alias name.
        sb.append("SELECT DISTINCT v.business_sid  AS id, ");
        sb.append("v.business_name AS name, ");
        sb.append("v.parent_sid    AS pId, ");
        sb.append("v.business_sort AS businessSort, ");
        sb.append("v.business_url  AS businessUrl, ");
        sb.append("v.buiness_level AS buinessLevel, ");
        sb.append("v.icon AS buinessIcon ");
		sb.append("FROM v_xpmbusiness v ");
		// Keeps rows for any role held by humanSid, so the result is the union of all of that
		// person's roles.
		sb.append("WHERE v.role_sid in ");
		sb.append("(SELECT x.role_sid FROM xpm_human_role x WHERE x.human_sid = :humanSid) ");
		sb.append("AND v.isuse = '1' ");
		// One fixed business_sid is always left out of this menu.
		sb.append("AND v.business_sid not in (");
		sb.append("'5f458ee423884142bdf837aa0e9b44a9'");
		sb.append(") ");
		// Rows come back in business_sort order, so callers can build the menu in display order.
		sb.append("ORDER BY v.business_sort ASC ");

		final String sql = sb.toString();
		
		@SuppressWarnings("unchecked")
		List<XpmBusiness> vs = (List<XpmBusiness>)getHibernateTemplate().execute(
	                new HibernateCallback() {
	                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
	                        SQLQuery q = session.createSQLQuery(sql);
	                        q.setString("humanSid", humanSid);
	                        // Each column is declared as a string, so businessSort and
	                        // buinessLevel also reach the bean as strings, not numbers.
	                        q.addScalar("id",Hibernate.STRING);
	                        q.addScalar("name",Hibernate.STRING);
	                        q.addScalar("pId",Hibernate.STRING);
	                        q.addScalar("businessSort",Hibernate.STRING);
	                        q.addScalar("businessUrl",Hibernate.STRING);
	                        q.addScalar("buinessLevel",Hibernate.STRING);
	                        q.addScalar("buinessIcon",Hibernate.STRING);
	                        q.setResultTransformer(Transformers.aliasToBean(XpmBusiness.class));
	                        return q.list();
	                    }
	                }
	            );
			
			return vs;
	}

	/**
	 * 根据父级业务id获取该业务下的所有业务
	 */
	public List<XpmBusiness> getBusinessByParentBuinessId(final String humanSid, final String parentBuinessId, final String xpmobsSid) {
		
		StringBuffer sb = new StringBuffer(200);
		
        sb.append("SELECT DISTINCT v.business_sid  AS id, ");
        sb.append("v.business_name AS name, ");
        sb.append("v.parent_sid    AS pId, ");
        sb.append("v.business_sort AS businessSort, ");
        sb.append("v.business_url  AS businessUrl, ");
        sb.append("v.buiness_level AS buinessLevel, ");
        sb.append("v.icon AS buinessIcon ");
		sb.append("FROM v_xpmbusiness v ");
		sb.append("WHERE v.role_sid in ");
		// Unlike getBusiness, roles count only if they also belong to the xpm_role row for the
		// given organisation, joined on role_sid.
		sb.append(" (select xhr.role_sid from xpm_human_role xhr,xpm_role xr where xhr.role_sid = xr.role_sid and  xhr.human_sid = :humanSid  and  xr.xpmobs_sid = :xpmobsSid )");
		sb.append("AND v.isuse = '1' ");
		// LIKE with the bound pattern keeps any business whose full code contains the parent id
		// anywhere, so the parent itself and all levels below it are returned.
		sb.append("AND v.business_full_code like :parentBuinessId ");
		sb.append("ORDER BY v.business_sort ASC ");

		final String sql = sb.toString();
		
		@SuppressWarnings("unchecked")
		List<XpmBusiness> vs = (List<XpmBusiness>)getHibernateTemplate().execute(
	                new HibernateCallback() {
	                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
	                        SQLQuery q = session.createSQLQuery(sql);
	                        q.setString("humanSid", humanSid);
	                        q.setString("xpmobsSid", xpmobsSid);
	                        // Wraps the id in % on both sides, e.g. "abc" binds "%abc%"; a null
	                        // parentBuinessId is appended as the text "null", giving "%null%".
	                        q.setString("parentBuinessId", new StringBuilder("%").append(parentBuinessId).append("%").toString());
	                        q.addScalar("id",Hibernate.STRING);
	                        q.addScalar("name",Hibernate.STRING);
	                        q.addScalar("pId",Hibernate.STRING);
	                        q.addScalar("businessSort",Hibernate.STRING);
	                        q.addScalar("businessUrl",Hibernate.STRING);
	                        q.addScalar("buinessLevel",Hibernate.STRING);
	                        q.addScalar("buinessIcon",Hibernate.STRING);
	                        q.setResultTransformer(Transformers.aliasToBean(XpmBusiness.class));
	                        return q.list();
	                    }
	                }
	            );
			
    	return vs;
	}
	/**
	 * 获取后台菜单权限业务
	 */
	public List<XpmBusiness> getBusinessBackstage(final String usrType, final String humanSid) {
		
		StringBuffer sb = new StringBuffer(200);
		
        sb.append("SELECT DISTINCT v.business_sid  AS id, ");
        sb.append("v.business_name AS name, ");
        sb.append("v.parent_sid    AS pId, ");
        sb.append("v.business_sort AS businessSort, ");
        sb.append("v.business_url  AS businessUrl, ");
        sb.append("v.buiness_level AS buinessLevel, ");
        sb.append("v.icon AS buinessIcon ");
		sb.append("FROM v_xpmbusiness v ");
		sb.append("WHERE v.role_sid in ");
		sb.append("(SELECT x.role_sid FROM xpm_human_role x WHERE x.human_sid = :humanSid) ");
		sb.append("AND v.isuse = '1' ");
		// Same query as getBusiness, narrowed to full codes that start with this second fixed
		// prefix.
		sb.append("AND v.business_full_code like '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354%' ");

		// The same fixed business_sid is left out here as in getBusiness.
		sb.append("AND v.business_sid not in (");
		sb.append("'5f458ee423884142bdf837aa0e9b44a9'");
		sb.append(") ");
		sb.append("ORDER BY v.business_sort ASC ");

		final String sql = sb.toString();
		
		@SuppressWarnings("unchecked")
		List<XpmBusiness> vs = (List<XpmBusiness>)getHibernateTemplate().execute(
	                new HibernateCallback() {
	                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
	                        SQLQuery q = session.createSQLQuery(sql);
	                        q.setString("humanSid", humanSid);
	                        q.addScalar("id",Hibernate.STRING);
	                        q.addScalar("name",Hibernate.STRING);
	                        q.addScalar("pId",Hibernate.STRING);
	                        q.addScalar("businessSort",Hibernate.STRING);
	                        q.addScalar("businessUrl",Hibernate.STRING);
	                        q.addScalar("buinessLevel",Hibernate.STRING);
	                        q.addScalar("buinessIcon",Hibernate.STRING);
	                        // Without the transformer, each row would come back as an Object array
	                        // rather than as an XpmBusiness.
	                        q.setResultTransformer(Transformers.aliasToBean(XpmBusiness.class));
	                        return q.list();
	                    }
	                }
	            );
			
			return vs;
	}
	
	
}
