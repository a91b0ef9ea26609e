/*
 * Declares the task operations: lookups, inserts and updates of XpmTask and XpmTaskInfo records,
 * starting a workflow for a task, writing a state onto the business record a task points to, and
 * listing projects for a user code.
 */
package com.syraro.module.xpmtask.service;

import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmtask.model.XpmTask;
import com.syraro.module.xpmtask.model.XpmTaskInfo;

import java.util.List;
import java.util.Map;

public interface XpmTaskService {
	
	public XpmTask getById(String id);
	public XpmTask insert(XpmTask xpmTask);//新增	
	public void update(XpmTask xpmTask);//更新	
	public List<XpmTask> findAllByParam(Object parameters);//findAll
	public List<XpmTask> findAllByLiuchengid(String liuchengid);
	/**
	 * Returns whether the workflow started; the implementation changes the task status only when
	 * this is true.
	 */
	public boolean stratWorkFlow(Map<String,Object> map,XpmTask xpmTask);
	public void updateBuinessState(String state,XpmTask xpmTask);
	public void updateBuiness(XpmTask xpmTask);
	public List<XpmTask> getByBussinessid(String id);
	
	public XpmTaskInfo getTaskInfoById(String id);
	public List<XpmTaskInfo> findAllTaskInfoByParam(XpmTaskInfo xpmTaskInfo);
	public XpmTask findFirst(XpmTask parameters);//findFirst
	
	public List<XpmProject> getHandleProjectData(String usercode);
}
