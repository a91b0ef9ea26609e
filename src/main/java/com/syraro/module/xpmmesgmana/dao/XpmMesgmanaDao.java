/*
 * Hibernate DAO for XpmMesgmana records keyed by a String; it reports messageSid as each entity's
 * id and supplies no default sort column.
 */
package com.syraro.module.xpmmesgmana.dao;

import com.syraro.module.xpmmesgmana.model.XpmMesgmana;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmMesgmanaDao extends BaseHibernateDao<XpmMesgmana, String>{
	
	@Override
	public String getEntityId(XpmMesgmana entity) {
		return entity.getMessageSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmMesgmana> getEntityClass() {
		return XpmMesgmana.class;
	}

}
