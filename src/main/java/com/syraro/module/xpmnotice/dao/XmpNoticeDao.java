/*
 * Runs native SQL against the XMP_NOTICE table for one user within one XPMOBS_SID scope. The
 * notices a user sees are the union of two sets: rows in that scope whose NOTICE_USERCODE is null
 * or empty, and rows addressed to the user's NOTICE_USERCODE. Each public method first builds its
 * SQL string, then runs it through a HibernateTemplate callback that binds named parameters from
 * the same XmpNotice probe object. getAllCount and findAllPageByPram share the same optional
 * status filter, so their count and pages agree. getUnreadCount and findAllByPram pair the same
 * way, with the status fixed to '0'.
 */
package com.syraro.module.xpmnotice.dao;

import com.syraro.module.xpmnotice.model.XmpNotice;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XmpNoticeDao extends BaseHibernateDao<XmpNotice, String> {
	
	public Class<XmpNotice> getEntityClass() {
		return XmpNotice.class;
	}

	public String getDefaultSortColumn() {
		return null;
	}
	
	@Override
	public String getEntityId(XmpNotice entity) {
		// Identity comes from noticeId, the property mapped as @Id on XmpNotice.
		return entity.getNoticeId();
	}
	
	// 消息读取状态
    public Object haveReadStatus(final XmpNotice xmpNotice) {
    	String sql = "UPDATE  XMP_NOTICE  SET  NOTICE_STATUS= :noticeStatus ";
        if (xmpNotice.getNoticeId() != null && !"".equals(xmpNotice.getNoticeId())) {
        	sql += " WHERE NOTICE_ID = :noticeId";
        } else {
        	// The OR sits outside the parentheses, so the user's own rows match on NOTICE_USERCODE
        	// alone, in any XPMOBS_SID.
        	sql += " WHERE (XPMOBS_SID = :xpmobsSid AND (NOTICE_USERCODE IS NULL OR NOTICE_USERCODE = '')) OR NOTICE_USERCODE = :noticeUserCode";
        }
        // Copied into a final local so the anonymous callback below can read it.
        final String sqlStr = sql;

        return this.getHibernateTemplate().execute(
        		new HibernateCallback() {
                        public Object doInHibernate(Session ses) throws HibernateException, SQLException {
                                SQLQuery q = ses.createSQLQuery(sqlStr);
                                q.setParameter("noticeStatus", xmpNotice.getNoticeStatus());
                                // This test must match the one that built the SQL: the clause
                                // names either noticeId or the notices the user sees.
                                if (xmpNotice.getNoticeId() != null && !"".equals(xmpNotice.getNoticeId())) {
                                    q.setParameter("noticeId", xmpNotice.getNoticeId());
                                } else {
                                    q.setParameter("xpmobsSid", xmpNotice.getXpmobsSid());
                                    q.setParameter("noticeUserCode", xmpNotice.getNoticeUserCode());
                                }
                                return q.executeUpdate();
                        }
                }
        );
    }
    
    /**
     * Counts the rows the paged query lists before LIMIT applies, and returns the single value
     * from uniqueResult. A null or empty noticeStatus drops the status filter from both branches,
     * so all of the user's notices are counted.
     */
    public Object getAllCount(final XmpNotice xmpNotice) {
    	StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT  COUNT(1) FROM (");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE XPMOBS_SID = :xpmobsSid  AND   (NOTICE_USERCODE IS NULL OR NOTICE_USERCODE = '')");
    	
    	if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
    		sb.append(" AND  NOTICE_STATUS= :noticeStatus");
	    }
    	sb.append(")");
    	
    	// UNION rather than UNION ALL drops rows that are identical in both branches before they
    	// are counted.
    	sb.append(" UNION");
    	
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE  NOTICE_USERCODE = :userCode ");
    	
    	if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
    		sb.append(" AND  NOTICE_STATUS= :noticeStatus");
	    }
    	// The derived table gets the alias T, which the outer query reads from and which databases
    	// such as MySQL require.
    	sb.append(")) AS T");
    	
    	final String sql = sb.toString();

        return this.getHibernateTemplate().execute(
        		new HibernateCallback() {
                    public Object doInHibernate(Session ses)
                            throws HibernateException, SQLException {
                            SQLQuery q = ses.createSQLQuery(sql);
                            q.setParameter("xpmobsSid", xmpNotice.getXpmobsSid());
                            q.setParameter("userCode", xmpNotice.getNoticeUserCode());
                            
                            // Repeats the null-or-empty test used when building the SQL. Binding
                            // noticeStatus when the placeholder is absent, or leaving it unbound
                            // when it is present, makes Hibernate reject the query.
                            if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
                        		q.setString("noticeStatus", xmpNotice.getNoticeStatus());
                    	    }
                            return  q.uniqueResult();
                    }
                }
        );
    }
    
    /**
     * Returns one page of the same union getAllCount counts, newest CREATE_TIME first. Because no
     * entity is added to the SQLQuery, the result is a raw list with one Object[] per row holding
     * every XMP_NOTICE column.
     */
    public List findAllPageByPram(final XmpNotice xmpNotice, final int start, final int end) {
	    StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT T.* FROM (");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE XPMOBS_SID = :xpmobsSid  AND   (NOTICE_USERCODE IS NULL OR NOTICE_USERCODE = '')");
    	
    	if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
    		sb.append(" AND  NOTICE_STATUS= :noticeStatus");
	    }
    	sb.append(")");
    	
    	sb.append(" UNION");
    	
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE  NOTICE_USERCODE = :userCode ");
    	
    	if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
    		sb.append(" AND  NOTICE_STATUS= :noticeStatus");
	    }
    	sb.append(")) AS T");
    	// LIMIT :start,:end takes an offset and a row count, so the value bound as end is the page
    	// size. For example, start 20 and end 10 return the 21st to 30th rows.
    	sb.append(" ORDER BY T.CREATE_TIME DESC LIMIT :start,:end ");
    	    	
    	final String sql = sb.toString();

        return (List)this.getHibernateTemplate().execute(
                new HibernateCallback() {
                        public Object doInHibernate(Session ses)
                                throws HibernateException, SQLException {
                                SQLQuery query = ses.createSQLQuery(sql);
                                query.setParameter("xpmobsSid", xmpNotice.getXpmobsSid());
                                query.setString("userCode", xmpNotice.getNoticeUserCode());
                                
                                if (xmpNotice.getNoticeStatus() != null && !"".equals(xmpNotice.getNoticeStatus())) {
                            		query.setString("noticeStatus", xmpNotice.getNoticeStatus());
                        	    }
                                
                                query.setInteger("start", start);
                                query.setInteger("end", end);
                                
                                return query.list();
                        }
                }
        );
	    
    }
    
    /**
     * Lists the scope's and the user's notices whose status is '0', newest first, with no paging;
     * xmpNotice's own noticeStatus is ignored.
     */
    public List findAllByPram(final XmpNotice xmpNotice){
    	StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT T.* FROM (");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE XPMOBS_SID = :xpmobsSid  AND   (NOTICE_USERCODE IS NULL OR NOTICE_USERCODE = '') AND NOTICE_STATUS ='0')");
    	sb.append(" UNION");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE  NOTICE_USERCODE = :userCode  AND  NOTICE_STATUS ='0')) AS T");
    	sb.append(" ORDER BY T.CREATE_TIME DESC");    	    	
 
    	final String sql = sb.toString();

        return (List)this.getHibernateTemplate().execute(
                new HibernateCallback() {
                        public Object doInHibernate(Session ses)
                                throws HibernateException, SQLException {
                                SQLQuery query = ses.createSQLQuery(sql);
                                query.setParameter("xpmobsSid", xmpNotice.getXpmobsSid());
                                query.setString("userCode", xmpNotice.getNoticeUserCode());
                                return query.list();
                        }
                }
        );
    }
    
    /**
     * Counts exactly the rows findAllByPram returns.
     */
    public Object getUnreadCount(final XmpNotice xmpNotice) {
    	StringBuffer sb = new StringBuffer();
    	sb.append(" SELECT  COUNT(1) FROM (");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE XPMOBS_SID = :xpmobsSid  AND   (NOTICE_USERCODE IS NULL OR NOTICE_USERCODE = '') AND NOTICE_STATUS ='0')");
    	sb.append(" UNION");
    	sb.append(" (SELECT * FROM  XMP_NOTICE   WHERE  NOTICE_USERCODE = :userCode  AND  NOTICE_STATUS ='0')) AS T");
    	
    	final String sql = sb.toString();

        return this.getHibernateTemplate().execute(
        		new HibernateCallback() {
                    public Object doInHibernate(Session ses)
                            throws HibernateException, SQLException {
                            SQLQuery q = ses.createSQLQuery(sql);
                            q.setParameter("xpmobsSid", xmpNotice.getXpmobsSid());
                            q.setParameter("userCode", xmpNotice.getNoticeUserCode());
                            return  q.uniqueResult();
                    }
                }
        );
    }
}
