/*
 * Spring repository binding XpmCoderule to the generic Hibernate base DAO, which takes each
 * entity's key from coderuleSid and has no default sort column.
 */
package com.syraro.module.xpmcoderule.dao;

import com.syraro.module.xpmcoderule.model.XpmCoderule;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmCoderuleDao extends BaseHibernateDao<XpmCoderule,String>{

	@Override
	public String getEntityId(XpmCoderule entity) {
		return entity.getCoderuleSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmCoderule> getEntityClass() {
		return XpmCoderule.class;
	}

	

}
