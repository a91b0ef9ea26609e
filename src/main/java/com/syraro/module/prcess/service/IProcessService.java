/*
 * Declares the contract for process records: inserting, updating, deleting, listing and paging
 * XPMProcess entries, plus lookups of definition image bytes, deployments, definition ids and
 * FlowElement lists by key or id.
 */
package com.syraro.module.prcess.service;

import com.syraro.module.prcess.model.XPMProcess;
import com.syraro.workflow.impl.FlowElement;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface IProcessService {
	void insertProcess(XPMProcess process);
	void updateProcess(XPMProcess process);
	/**
	 * In ProcessServiceImpl this overload also deletes the XPMWftaskroleRe links for processKey,
	 * but only when no XpmBusinessProcess still refers to processId. The one-argument overload
	 * deletes the process row alone.
	 */
	void delProcessById(String processId,String processKey);
	List<XPMProcess> queryList();
	Page<XPMProcess> queryListPage(PageRequest pageRequest);
	
	XPMProcess findProcessById(String id);
	Page<XPMProcess> queryListPageParam(PageRequest pageRequest, Object param);
	byte[] getProcessDefinitionImageByKey(String key);
	String getDeployments();
	String getProcessDefinetionId(String key);
	List<FlowElement> workFlowNode(String processDefinitionId);
	
	List<XPMProcess> findAllByParam(Object object);
	List<XPMProcess> getXPMProcessByParm(String[] parm,String SysUserSid);
	void delProcessById(String processId);
}
