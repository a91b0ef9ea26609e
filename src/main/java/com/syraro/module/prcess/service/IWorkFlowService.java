/*
 * Declares workflow operations keyed by string ids and keys. Flows are started or approved from a
 * variables map plus a JSONArray of approvers, and those calls report a boolean. Other methods
 * return diagram bytes, task and history lists, to-do and done entries, and role id strings
 * resolved from a table name, process id or business key, some of them scoped by a SysUserSession.
 */
package com.syraro.module.prcess.service;

import com.alibaba.fastjson.JSONArray;
import com.syraro.module.prcess.model.Business;
import com.syraro.module.prcess.model.HaveTodo;
import com.syraro.module.prcess.model.Todo;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.workflow.impl.TaskInfo;

import java.util.List;
import java.util.Map;

public interface IWorkFlowService {
	/**
	 * Both start methods take the same inputs and differ only in name, so a caller must pick the
	 * right one. Neither signature says how a failure differs from a false return.
	 */
	boolean stratWorkFlow(Map<String, Object> variables,JSONArray approver);
	boolean stratWorkFlowByformKey(Map<String, Object> variables,JSONArray approver);
	byte[] getWorkFlowImg(String key);//工作流图片
	List<String> getTask(String taskId);
	String getFlowImag(String key);
	List<TaskInfo> getHistoryTask(String key);
	boolean isLastNode(String taskId);
	List<Todo> getTodo(String loginName);
	
	String getRoleIdByTableName(String tableName,SysUserSession sysuser);
	String getRoleIdOrParByTableName(String tableName,SysUserSession sysuser);
	String getRoleIdOrParByProcessId(String tableName);
	String getRoleIdByProcessId(String tableName);
	
	String getRoleIdOrParBybusinessKey(String businessKey ,String tableName);
	String getRoleIdBybusinessKey(String businessKey);
	
	
	/**
	 * approve reports a boolean outcome, while completeTask takes a task id and returns nothing,
	 * so it gives no result for the caller to check.
	 */
	boolean approve(Map<String, Object> variables,JSONArray approver);//审批方法
	void completeTask(String taskId,JSONArray approver);//完成业务
	
	String getprocessDefinitionsBybusinessKey(String businessKey);
	
	/**
	 * Both done-task queries take an untyped Object filter, so the compiler does not check what
	 * the caller passes.
	 */
	List<HaveTodo> getHaveTodoByUserName(Object obj);//获取已办任务数据
	TaskInfo getTaskHavedoById(String taskId);	
	
	void approveProjectTask(Business business);
	XpmBusinessProcess getTodoById(String businessProcessSid);//查询待办任务
	List<HaveTodo> getHaveTodoByBusinessKey(Object obj);//审核页面查询
	
	List<HaveTodo> getHaveTodoBylimit(String userName,boolean view);//待办信息
	
	List<XpmHistoryBusinessProcess> findHistoryBusAllByParam(XpmHistoryBusinessProcess xpmHistoryBusinessProcessS);//获取业务信息
	List<XpmBusinessProcess> findBusAllByParam(XpmBusinessProcess xpmbusinessprocess);
	XpmHistoryBusinessProcess getHaveDoById(String businessProcessSid);
}
