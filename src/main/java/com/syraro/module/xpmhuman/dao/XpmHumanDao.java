/*
 * Gives Hibernate data access to XpmHuman records through the shared base DAO, which gets the
 * entity class and each entity's id from here. It adds one native SQL update that sets a person's
 * HUMAN_ENABLED flag by primary key.
 */
package com.syraro.module.xpmhuman.dao;

import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmHumanDao extends BaseHibernateDao<XpmHuman, String> {

	@Override
	public  String getEntityId(XpmHuman entity) {
		// The id is the assigned humanSid, so an entity whose humanSid is not yet set yields null
		// here.
		return entity.getHumanSid();
	}

	@Override
	public String getDefaultSortColumn() {
		return null;
	}


	@Override
	public Class<XpmHuman> getEntityClass() {
		return XpmHuman.class;
	}


	/**
	 * Runs inside the template's session callback and binds id and enableState as named
	 * parameters. executeUpdate returns the number of rows changed, boxed to Integer: 1 when the
	 * key exists and 0 when it does not.
	 */
	public int stopOrEnableHuman(final String id,final String enableState){
		String sql="UPDATE XPM_HUMAN SET  HUMAN_ENABLED = :enableState  WHERE HUMAN_SID = :id ";
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                SQLQuery q = session.createSQLQuery("UPDATE XPM_HUMAN SET  HUMAN_ENABLED = :enableState  WHERE HUMAN_SID = :id ");
                q.setParameter("enableState", enableState);
                q.setParameter("id", id);
                return q.executeUpdate();
            }
        });
	}

}
