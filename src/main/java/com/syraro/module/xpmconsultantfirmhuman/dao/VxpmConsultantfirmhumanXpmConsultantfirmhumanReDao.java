/*
 * Spring repository that plugs the view entity into the platform's generic Hibernate DAO with
 * String keys.
 */
package com.syraro.module.xpmconsultantfirmhuman.dao;

import com.syraro.module.xpmconsultantfirmhuman.model.VxpmConsultantfirmhumanXpmConsultantfirmhumanRe;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class VxpmConsultantfirmhumanXpmConsultantfirmhumanReDao extends
		BaseHibernateDao<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe, String> {

	public String getDefaultSortColumn() {
		return null;
	}

	/**
	 * Tells the base DAO which mapped class to query, here the view row keyed by human_sid.
	 */
	public Class<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe> getEntityClass() {
		return VxpmConsultantfirmhumanXpmConsultantfirmhumanRe.class;
	}

	@Override
	public String getEntityId(
			VxpmConsultantfirmhumanXpmConsultantfirmhumanRe entity) {
		return null;
	}
}
