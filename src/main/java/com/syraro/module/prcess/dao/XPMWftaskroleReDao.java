/*
 * Reads and stores, through Hibernate, the task-role rows written by XPMWftaskroleReController,
 * keyed by wfTaskRole_ID. Its queries limit rows to the session user's xpmobssid and regmID, which
 * saveWftaskroleRe stamps on each row. They return distinct values of a single column rather than
 * whole rows.
 */
package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.Todo;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/*
任务角色对应数据表的数据访问接口
*/
@Repository("wftaskroleReDao")
public class XPMWftaskroleReDao extends BaseHibernateDao<XPMWftaskroleRe, String> {

	@Override
    /* 获取主键id */
	public String getEntityId(XPMWftaskroleRe p) {
		
		// Entity id handed to BaseHibernateDao.
		return p.getWfTaskRole_ID();
	}
	
	public String getDefaultSortColumn() {

		return null;
	}

	public Class<XPMWftaskroleRe> getEntityClass() {

		return XPMWftaskroleRe.class;
	}
	
	/**
	 * Returns the distinct flowId values configured for the user's xpmobsSid and regmId. Because
	 * only one column is selected, each element is a flowId value, and a flow with many task rows
	 * appears once.
	 */
	public List<String> getFlowId(final SysUserSession  SysUser){
	
		return (List<String>)getHibernateTemplate().execute(new HibernateCallback() {
			
			String hql ="SELECT distinct flowId from XPMWftaskroleRe WHERE  "
					+ "xpmobsSid=:xpmobsSid and regmId=:regmId";
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setParameter("xpmobsSid", SysUser.getXpmobssid());
				query.setParameter("regmId", SysUser.getRegmID());
				List<Todo> list = query.list();
				return list;
			}
		});
		
	}
	
	/**
	 * Same as getFlowId, but also filtered by bussinessType. Each list element is the selected
	 * flowId value.
	 */
	public List<XPMWftaskroleRe> getFlowIdBybussinessType(final SysUserSession  SysUser,final String bussinessType){
		return (List<XPMWftaskroleRe>)getHibernateTemplate().execute(new HibernateCallback() {
			
			String hql ="SELECT distinct flowId from XPMWftaskroleRe WHERE  "
					+ "xpmobsSid=:xpmobsSid and regmId=:regmId and bussinessType=:bussinessType";
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setParameter("xpmobsSid", SysUser.getXpmobssid());
				query.setParameter("regmId", SysUser.getRegmID());
				query.setParameter("bussinessType", bussinessType);
				List<XPMWftaskroleRe> list = query.list();
				return list;
			}
		});
	}
	
	/**
	 * Returns the distinct bussinessType values stored for one flowId within the user's xpmobsSid
	 * and regmId; each element is a bussinessType value.
	 */
	public List<XPMWftaskroleRe> getBussinessTypeByKey(final SysUserSession  SysUser , final String flowId){
		return (List<XPMWftaskroleRe>)getHibernateTemplate().execute(new HibernateCallback() {
			
			String hql ="SELECT distinct bussinessType from XPMWftaskroleRe WHERE  "
					+ "xpmobsSid=:xpmobsSid and regmId=:regmId and flowId=:flowId";
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setParameter("xpmobsSid", SysUser.getXpmobssid());
				query.setParameter("regmId", SysUser.getRegmID());
				query.setParameter("flowId", flowId);
				List<XPMWftaskroleRe> list = query.list();
				return list;
			}
		});
	}
	

}
