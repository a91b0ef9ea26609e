/*
 * Binds VXpmHumanRole to the shared Hibernate base DAO, reporting roleHumanSid as each entity's id
 * and null as its default sort column.
 */
package com.syraro.module.role.dao;

import com.syraro.module.role.model.VXpmHumanRole;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class VfzpXpmHumanRoleDao extends BaseHibernateDao<VXpmHumanRole, String>{

	  @Override
	public String getEntityId(VXpmHumanRole entity){
		return entity.getRoleHumanSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<VXpmHumanRole> getEntityClass() {
		return VXpmHumanRole.class;
	}
}
