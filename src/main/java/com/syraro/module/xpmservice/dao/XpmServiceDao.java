/*
 * Hibernate data access for XpmService records keyed by a String id; the overrides tell the base
 * class which entity type it serves and how to read an entity's id.
 */
package com.syraro.module.xpmservice.dao;

import com.syraro.module.xpmservice.model.XpmService;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * XpmService Data Access Object (DAO).
 * 
 *
 */
@Repository("xpmServiceDao")
public class XpmServiceDao extends BaseHibernateDao <XpmService, java.lang.String> {

	@Override
	public String getEntityId(XpmService entity) {
		return entity.getId();
	}

	public String getDefaultSortColumn() {
		// Null names no default ordering column.
		return null;
	}

	public Class<XpmService> getEntityClass() {
		return XpmService.class;
	}
	
	
	

}
