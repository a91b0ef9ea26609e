/*
 * Reads rows of the document tree through Hibernate HQL, and gives the base DAO the entity class
 * and id accessor it needs. findRoot returns every row without a parent. findFolderByPid returns
 * one level of children for a given xpmobsSid, regmSid and docType, and treats the literal string
 * "null" as a request for top-level rows. Both run through HibernateTemplate callbacks, with
 * parameters bound inside the callback.
 */
package com.syraro.module.xpmdocmanagement.dao;

import com.syraro.module.xpmdocmanagement.model.XpmDocmanagement;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * 文档管理
 * @ClassName: XpmDocmanagementDao 
 *
*/

@Repository
public class XpmDocmanagementDao extends BaseHibernateDao<XpmDocmanagement,String>{

	@Override
	public String getEntityId(XpmDocmanagement entity) {
		return entity.getId();
	}

	public String getDefaultSortColumn() {
		// Returns null, so this DAO supplies no default sort column to its base class.
		return null;
	}

	public Class<XpmDocmanagement> getEntityClass() {
		
		return XpmDocmanagement.class;
	}
	
	public List<XpmDocmanagement> findRoot(){
		final StringBuffer sb = new StringBuffer(200);
		sb.append(" from XpmDocmanagement ");
		// A row counts as top level when its parent is SQL NULL or an empty string, so roots
		// stored either way are found.
		sb.append(" where pId is null OR  pId='' ");
		
		final String queryString = sb.toString();
		return (List<XpmDocmanagement>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query query = s.createQuery(queryString);
				return query.list();
			}
		});
	}
	
	
	
	public List<XpmDocmanagement> findFolderByPid(final String xpmobsSid,final String regmSid,final String pId,final String proSid){
		final StringBuffer sb = new StringBuffer(200);
		sb.append(" from XpmDocmanagement ");
		// The text "null", not a Java null, selects top-level rows; a Java null pId throws
		// NullPointerException at this call.
		if(pId.equals("null")){
			sb.append(" where (pId is null OR  pId='') ");
		}else{
			sb.append(" where pId = :pId ");
		}
		// These filters are appended to both branches; the root branch is parenthesised so the
		// "and" terms apply to both null and empty parents, not only to the pId='' test.
		sb.append(" and xpmobsSid   = :xpmobsSid ");
		sb.append(" and regmSid = :regmSid  ");
		// proSid is bound against the docType property, so docType doubles as the project key
		// here.
		sb.append(" and docType = :proSid ");//项目编码
		
		final String queryString = sb.toString();
		return (List<XpmDocmanagement>) this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session s) throws HibernateException, SQLException {
				Query query = s.createQuery(queryString);
				query.setParameter("xpmobsSid", xpmobsSid);
				query.setParameter("regmSid", regmSid);
				query.setParameter("proSid", proSid);
				// :pId exists only in the non-root query; binding it when the HQL lacks that
				// parameter would make Hibernate throw.
				if(!pId.equals("null")){
					query.setParameter("pId", pId);
				}
				return query.list();
			}
		});
	}
	
	
	
	
}
