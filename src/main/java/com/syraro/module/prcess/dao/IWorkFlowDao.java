/*
 * Contract for updating a business record from string key-value pairs.
 */
package com.syraro.module.prcess.dao;

import java.util.Map;

public interface IWorkFlowDao {
	public boolean updateBusiness(Map<String,String> map) ;
}
