/*
 * Hibernate repository for XpmCoderuleList rows that adds a native SQL lookup returning the
 * entries of one coderule_sid ordered by i_order. Generic operations come from the base DAO, which
 * sorts by the iorder property by default.
 */
package com.syraro.module.xpmcoderule.dao;

import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmCoderuleListDao extends BaseHibernateDao<XpmCoderuleList,String>{
	
	@Override
	public String getEntityId(XpmCoderuleList entity) {
		return entity.getCoderuleListSid();
	}

	public String getDefaultSortColumn() {
		return "iorder";
	}

	public Class<XpmCoderuleList> getEntityClass() {
		return XpmCoderuleList.class;
	}

	
	protected final static String XpmCoderuleList = null;
	/**
	 * Builds SQL with MySQL-style backtick quoting and runs it through the Hibernate template; id
	 * is bound as positional parameter 0 rather than concatenated into the text.
	 */
	public List<XpmCoderuleList> selectCodeRule(String id){
		StringBuilder sql = new StringBuilder();
		sql.append("select `coderule_list_sid`,`coderule_sid`,`atype`,`init_value`");
		sql.append(" from xpm_coderule_list where `coderule_sid`=?");
		sql.append(" order by `i_order`");
        return (List<XpmCoderuleList>) this.getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public List<XpmCoderuleList> doInHibernate(Session session)
					throws HibernateException {
				SQLQuery query = session.createSQLQuery(sql.toString());
				query.setString(0, id);
				List<Object> list = query.list();
				List<XpmCoderuleList> xlist = new ArrayList<XpmCoderuleList>();
				for (int i = 0; i < list.size(); i++) {
					// Each row is an Object array in select order; a null column makes toString
					// throw NullPointerException.
					Object[] obj = (Object[]) list.get(i);
					XpmCoderuleList xpm=new XpmCoderuleList();
					xpm.setCoderuleListSid(obj[0].toString());
					xpm.setCoderuleSid(obj[1].toString());
					xpm.setAtype(obj[2].toString());
					xpm.setInitValue(obj[3].toString());
					// i_order and remark are not selected, so both are set to empty strings; the
					// objects are created with new, so the session does not track them.
					xpm.setIorder("");
					xpm.setRemark("");
					xlist.add(xpm);
				}
				return xlist;
			}
		});
        
    }

}
