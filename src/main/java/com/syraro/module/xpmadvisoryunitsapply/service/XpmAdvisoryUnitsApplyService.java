/*
 * Service contract for advisory units apply records: save, update, delete and queries, plus
 * starting an approval workflow for one record.
 */
package com.syraro.module.xpmadvisoryunitsapply.service;

import com.syraro.module.xpmadvisoryunitsapply.model.XpmAdvisoryUnitsApply;

import java.util.List;
import java.util.Map;

public interface XpmAdvisoryUnitsApplyService {
	
	public XpmAdvisoryUnitsApply insert(XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply) throws Exception;
	
	public void update(XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply) throws Exception;
	
	public void deleteById(String id);
	
	public XpmAdvisoryUnitsApply getById(String id) ;
	
	public List<XpmAdvisoryUnitsApply> findAllByParam(Object parameters);
	
	
	
	public XpmAdvisoryUnitsApply findFirst(XpmAdvisoryUnitsApply xpmPorject) ;


	/**
	 * Returns whether the workflow started; on true the implementation marks the given record's
	 * status "1" and saves it.
	 */
	public boolean stratWorkFlow(Map<String, Object> map,XpmAdvisoryUnitsApply pmAdvisoryUnitsApply);
	
}
