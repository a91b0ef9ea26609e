/*
 * Spring repository binding XpmCoderuleMax to the generic Hibernate base DAO, keyed by
 * coderuleMaxSid, with no default sort column.
 */
package com.syraro.module.xpmcoderule.dao;

import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmCoderuleMaxDao extends BaseHibernateDao<XpmCoderuleMax,String>{

	@Override
	public String getEntityId(XpmCoderuleMax entity) {
		return entity.getCoderuleMaxSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmCoderuleMax> getEntityClass() {
		return XpmCoderuleMax.class;
	}

	

}
