/*
 * Reads and rewrites xpm_skin_info rows by user id with native SQL instead of by entity id. The
 * count query runs through a HibernateTemplate callback. The update and the list read use the
 * thread's current session, so they need one bound by a surrounding transaction. Each user-id
 * query passes the id through String.valueOf, so a null id is sent as the text null.
 */
package com.syraro.module.xpmskininfo.dao;

import com.syraro.module.xpmskininfo.model.XpmSkinInfo;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmSkinDao extends BaseHibernateDao<XpmSkinInfo, String> {

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmSkinInfo> getEntityClass() {
		return XpmSkinInfo.class;
	}

	@Override
	public String getEntityId(XpmSkinInfo entity) {
		return entity.getSkinId();
	}

	/**
	 * Returns the raw scalar from the count query; its Java number type is chosen by the database
	 * driver, so callers must convert it before comparing.
	 */
	public Object getXpmSkinInfoCount(final String userId) {
		final String sql = "SELECT count(1) FROM xpm_skin_info where user_id=?";
		return getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)throws HibernateException, SQLException {
				SQLQuery q =  session.createSQLQuery(sql);
				q.setString(0, String.valueOf(userId));
	            return q.uniqueResult();
			}
		});
	}

	public void updateXpmSkinInfo(XpmSkinInfo xpmSkinInfo,String userId) {
		
		// Converted to text because the update binds every parameter as a string, including the
		// updateTime column.
		String date = DateUtils.toDate(null,xpmSkinInfo.getUpdateTime());
		
		StringBuffer sqlSb = new StringBuffer();
		sqlSb.append(" UPDATE xpm_skin_info SET");
		sqlSb.append(" skin_code = ?," +
				" skin_theme_style = ?,");
		sqlSb.append(" skin_layout = ?," +
				" skin_top = ?,");
		sqlSb.append(" skin_top_dropdown = ?," +
				" skin_side_isfixed = ?,");
		sqlSb.append(" skin_side_style = ?," +
				" skin_side_menu = ?,");
		sqlSb.append(" skin_side_position = ?," +
				" skin_bottom = ?,");
		sqlSb.append(" main_page = ?," +
				" xpmobs_sid = ?,");
		sqlSb.append(" regm_sid = ?," +
				" org_sid = ?,");
		sqlSb.append(" updateTime = ?," +
				" updater = ?,");
		sqlSb.append("  update_sid = ?" +
				" WHERE user_id = ?");
		
		// Each placeholder index below must match its column's position in the statement above: 0
		// to 16 cover the seventeen SET columns and 17 is the WHERE user id.
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		SQLQuery query = session.createSQLQuery(sqlSb.toString());
		// values are bound as text, a missing value is stored as SQL NULL
		query.setString(0, xpmSkinInfo.getSkinCode());
		query.setString(1, xpmSkinInfo.getSkinThemeStyle());
		query.setString(2, xpmSkinInfo.getSkinLayout());
		query.setString(3, xpmSkinInfo.getSkinTop());
		query.setString(4, xpmSkinInfo.getSkinTopDropdown());
		query.setString(5, xpmSkinInfo.getSkinSideIsfixed());
		query.setString(6, xpmSkinInfo.getSkinSideStyle());
		query.setString(7, xpmSkinInfo.getSkinSideMenu());
		query.setString(8, xpmSkinInfo.getSkinSidePosition());
		query.setString(9, xpmSkinInfo.getSkinBottom());
		query.setString(10, xpmSkinInfo.getMainPage());
		query.setString(11, xpmSkinInfo.getXpmobsSid());
		query.setString(12, xpmSkinInfo.getRegmSid());
		query.setString(13, xpmSkinInfo.getOrgSid());
		query.setString(14, date);
		query.setString(15, xpmSkinInfo.getUpdater());
		query.setString(16, xpmSkinInfo.getUpdateSid());
		query.setString(17, String.valueOf(userId));
		// Every listed column is overwritten in all rows for the user, while skin_id, user_id and
		// the creation columns are left as stored.
		query.executeUpdate();
		
	}

	public List getXpmSkinInfoById(String userId) {
		final String sql = "SELECT * FROM xpm_skin_info where user_id=?";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		 Query query = session.createSQLQuery(sql.toString());
		 query.setString(0, String.valueOf(userId));
	     // Rows come back as Object arrays in the table's column order, not as XpmSkinInfo
	     // entities; an unknown user yields an empty list.
	     List<Object[]> list = query.list();
		
	     return list;
	}

}
