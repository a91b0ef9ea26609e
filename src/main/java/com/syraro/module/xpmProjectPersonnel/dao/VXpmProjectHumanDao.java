/*
 * Hibernate DAO for VXpmProjectHuman records keyed by xpmProjectPersonnelSid, supplying only the
 * id, entity class and sort hooks that BaseHibernateDao needs for its generic operations.
 */
package com.syraro.module.xpmProjectPersonnel.dao;

import com.syraro.module.xpmProjectPersonnel.model.VXpmProjectHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class VXpmProjectHumanDao extends BaseHibernateDao<VXpmProjectHuman, String> {

	@Override
	public String getEntityId(VXpmProjectHuman entity) {
		return entity.getXpmProjectPersonnelSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<VXpmProjectHuman> getEntityClass() {
		return VXpmProjectHuman.class;
	}

}
