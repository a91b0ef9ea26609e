/*
 * A Hibernate DAO for the VxpmProjectDecisions entity, keyed by projectSid and sorted by
 * approveDate ascending by default. One method runs any native SQL string exactly as given. The
 * other builds an HQL query from comma-separated year text, optionally limited to the user's
 * department. parseYears turns that text into values of the Java type mapped for approveDateYear,
 * so the IN list binds with the matching type.
 */
package com.syraro.module.xpmprojectdecision.dao;

import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**  
 *
 * Description: 领导看板 
 */
@Repository
public class LeadProjectDesktopDao extends BaseHibernateDao<VxpmProjectDecisions, String> {
	@SuppressWarnings("unchecked")
	@Override
	public String getEntityId(VxpmProjectDecisions entity) {
		return entity.getProjectSid();
	}

	public String getDefaultSortColumn() {
		return " approveDate asc ";
	}
    
	public Class<VxpmProjectDecisions> getEntityClass() {
		return VxpmProjectDecisions.class;
	}

	@SuppressWarnings("rawtypes")
	public List findLeadProjectDesktopById(String sqls){
	    // The parameter is copied to a final local so the anonymous callback can capture it. A
	    // native query returns one Object per row for a single column and an Object[] per row for
	    // several columns.
	    final String sql=sqls;
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
		    @Override
			public Object doInHibernate(Session session) throws HibernateException,SQLException {
				SQLQuery query=session.createSQLQuery(sql);
				return query.list();
			}
		});
	}
	
	@SuppressWarnings("rawtypes")
	public List<VxpmProjectDecisions> findLeadProjectDesktopByParm(String parm,final SysUserSession user,final boolean b){
		//b为true时只查询本部门数据
		final String years=parm;
		String sql1="From VxpmProjectDecisions v where v.approveDateYear in (:years) ";
		// The clause and its binding below both depend on b. If they disagreed, the query would
		// fail on a named parameter that is missing or unknown.
		if(b){
			sql1+="And v.regmSid = :regmSid ";
		}
		sql1+=" order by v.approveDate";
		final String sql=sql1;
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException,SQLException {
				Query query =  session.createQuery(sql);
				// Reading the mapped property type lets the same code bind years whether
				// approveDateYear is mapped as a number or as text.
				Type yearType=session.getSessionFactory().getClassMetadata(VxpmProjectDecisions.class).getPropertyType("approveDateYear");
				query.setParameterList("years", parseYears(years, yearType.getReturnedClass()), yearType);
				if(b){
					query.setString("regmSid", user.getRegmID());
				}
				return query.list();
			}
		});
	}

	private static List<Object> parseYears(String parm, Class<?> yearClass){
		List<Object> values=new ArrayList<Object>();
		// Example with an Integer-mapped year: "'2019',,2020" splits into "'2019'", "" and "2020".
		// The result is [2019, 2020], with the empty item skipped. Text that is not numeric throws
		// NumberFormatException from the callback when the type is numeric.
		for(String item : parm.split(",")){
			String value=item.trim();
			// The length check keeps a lone quote from reaching substring(1, 0), which would
			// throw.
			if(value.length()>1 && value.startsWith("'") && value.endsWith("'")){
				value=value.substring(1, value.length()-1).trim();
			}
			if(value.length()==0){
				continue;
			}
			if(Integer.class.equals(yearClass) || int.class.equals(yearClass)){
				values.add(Integer.valueOf(value));
			}else if(Long.class.equals(yearClass) || long.class.equals(yearClass)){
				values.add(Long.valueOf(value));
			}else{
				values.add(value);
			}
		}
		return values;
	}
}
