/*
 * Spring repository giving the generic Hibernate base DAO the entity class for the v_xpmcoderule
 * mapping, with no default sort column.
 */
package com.syraro.module.xpmcoderule.dao;

import com.syraro.module.xpmcoderule.model.Vxpmcoderule;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class VxpmcoderuleDao extends BaseHibernateDao<Vxpmcoderule,String>{

	@Override
	public String getEntityId(Vxpmcoderule entity) {
		return null;
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<Vxpmcoderule> getEntityClass() {
		return Vxpmcoderule.class;
	}

	

}
