/*
 * Provides Hibernate data access for OutcontractItem entities keyed by String ids. It supplies the
 * base DAO with the entity class, the id accessor and no default sort column; the query and save
 * operations come from BaseHibernateDao.
 */
package com.syraro.module.outcontractitem.dao;

import com.syraro.module.outcontractitem.model.OutcontractItem;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * 
* @Description:采购合同明细数据持久层 
* @ClassName: OutcontractItemDao 
*
 */

@Repository("outcontractItemDao")
public class OutcontractItemDao extends BaseHibernateDao<OutcontractItem, String> {

	@Override
	public String getEntityId(OutcontractItem entity) {
		return entity.getContractItemSid();
	}

	@Override
	public String getDefaultSortColumn() {
		return null;
	}

	@Override
	public Class<OutcontractItem> getEntityClass() {
		return OutcontractItem.class;
	}

}
