/*
 * Gives the generic Hibernate DAO base XpmEnterHuman as its entity type with String keys, reading
 * the key from deptHumanSid and supplying no default sort column.
 */
package com.syraro.module.xpmenterhuman.dao;

import com.syraro.module.xpmenterhuman.model.XpmEnterHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public  class XpmEnterHumanDao extends BaseHibernateDao<XpmEnterHuman, String> {
	
	@Override
	public String getEntityId(com.syraro.module.xpmenterhuman.model.XpmEnterHuman entity) {
		return entity.getDeptHumanSid();
	}
	
	public String getDefaultSortColumn() {
		return null;
	}
	
	public Class<XpmEnterHuman> getEntityClass() {
		return XpmEnterHuman.class;
	}
	
}
