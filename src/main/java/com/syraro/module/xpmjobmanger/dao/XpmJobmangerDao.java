/*
 * Binds the generic BaseHibernateDao to XpmJobmanger with String keys, telling it how to read an
 * entity's id, which class to map and which sort clause to use by default.
 */
package com.syraro.module.xpmjobmanger.dao;

import com.syraro.module.xpmjobmanger.model.XpmJobmanger;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmJobmangerDao extends
		BaseHibernateDao<XpmJobmanger, String> {

	@Override
	public String getEntityId(XpmJobmanger entity) {
		return entity.getJobmangerSid();
	}

	public String getDefaultSortColumn() {
		return XpmJobmanger.DEFAULT_SORT_COLUMNS_HIBERNATE;
	}

	public Class<XpmJobmanger> getEntityClass() {
		return XpmJobmanger.class;
	}

}
