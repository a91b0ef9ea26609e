/*
 * Reads VnoticeHuman rows and lists XpmHuman candidates through Hibernate callbacks on the
 * inherited template. findNoticeNews takes its three filter values from one comma string, while
 * getAddNoticeHumanList widens or narrows its filter by the session user's type and role flag.
 * Each method fixes its HQL text first, and the callback binds exactly the parameters that text
 * names.
 */
package com.syraro.module.pxpmnoticehuman.dao;

import com.syraro.common.enumerable.UserType;
import com.syraro.module.pxpmnoticehuman.model.VnoticeHuman;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class VnoticeHumanDao extends BaseHibernateDao<VnoticeHuman, String> {

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<VnoticeHuman> getEntityClass() {
		return VnoticeHuman.class;
	}

	@Override
	public String getEntityId(VnoticeHuman entity) {
		return null;
	}

	/**
	 * 获取当前信息的所有阅读人员信息
	 * @param ids 逗号分隔的 xpmobsSid,regmSid,humanSid
	 */
	public List<VnoticeHuman> findNoticeNews(String ids) {
		final StringBuffer sb = new StringBuffer(200);
		// With fewer than three comma parts, parts[2] throws ArrayIndexOutOfBoundsException; any
		// parts after the third are ignored.
		final String[] parts = ids.split(",");
		final List<String> list = new ArrayList<String>();
		list.add(parts[2]);
		// Rows whose nhumanSid is the literal "all" also match. For example, ids "o1,r1,h9"
		// returns rows with xpmobsSid o1, regmSid r1 and nhumanSid h9 or all, newest createDate
		// first.
		list.add("all");
		sb.append(" from VnoticeHuman ");
		sb.append(" where ");
		sb.append(" xpmobsSid =:xpmobsSid ");
		sb.append(" and regmSid =:regmSid ");
		sb.append(" and nhumanSid in (:list) ");
		sb.append(" order by createDate desc");

		final String sql = sb.toString();
		return this.getHibernateTemplate().execute(new HibernateCallback<List<VnoticeHuman>>() {
			@SuppressWarnings("unchecked")
			public List<VnoticeHuman> doInHibernate(Session session) throws HibernateException, SQLException {
				final Query q = session.createQuery(sql);
				q.setParameter("xpmobsSid", parts[0]);
				q.setParameter("regmSid", parts[1]);
				q.setParameterList("list", list);

				return q.list();
			}
		});
	}

	public List<XpmHuman> getAddNoticeHumanList(final List<String> li, final SysUserSession sysUser) {
		StringBuffer sb = new StringBuffer(200);
		// The constructor projection fills only humanSid, humanCode and humanName, and needs a
		// matching three-argument XpmHuman constructor.
		sb.append("select new XpmHuman(humanSid, humanCode, humanName) from XpmHuman ");
		sb.append("where 1=1 ");
		if (li != null && li.size() != 0) {
			sb.append("AND humanSid not in (:list) ");
		}
		// A super admin, or a user whose roleFlag is null or not "0", gets no scope filter; a
		// group admin with roleFlag "0" is limited to the session's regmSid; any other user with
		// roleFlag "0" is limited to both regmSid and xpmobsSid.
		final boolean byRegm = !UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType()) && "0".equals(sysUser.getRoleFlag());
		final boolean byObs = byRegm && !UserType.GROUP_ADMIN.getCode().equals(sysUser.getUserType());
		if (byRegm) {
			sb.append("AND regmSid = :regmSid ");
			if (byObs) {
				sb.append("AND xpmobsSid = :xpmobsSid ");
			}
		}
		final String queryString = sb.toString();
		List<XpmHuman> noticeHumans = this.getHibernateTemplate().execute(new HibernateCallback<List<XpmHuman>>() {
			@SuppressWarnings("unchecked")
			public List<XpmHuman> doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(queryString);
				if (li != null && li.size() != 0) {
					query.setParameterList("list", li);
				}
				// Binding mirrors the appended clauses; byObs is true only when byRegm is, so
				// xpmobsSid is never bound without regmSid.
				if (byRegm) {
					query.setParameter("regmSid", sysUser.getRegmID());
					if (byObs) {
						query.setParameter("xpmobsSid", sysUser.getXpmobssid());
					}
				}
				return query.list();
			}
		});
		return noticeHumans;
	}
}
