/*
 * Hibernate DAO for PxpmNoticeHuman rows keyed by the String noticeHumanSid, plus one query over
 * XpmHuman. findNoticeHuman builds its HQL text before the callback and binds parameters inside
 * it, so the optional exclusion clause is appended and bound under the same non-empty test on li.
 */
package com.syraro.module.pxpmnoticehuman.dao;

import com.syraro.module.pxpmnoticehuman.model.PxpmNoticeHuman;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class PxpmNoticeHumanDao extends BaseHibernateDao<PxpmNoticeHuman, String> {
	@Override
	public String getEntityId(PxpmNoticeHuman entity) {
		return entity.getNoticeHumanSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<PxpmNoticeHuman> getEntityClass() {
		return PxpmNoticeHuman.class;
	}

	/**
	 * 获取单个企业的所有干部信息（排除 li 中已有的人员）
	 */
	public List<XpmHuman> findNoticeHuman(final List<String> li, final SysUserSession sysUser) {
		StringBuffer sb = new StringBuffer(200);
		sb.append("from XpmHuman where ");
		// A null or empty li adds no clause, so an empty list is never bound to the IN parameter.
		if (li != null && li.size() != 0) {
			sb.append("humanSid not in (:list) AND ");
		}
		sb.append("regmSid = :regmSid ");
		sb.append("AND xpmobsSid = :xpmobsSid ");

		final String queryString = sb.toString();
		List<XpmHuman> noticeHumans = this.getHibernateTemplate().execute(new HibernateCallback<List<XpmHuman>>() {
			@SuppressWarnings("unchecked")
			public List<XpmHuman> doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(queryString);
				if (li != null && li.size() != 0) {
					query.setParameterList("list", li);
				}
				// sysUser must be non-null. For example, li = [h1, h2] returns every XpmHuman with
				// the session's regmSid and xpmobsSid except h1 and h2.
				query.setParameter("regmSid", sysUser.getRegmID());
				query.setParameter("xpmobsSid", sysUser.getXpmobssid());
				return query.list();
			}
		});
		return noticeHumans;
	}
}
