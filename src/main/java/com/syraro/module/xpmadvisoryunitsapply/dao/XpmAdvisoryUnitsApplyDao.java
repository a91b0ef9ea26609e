/*
 * Hibernate persistence for advisory units apply records keyed by their String sid, sorted by
 * apply date by default. As a workflow DAO, its updateBusiness writes a workflow state back onto
 * the matching record.
 */
package com.syraro.module.xpmadvisoryunitsapply.dao;

import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.xpmadvisoryunitsapply.model.XpmAdvisoryUnitsApply;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class XpmAdvisoryUnitsApplyDao extends BaseHibernateDao<XpmAdvisoryUnitsApply, String> implements IWorkFlowDao{

	@Override
	public String getEntityId(XpmAdvisoryUnitsApply entity) {
		return entity.getAdvisoryunitsapplySid();
	}

	public String getDefaultSortColumn() {
		return " applyDate ASC ";
	}

	public Class<XpmAdvisoryUnitsApply> getEntityClass() {
		
		return XpmAdvisoryUnitsApply.class;
	}

	/**
	 * Loads the record named by the businessKey entry and stores the state entry as its status. An
	 * unknown key leaves the table untouched and returns false.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) {
		boolean result = false;
		String id = map.get("businessKey");
		XpmAdvisoryUnitsApply pro = this.getById(id);
		if(pro != null){
			pro.setStatus(map.get("state"));
			this.update(pro);
			result = true;
		}
		
		return result;
	}

}
