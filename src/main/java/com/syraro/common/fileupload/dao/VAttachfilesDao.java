package com.syraro.common.fileupload.dao;

import com.syraro.common.fileupload.model.VAttachfiles;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class VAttachfilesDao extends BaseHibernateDao<VAttachfiles, String> {

	@Override
	public String getEntityId(VAttachfiles entity) {
		return entity.getAttachSid();
	}

	public String getDefaultSortColumn() {
		return VAttachfiles.DEFAULT_SORT_COLUMNS;
	}

	public Class<VAttachfiles> getEntityClass() {
		return VAttachfiles.class;
	}

	/**
	 * 按“项目名:附件名”查询附件，项目名为空时按注册表id查询
	 */
	public List<VAttachfiles> searchFile(final String value, final String xpmobsSid,final String regmSid) {
		StringBuffer sql = new StringBuffer();
		// The value looks like "project:attachName"; a missing attachName part adds no name filter.
		// split drops a trailing empty part, so "proj:" gives one element. A side that is blank or
		// the text "null" counts as absent. For example, "null:report" filters by regmSid and by
		// attachName like %report%.
		final String[] parts = value.split(":"); // 关键字
		
		sql.append("FROM VAttachfiles x WHERE 1=1 ");
		if (!(parts[0].trim().length() > 0 && !parts[0].trim().equals("null"))) {
			sql.append(" and x.regmSid =:regmSid ");
		} else {
			sql.append(" and x.projectName =:projectName ");
		}
		if (parts.length > 1 && parts[1].trim().length() > 0 && !parts[1].trim().equals("null")) {
			sql.append(" and x.attachName like :attachName ");
		}
		
		final String fsql = sql.toString();
		return (List<VAttachfiles>) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(fsql);
				// These tests must match the ones that built the HQL, so each named parameter is
				// bound exactly once.
				if (!(parts[0].trim().length() > 0 && !parts[0].trim().equals("null"))) {
					query.setString("regmSid", regmSid);
				} else {
					query.setString("projectName", parts[0].trim());
				}
				if (parts.length > 1 && parts[1].trim().length() > 0 && !parts[1].trim().equals("null")) {
					query.setString("attachName","%"+parts[1].trim()+"%");
				}
				return query.list();
			}

		});
	}
	
	
}
