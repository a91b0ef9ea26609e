/*
 * Gives Hibernate data access to Vhuman rows through the shared base DAO, which gets only the
 * entity class from here; the id lookup and the default sort column both return null.
 */
package com.syraro.module.xpmhuman.dao;

import com.syraro.module.xpmhuman.model.Vhuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class VhumanDao extends BaseHibernateDao<Vhuman, String> {

	@Override
	public String getDefaultSortColumn() {
		return null;
	}

	@Override
	public Class<Vhuman> getEntityClass() {
		return Vhuman.class;
	}

	@Override
	public String getEntityId(Vhuman entity) {
		return null;
	}

}
