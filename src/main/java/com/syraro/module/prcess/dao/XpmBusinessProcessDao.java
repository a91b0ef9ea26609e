/*
 * Reads and stores XpmBusinessProcess records through Hibernate, keyed by businessProessSid.
 */
package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository("xpmBusinessProcessDao")
public class XpmBusinessProcessDao extends BaseHibernateDao<XpmBusinessProcess, String>{

	public String getEntityId(XpmBusinessProcess p) {
		return p.getBusinessProessSid();
	}

	public String getDefaultSortColumn() {
		// Default sort clause: most recently updated first.
		return " updateTime desc";
	}

	public Class<XpmBusinessProcess> getEntityClass() {
		return XpmBusinessProcess.class;
	}

}
