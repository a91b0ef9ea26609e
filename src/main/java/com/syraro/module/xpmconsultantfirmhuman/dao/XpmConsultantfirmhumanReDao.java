/*
 * Spring repository that binds the firm-to-person link entity to the platform's generic Hibernate
 * DAO, keyed by the link row's own String id.
 */
package com.syraro.module.xpmconsultantfirmhuman.dao;

import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhumanRe;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmConsultantfirmhumanReDao extends
		BaseHibernateDao<XpmConsultantfirmhumanRe, String> {

	/**
	 * The key is the uuid-generated consultantfirmHumanSid, so it may be null for an entity that
	 * has not yet been saved.
	 */
	@Override
	public String getEntityId(XpmConsultantfirmhumanRe entity) {
		return entity.getConsultantfirmHumanSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<XpmConsultantfirmhumanRe> getEntityClass() {
		return XpmConsultantfirmhumanRe.class;
	}
}
