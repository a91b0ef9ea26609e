/*
 * Reads and stores XpmHistoryBusinessProcess records through Hibernate, keyed by historyId.
 */
package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository("xpmHistoryBusinessProcessDao")
public class XpmHistoryBusinessProcessDao extends BaseHibernateDao<XpmHistoryBusinessProcess, String> {

	@Override
	public String getEntityId(XpmHistoryBusinessProcess p) {
		return p.getHistoryId();
	}

	public String getDefaultSortColumn() {
		// Default sort clause: latest endTime first.
		return " endTime desc";
	}

	public Class<XpmHistoryBusinessProcess> getEntityClass() {
		return XpmHistoryBusinessProcess.class;
	}


}
