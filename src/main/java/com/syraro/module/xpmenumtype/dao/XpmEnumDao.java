/*
 * Hibernate DAO for XpmEnum rows keyed by enumId and sorted by C_INDEX by default. It adds a
 * native query that finds the highest code within one type.
 */
package com.syraro.module.xpmenumtype.dao;

import com.syraro.module.xpmenumtype.model.XpmEnum;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmEnumDao extends BaseHibernateDao<XpmEnum, String> {

	public String getDefaultSortColumn() {
		return XpmEnum.DEFAULT_SORT_COLUMNS_HIBERNATE;
	}

	public Class<XpmEnum> getEntityClass() {
		return XpmEnum.class;
	}

	@Override
	public String getEntityId(XpmEnum entity) {
		return entity.getEnumId();
	}
	
	public String getMaxCcode(final String id){
		return (String) getHibernateTemplate().execute(new HibernateCallback()
		{
			public Object doInHibernate(Session session) throws HibernateException
			{
				// MAX is taken only over rows of the given type id, bound as the single positional
				// parameter.
				String sql = "SELECT MAX(c_code) FROM `xpm_enum` WHERE `C_TYPE_ID`=?";
				SQLQuery query = session.createSQLQuery(sql);
				query.setString(0, id);
				List list = query.list();
				// "100" is the fallback when no row comes back or MAX is null. For example, a type
				// with no enum rows yields "100".
				String s = "100";
				if(StrUtil.listIsNotNull(list)){
					s = (list.get(0) == null?"100":list.get(0).toString());
				}				
				return s;
			}
		});
	}


}
