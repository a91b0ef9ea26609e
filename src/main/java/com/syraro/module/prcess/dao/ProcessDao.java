package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.Todo;
import com.syraro.module.prcess.model.XPMProcess;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository("processDao")
public class ProcessDao extends BaseHibernateDao<XPMProcess, String> {

	@Override
	public String getEntityId(XPMProcess p) {
		return p.getProcessSid();
	}

	public String getDefaultSortColumn() {
		// Default sort clause: newest registerDate first.
		return " registerDate desc ";
	}

	public Class<XPMProcess> getEntityClass() {
		return XPMProcess.class;
	}
	
	
	public List<Todo> getTodoByList(final List<String> list ,final String usercode){
		return(List<Todo>)getHibernateTemplate().execute(new HibernateCallback() {
			
			String hql ="from Todo x where x.handlePersoncode = :usercode ORDER BY  stratTime desc";
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setParameter("usercode", usercode);
				List<Todo> list = query.list();
				return list;
			}
		});
	}

	/**
	 * setParameterList expands the array into the IN clause, so a process matches any of the given
	 * bussinessType values. Results are limited to xpmobsSid and sorted newest registerDate first.
	 */
	public List<XPMProcess> getXPMProcessByParm(final String[] parm ,final String xpmobsSid) {
		 return (List<XPMProcess>)getHibernateTemplate().execute(new HibernateCallback() {
		      String hql ="FROM XPMProcess x where x.bussinessType in (:parm) and x.xpmobsSid = :xpmobsSid ORDER BY x.registerDate desc";
		      public Object doInHibernate(Session session) throws HibernateException, SQLException{
		          Query query =session.createQuery(hql);
		          query.setParameterList("parm", parm);
		          query.setString("xpmobsSid", xpmobsSid);
		          List<XPMProcess> list = query.list();
		            return list;
		          }
		    });
	}
	
	
	
}
