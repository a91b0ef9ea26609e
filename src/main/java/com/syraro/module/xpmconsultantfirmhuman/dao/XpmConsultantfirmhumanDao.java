/*
 * Spring repository that binds the consultant firm person entity to the platform's generic
 * Hibernate DAO, keyed by the person's String id.
 */
package com.syraro.module.xpmconsultantfirmhuman.dao;

import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmConsultantfirmhumanDao extends
		BaseHibernateDao<XpmConsultantfirmhuman, String> {

	@Override
	public String getEntityId(XpmConsultantfirmhuman entity) {
		return entity.getHumanSid();
	}

	/**
	 * Returns null, so this DAO names no default sort column and does not use the entity's
	 * DEFAULT_SORT_COLUMNS constants.
	 */
	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmConsultantfirmhuman> getEntityClass() {
		return XpmConsultantfirmhuman.class;
	}
}
