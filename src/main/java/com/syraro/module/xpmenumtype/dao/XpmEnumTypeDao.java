/*
 * Hibernate DAO for XpmEnumType, keyed by ctypeId and sorted by default on the "cindex" property.
 */
package com.syraro.module.xpmenumtype.dao;

import com.syraro.module.xpmenumtype.model.XpmEnumType;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmEnumTypeDao extends BaseHibernateDao<XpmEnumType, String> {

	@Override
	public String getEntityId(XpmEnumType entity) {
		return entity.getCtypeId();
	}

	public String getDefaultSortColumn() {
		return "cindex";
	}

	public Class<XpmEnumType> getEntityClass() {
		return XpmEnumType.class;
	}


}
