/*
 * Reads and pages PxpmNotice rows through Hibernate for the Spring bean "pxpmNoticeDao". It
 * supplies the entity class and id accessor that the generic BaseHibernateDao type asks for. It
 * adds one native SQL query, built from whichever filters are filled in. That query runs inside
 * the template's HibernateCallback, which hands it a Session.
 */
package com.syraro.module.pxpmnotice.dao;

import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository("pxpmNoticeDao")
public class PxpmNoticeDao extends BaseHibernateDao<PxpmNotice, String> {
	/**
	 * The String key in the class declaration matches noticeSid, which is returned as it is.
	 */
	@Override
	public String getEntityId(PxpmNotice entity) {
		return entity.getNoticeSid();
	}

	/**
	 * No default sort. PxpmNotice.DEFAULT_SORT_COLUMNS_HIBERNATE names columns, and one that does
	 * not exist, so it cannot be used as an HQL order by.
	 */
	public String getDefaultSortColumn() {
		return null;
	}

	public Class<PxpmNotice> getEntityClass() {
		return PxpmNotice.class;
	}

	/**
	 * 公告滚动列表: the newest notices first, one page at a time. Native SQL, so each row is an
	 * Object array with the columns in the order selected here (the service reads them by
	 * position). A null or empty noticeType, xpmobsSid or regmSid adds no filter. In the
	 * LIMIT offset,count form, end is a row count: start 0 with end 10 gives the first 10 rows.
	 */
	public List findRollListByPram(final PxpmNotice pxpmNotice, final int start, final int end) {
		StringBuffer sb = new StringBuffer();
		final Map<String, Object> params = new HashMap<String, Object>();
		sb.append(" SELECT notice_sid, notice_title, notice_content, notice_type, right_type, creator,");
		sb.append(" createDate, updator, updateDate, remark, xpmobs_sid, Regm_sid");
		// The always-true 1=1 lets every optional filter below start with AND, whichever of them
		// are present.
		sb.append(" FROM p_xpm_notice WHERE 1=1");
		// pxpmNotice must not be null, because its getters are called without a check.
		if (pxpmNotice.getNoticeType() != null && !"".equals(pxpmNotice.getNoticeType())) {
			sb.append(" AND notice_type = :noticeType");
			params.put("noticeType", pxpmNotice.getNoticeType());
		}
		if (pxpmNotice.getXpmobsSid() != null && !"".equals(pxpmNotice.getXpmobsSid())) {
			sb.append(" AND xpmobs_sid = :xpmobsSid");
			params.put("xpmobsSid", pxpmNotice.getXpmobsSid());
		}
		if (pxpmNotice.getRegmSid() != null && !"".equals(pxpmNotice.getRegmSid())) {
			sb.append(" AND Regm_sid = :regmSid");
			params.put("regmSid", pxpmNotice.getRegmSid());
		}
		sb.append(" ORDER BY createDate DESC LIMIT :start,:end ");
		// The paging values are bound as Integer parameters rather than written into the SQL text.
		params.put("start", start);
		params.put("end", end);

		final String sql = sb.toString();

		return (List) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session ses)
							throws HibernateException, SQLException {
						SQLQuery query = ses.createSQLQuery(sql);
						// setProperties binds each map entry to the named parameter with the same
						// name, so the map must hold a value for exactly the names the appended
						// SQL uses.
						query.setProperties(params);
						return query.list();
					}
				}
		);
	}
}
