package com.syraro.module.prcess.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.prcess.dao.HaveTodoDao;
import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.prcess.dao.ProcessDao;
import com.syraro.module.prcess.dao.TodoDao;
import com.syraro.module.prcess.dao.XPMWftaskroleReDao;
import com.syraro.module.prcess.dao.XpmBusinessProcessDao;
import com.syraro.module.prcess.dao.XpmHistoryBusinessProcessDao;
import com.syraro.module.prcess.model.Business;
import com.syraro.module.prcess.model.HaveTodo;
import com.syraro.module.prcess.model.Todo;
import com.syraro.module.prcess.model.XPMProcess;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.dao.XpmHumanDao;
import com.syraro.module.xpmhuman.dao.XpmUserDao;
import com.syraro.module.xpmservice.dao.XpmServiceDao;
import com.syraro.module.xpmservice.model.XpmService;
import com.syraro.utils.StrUtil;
import com.syraro.workflow.ProcessEngine;
import com.syraro.workflow.impl.TaskInfo;
import com.kotelmems.platform.BeanFactoryUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered with Spring under the bean name "workFlowService". All state is held by the injected
 * DAOs and the engine, so the service itself keeps no per-call data.
 */
@Service("workFlowService")
public class WorkFlowServiceImpl  implements IWorkFlowService {
	
	
	@Resource(name="processEngine")
	private ProcessEngine processEngine;
	
	@Resource(name="processDao")
	private ProcessDao processDao;
	
	@Resource(name="xpmBusinessProcessDao")
	private XpmBusinessProcessDao xpmBusinessProcessDao;
	
	/**
	 * The history table: one row per finished step, including the submission step.
	 */
	@Resource(name="xpmHistoryBusinessProcessDao")
	private XpmHistoryBusinessProcessDao xpmHistoryBusinessProcessDao;
	
	/**
	 * Rows map a process id and an engine task definition key (stored in taskId) to a real role,
	 * an approval option, an order and a flow id.
	 */
	@Resource(name="wftaskroleReDao")
	private XPMWftaskroleReDao wftaskroleReDao;
	
	@Resource
	private XpmUserDao xpmUserDao;
	
	@Resource
	private XpmHumanDao xpmHumanDao;
	
	@Resource(name="xpmServiceDao")
	private XpmServiceDao xpmServiceDao;
	
	@Resource
	private HaveTodoDao haveTodoDao;
	
	@Resource
	private TodoDao todoDao;
	
	private static Log log = LogFactory.getLog(ProcessServiceImpl.class); 
	
	/**
	 * 
	 * @param map		业务申请参数
	 * params.put("tableName","xpm_lease_contract");					合同表名
	 * params.put("businessKey","hello word12313");				合同主键
	 * params.put("assigneeOrRole","...");				流程处理人
	 * 
	 * params.put("assigneeOrRoleName","...");				流程处理人名称
	 * params.put("owner","...");						流程发起人
	 * params.put("ownerName","...");					流程发起人名称
	 * params.put("description","无");						流程备注
	 * params.put("regmId","1");							企业ID 
	 * params.put("xpmobsSid","1");							租赁Id
	 * params.put("businessName","测试");						业务名称
	 * @param variables	业务数据
	 * 
	 * @return true:成功；false:失败
	 */	
	@Override
	public boolean stratWorkFlow(Map<String, Object> map,JSONArray variables) {
		
		// Stays false unless the whole try block completes.
		boolean result = false;
		
		// Each required key is read with toString, so a missing tableName, businessName,
		// businessKey, assigneeOrRole, owner or name key, or a missing xpmobsSid or regmId, throws
		// NullPointerException before the try block. That exception escapes the method instead of
		// returning false.
		String tableName = map.get("tableName").toString();					//合同表名
		String businessName = map.get("businessName").toString();			//业务名称	
		String businessKey = map.get("businessKey").toString();				//流程主键	
		String assigneeOrRole = map.get("assigneeOrRole").toString();		//流程处理人
		String owner = map.get("owner").toString();							//流程发起人
		String assigneeOrRoleName = map.get("assigneeOrRoleName").toString();//流程处理人名称
		String ownerName = map.get("ownerName").toString();					//流程发起人名称
		String description = "";
		// A null or "" description leaves description as "".
		if(!("").equals(map.get("description")) && map.get("description")!= null)
			description = map.get("description").toString();
		
		//通过查询工作流程表，获取流程key
		XPMProcess pro = new XPMProcess();
		// Query by example for the configuration that matches this business table, lease id and
		// enterprise id, and that has isuse "1". Its process key selects the engine definition to
		// start.
		pro.setBussinessType(tableName);
		pro.setXpmobsSid(map.get("xpmobsSid").toString());//租赁Id 
		pro.setRegmId(map.get("regmId").toString());      //企业ID
		pro.setBussinessType(tableName); 
		pro.setIsuse("1");
		XPMProcess process = (XPMProcess) processDao.findFirst(pro);
		
		// With no active configuration the method returns false without touching the engine or
		// either table.
		if(process != null && "1".equals(process.getIsuse())){
			//添加待办数据
			XpmBusinessProcess businessProcess = new XpmBusinessProcess();
			businessProcess.setBusinessId(businessKey);
			businessProcess.setBusinessName(businessName);
			businessProcess.setStarter(owner);										//流程发起人
			businessProcess.setStarterName(ownerName);								//流程发起人名称
			businessProcess.setStartTime(new Date());
			businessProcess.setTablename(tableName);
			businessProcess.setHandlePerson(assigneeOrRole);						//流程处理人
			businessProcess.setHandlePersonName(assigneeOrRoleName);				//流程处理人名称
			businessProcess.setUpdateTime(new Date());
			businessProcess.setStatu("1");
			businessProcess.setIsRead("0");
			businessProcess.setProcessSid(process.getProcessSid());
			
			try {
				//启动工作流
				log.info("*****开始启动工作流*****");
				processEngine.appointStartProcessByKey(process.getProcessKey(), businessKey, assigneeOrRole, owner, description,variables);
				log.info("*****启动工作流完成*****");
				log.info("================================================");
				log.info("*****开始添加XpmBusinessProcess*****");
				// If the engine returns no task, task.getTaskId() throws. The catch below turns
				// that into false.
				TaskInfo task = processEngine.getTaskByBusinessKey(businessKey);
				businessProcess.setTaskId(task.getTaskId());
				businessProcess.setTaskName(task.getName());
				xpmBusinessProcessDao.insert(businessProcess);
				
				// The history row records the submission step itself. The starter is both starter
				// and handler, the end time is now and the status is "1", so the history shows who
				// submitted.
				XpmHistoryBusinessProcess historyBusinessProcess = new XpmHistoryBusinessProcess();
				historyBusinessProcess.setBusinessId(businessProcess.getBusinessId());
				historyBusinessProcess.setBusinessName(businessProcess.getBusinessName());
				historyBusinessProcess.setBusinessProessSid(businessProcess.getBusinessProessSid());
				historyBusinessProcess.setEndTime(new Date());
				historyBusinessProcess.setStarter(businessProcess.getStarter());
				historyBusinessProcess.setStarterName(businessProcess.getStarterName());
				historyBusinessProcess.setStartTime(businessProcess.getStartTime());
				historyBusinessProcess.setHandlePerson(businessProcess.getStarter());
				historyBusinessProcess.setHandlePersonName(businessProcess.getStarterName());
				historyBusinessProcess.setUpdateTime(businessProcess.getUpdateTime());
				historyBusinessProcess.setTablename(businessProcess.getTablename());
				historyBusinessProcess.setStatu("1");
				historyBusinessProcess.setDescription(description);
				//历史批复意见任务，任务名称，任务ID
				List<TaskInfo> list=processEngine.getMyHistoryTask(businessKey);
				// The first history task that has an end date supplies the task name and id. With
				// an empty list, or with no ended task, the history row keeps neither.
				for(int i = 0; i< list.size(); i++){
					if(list.get(i).getEndDate()!=null){
						historyBusinessProcess.setTaskName(list.get(i).getName());
						historyBusinessProcess.setTaskId(list.get(i).getTaskId());
						break;
					}
				}
				xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
				log.info("*****添加数据完成*****");
				result = true;
				
			} catch (Exception e) {
				result = false;
				e.printStackTrace();
			}
			
		}else{
			result = false;
		}
		
		return result;
	}
	
	@Override
	public boolean stratWorkFlowByformKey(Map<String, Object> map,JSONArray variables) {
		
		boolean result = false;
		
		String tableName = map.get("tableName").toString();					
		// The configuration is chosen directly by this id rather than by the business-table query.
		// The keys roleId and option are also required.
		String prossId = map.get("prossId").toString();   
		String businessName = map.get("businessName").toString();			
		String businessKey = map.get("businessKey").toString();				
		String assigneeOrRole = map.get("assigneeOrRole").toString();		
		String assigneeOrRoleName = map.get("assigneeOrRoleName").toString();
		String owner = map.get("owner").toString();							
		String ownerName = map.get("ownerName").toString();					
		String description = "";											
		String roleId = map.get("roleId").toString();						
		String option = map.get("option").toString();						
		if(!("").equals(map.get("description")) && map.get("description")!= null)
			description = map.get("description").toString();
		
		//通过查询工作流程表，获取流程key
		XPMProcess process = (XPMProcess) processDao.getById(prossId);
		
		// The same isuse "1" gate as in stratWorkFlow.
		if(process != null && "1".equals(process.getIsuse())){
			//添加待办数据
			XpmBusinessProcess businessProcess = new XpmBusinessProcess();
			businessProcess.setBusinessId(businessKey);
			businessProcess.setBusinessName(businessName);
			businessProcess.setStarter(owner);										//流程发起人
			businessProcess.setStarterName(ownerName);								//流程发起人名称
			businessProcess.setStartTime(new Date());
			businessProcess.setTablename(tableName);
			businessProcess.setUpdateTime(new Date());
			businessProcess.setStatu("1");
			businessProcess.setIsRead("0");
			// No handler is set on this template. It is never inserted itself and serves only as
			// the source for the per-handler copies below.
			businessProcess.setProcessSid(prossId);
			
			try {
				// "".split(",") yields a one-element array holding "", so humanCodes[0] always
				// exists. For example, "u1,u2" gives {"u1","u2"}. Only the first code is passed to
				// the engine as the assignee.
				String[] humanCodes = assigneeOrRole==null?"".split(","):assigneeOrRole.split(",");		//流程处理人
				String[] humanNames = assigneeOrRoleName==null?"".split(","):assigneeOrRoleName.split(",");//流程处理人名称
				//启动工作流
				log.info("*****开始启动工作流*****");
				processEngine.appointStartProcessByKey(process.getProcessKey(), businessKey, humanCodes[0], owner, description,variables);
				log.info("*****启动工作流完成*****");
				log.info("================================================");
				log.info("*****开始添加XpmBusinessProcess*****");
				TaskInfo task = processEngine.getTaskByBusinessKey(businessKey);
				businessProcess.setTaskId(task.getTaskId());
				businessProcess.setTaskName(task.getName());
				businessProcess.setOption(option);
				businessProcess.setRoleid(roleId);
				
				List<XpmBusinessProcess> daibanList=new ArrayList<XpmBusinessProcess>();
				if(!humanCodes[0].equals("")){
					for(int i=0;i<humanCodes.length;i++){
						XpmBusinessProcess o=createXpmBusinessProcess(businessProcess);
						o.setHandlePerson(humanCodes[i]);
						o.setHandlePersonName(humanNames[i]);
						o.setTaskId(task.getTaskId());
						o.setTaskName(task.getName());
						// These fields are set again because createXpmBusinessProcess takes the
						// starter from the template's handler, which is unset here, and does not
						// copy option or roleid.
						o.setStarter(owner);
						o.setStarterName(ownerName);
						o.setOption(option);
						o.setRoleid(roleId);
						daibanList.add(o);
					}
					log.info("/n-----生成待办-------");
					xpmBusinessProcessDao.saveAll(daibanList);
				}
								
				// The same submission-step history as in stratWorkFlow, but without a business
				// process key, because the template was never inserted.
				XpmHistoryBusinessProcess historyBusinessProcess = new XpmHistoryBusinessProcess();
				historyBusinessProcess.setBusinessId(businessProcess.getBusinessId());
				historyBusinessProcess.setBusinessName(businessProcess.getBusinessName());
				historyBusinessProcess.setEndTime(new Date());
				historyBusinessProcess.setStarter(businessProcess.getStarter());
				historyBusinessProcess.setStarterName(businessProcess.getStarterName());
				historyBusinessProcess.setStartTime(businessProcess.getStartTime());
				historyBusinessProcess.setHandlePerson(businessProcess.getStarter());
				historyBusinessProcess.setHandlePersonName(businessProcess.getStarterName());
				historyBusinessProcess.setUpdateTime(businessProcess.getUpdateTime());
				historyBusinessProcess.setTablename(businessProcess.getTablename());
				historyBusinessProcess.setStatu("1");
				historyBusinessProcess.setDescription(description);
				//历史批复意见任务，任务名称，任务ID
				List<TaskInfo> list=processEngine.getMyHistoryTask(businessKey);
				for(int i = 0; i< list.size(); i++){
					if(list.get(i).getEndDate()!=null){
						historyBusinessProcess.setTaskId(list.get(i).getTaskId());
						historyBusinessProcess.setTaskName(list.get(i).getName());
						break;
					}
				}
				xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
				log.info("*****添加数据完成*****");
				result = true;
				
			} catch (Exception e) {
				result = false;
				e.printStackTrace();
			}
			
		}else{
			result = false;
		}
		return result;
	}
	
	/**
	 * 获取流程图
	 */
	@Override
	public byte[] getWorkFlowImg(String processDefinitionKey) {
		
		// Returns the engine's image bytes for the process definition key as they are.
		return processEngine.getProcessDefinitionImageByKey(processDefinitionKey);
	}
	/**
	 * 待办列表
	 */
	@Override
	public List<String> getTask(String userId) {
		
		return processEngine.getTodoBusinessKeyByAssignee(userId);
	}
	
	/**
	 * 
	 * @param map		业务申请参数
	 * @param variables	合同数据
	 * @return true:成功；false:失败
	 */	
	@Override
	public boolean approve(Map<String, Object> map,JSONArray variables) {
		boolean res = false;
		
		boolean reslut = appointCompleteTask(map,variables);
		
		// res is set to true before the completion result is checked, so approve returns true
		// whenever no exception escapes. The completion result only decides whether the business
		// record is updated.
		res = true;
		
		if(reslut){
			// Runs only after the engine reported the end. The business type picks the XpmService
			// row, whose DAO name is looked up as a bean that must implement IWorkFlowDao. A
			// missing XpmService row throws NullPointerException here.
			String businessType = map.get("businessType").toString();//表名
			XpmService mService = new XpmService();
			mService.setBusinessType(businessType);
			mService = (XpmService)xpmServiceDao.findFirst(mService);
			String beanName = mService.getDaoName(); //获取实现的bean
			//获取实现的bean
			IWorkFlowDao workFlowDao = (IWorkFlowDao)BeanFactoryUtil.getBean(beanName);
			Map<String, String> mp = new HashMap<String, String>();
			mp.put("businessKey",map.get("businessKey").toString());//业务id
			// "3" is the same value the ended branch writes as the history status.
			mp.put("state","3");//成功
			//状态
			workFlowDao.updateBusiness(mp);
		}
		
		
		
		return res;
	}
	
	@Override
	public void completeTask(String taskId,JSONArray variables){
		processEngine.completeTask(taskId, variables);
	}
	
	/**
	 * 
	 * @param map			
	 * param.put("businessKey","hello word12313");			业务主键	
	 * param.put("assigneeOrRole","...");			流程处理人	
	 * param.put("assigneeOrRoleName","...");				流程处理人名称
	 * param.put("owner","...");						流程发起人
	 * param.put("ownerName","...");						流程发起人名称
	 * param.put("description","无");						流程批复意见
	 * @param variables
	 * @return true:成功；false:失败
	 */
	private boolean appointCompleteTask(Map<String, Object> map,JSONArray variables){
		
		// businessKey, owner and ownerName are required. A missing key throws, because nothing
		// here catches.
		String businessKey = map.get("businessKey").toString();				//流程主键	
		String assigneeOrRole = "";											//流程处理人	
		String assigneeOrRoleName = "";										//流程处理人名称
		if(!"".equals(map.get("assigneeOrRole")) && map.get("assigneeOrRole") != null){
			assigneeOrRole = map.get("assigneeOrRole").toString();
			assigneeOrRoleName = map.get("assigneeOrRoleName")==null?"":map.get("assigneeOrRoleName").toString();
		}
		String owner = map.get("owner").toString();							//流程发起人
		String ownerName = map.get("ownerName").toString();					//流程发起人名称
		String description = "";				
		if(!"".equals(map.get("description")) && map.get("description")!=null)
			description = map.get("description").toString();
		boolean result = false;
		// This is read before completion, so the continuing branch can name the step just finished
		// in history. The task read after completion names the next step.
		TaskInfo taskHis = processEngine.getTaskByBusinessKey(businessKey);
		// A positive return is treated as the end of the process; zero or less as a process that
		// continues.
		int res = processEngine.appointCompleteTask(businessKey, assigneeOrRole, owner, description,variables);
		
		XpmBusinessProcess businessProcess = new XpmBusinessProcess();
		businessProcess.setBusinessId(businessKey);
		XpmBusinessProcess businessPro = new XpmBusinessProcess();
		
		XpmHistoryBusinessProcess historyBusinessProcess = new XpmHistoryBusinessProcess();
		//业务流程结束
		if(res > 0){
			result = true;
			//删除待办，添加历史待办
			businessPro  = (XpmBusinessProcess) xpmBusinessProcessDao.findFirst(businessProcess);
			historyBusinessProcess.setBusinessId(businessPro.getBusinessId());
			historyBusinessProcess.setBusinessName(businessPro.getBusinessName());
			historyBusinessProcess.setBusinessProessSid(businessPro.getBusinessProessSid());
			historyBusinessProcess.setStarter(businessPro.getStarter());
			historyBusinessProcess.setStarterName(businessPro.getStarterName());
			historyBusinessProcess.setStartTime(businessPro.getStartTime());
			historyBusinessProcess.setHandlePerson(businessPro.getHandlePerson());
			historyBusinessProcess.setHandlePersonName(businessPro.getHandlePersonName());
			historyBusinessProcess.setUpdateTime(businessPro.getUpdateTime());
			historyBusinessProcess.setTablename(businessPro.getTablename());
			historyBusinessProcess.setStatu("3");//成功结束
			historyBusinessProcess.setEndTime(new Date());
			historyBusinessProcess.setDescription(description);
			historyBusinessProcess.setTaskId(businessPro.getTaskId());
			historyBusinessProcess.setTaskName(businessPro.getTaskName());
			
			xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
			xpmBusinessProcessDao.delete(businessPro);
		}else{
			//业务流程继续执行，更新待办数据
			businessPro  = (XpmBusinessProcess) xpmBusinessProcessDao.findFirst(businessProcess);
			//生成历史待办
			historyBusinessProcess.setStatu(businessPro.getStatu());
			historyBusinessProcess.setBusinessId(businessPro.getBusinessId());
			historyBusinessProcess.setBusinessName(businessPro.getBusinessName());
			historyBusinessProcess.setBusinessProessSid(businessPro.getBusinessProessSid());
			historyBusinessProcess.setEndTime(new Date());
			historyBusinessProcess.setStarter(businessPro.getStarter());
			historyBusinessProcess.setStarterName(businessPro.getStarterName());
			historyBusinessProcess.setStartTime(businessPro.getStartTime());
			historyBusinessProcess.setHandlePerson(owner);
			historyBusinessProcess.setHandlePersonName(ownerName);
			historyBusinessProcess.setUpdateTime(new Date());
			historyBusinessProcess.setTablename(businessPro.getTablename());
			historyBusinessProcess.setTaskName(taskHis.getName());
			historyBusinessProcess.setTaskId(taskHis.getTaskId());
			historyBusinessProcess.setDescription(description);
			xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
			
			//更新待办
			businessPro.setStartTime(new Date());
			businessPro.setHandlePerson(assigneeOrRole);
			businessPro.setHandlePersonName(assigneeOrRoleName);
			businessPro.setStarter(owner);
			businessPro.setStarterName(ownerName);
			businessPro.setIsRead("0");
			businessPro.setUpdateTime(new Date());
			// Read after completion, so this is the task that now waits.
			TaskInfo task = processEngine.getTaskByBusinessKey(businessKey);
			businessPro.setTaskName(task.getName());
			businessPro.setTaskId(task.getTaskId());
			xpmBusinessProcessDao.update(businessPro);
		}
		return result;
	}
	
	/**
	 * 根据业务key获得流程图
	 * @param businessKey
	 * @return
	 */
	@Override
	public String getFlowImag(String businessKey){
		//根据businessKey查询当前任务
		TaskInfo task = processEngine.getTaskByBusinessKey(businessKey);
		// With no active task, for example after the process ended, null is returned.
		if(task !=null){
			String processInstanceId = task.getProcessInstanceId();//获取当前任务的流程实例
			log.info("/n流程实例ID="+processInstanceId);
			//通过流程实例id追去流程流转情况
			return  processEngine.getActivitiProcessTrackByProcessInstanceId(processInstanceId);
		}
		
		return null;
	}
	/**
	 * 历史任务
	 * @param bussinessKey
	 * @return
	 */
	@Override
	public List<TaskInfo> getHistoryTask(String bussinessKey){
		return processEngine.getMyHistoryTask(bussinessKey);
		
	}
	
	/**
	 * 根据业务主键识别是否是最后一个且点
	 * @param businessKey
	 */
	@Override
	public boolean isLastNode(String businessKey){
		boolean result = false;
		TaskInfo taskInfo = processEngine.getTaskByBusinessKey(businessKey);
		// The current task counts as the last node only when its definition key is "end". A
		// missing active task makes taskInfo null and throws.
		if("end".equals(taskInfo.getTaskDefinitionKey())){
			result = true;
		}
		
		return result;
	}
	
	
	
	@Override
	public List<Todo> getTodo(String userId) {
		// The first filter argument is passed as null, so only userId narrows the query.
		return processDao.getTodoByList(null, userId);
	}
	/**
	 * 根据业务表名获取对应的角色
	 * @param tableName				业务表名
	 * @param sysSioness			当前所属企业
	 * @return
	 */
	@Override
	public String getRoleIdByTableName(String tableName,SysUserSession sysSioness){
		String roleId = null;
		
		//通过查询工作流程表，获取流程key
		XPMProcess pro = new XPMProcess();
		// The same configuration query as in stratWorkFlow, but with the ids taken from the
		// session. If no configuration matches, process is null and the next line throws.
		pro.setRegmId(sysSioness.getRegmID());
		pro.setXpmobsSid(sysSioness.getXpmobssid());
		pro.setBussinessType(tableName); 
		pro.setIsuse("1");
		XPMProcess process = (XPMProcess) processDao.findFirst(pro);
		
		XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
		wftaskroleRe.setProcessSid(process.getProcessSid());
		List<XPMWftaskroleRe> list = wftaskroleReDao.findAllByParam(wftaskroleRe);
		// The first mapping row in the order the DAO returns supplies the role. If there are no
		// rows, the result is null.
		if(list.size()>0){
			roleId = list.get(0).getRealRole();
		}
		
		return roleId;
	}
	
	/**
	 * 根据工作流程ID获取对应的角色
	 * @param processId
	 * @return
	 */
	@Override
	public String getRoleIdByProcessId(String processId){
		String roleId = null;
		
		XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
		wftaskroleRe.setProcessSid(processId);
		// The same lookup as above, starting from a known process id.
		List<XPMWftaskroleRe> list = wftaskroleReDao.findAllByParam(wftaskroleRe);
		if(list.size()>0){
			roleId = list.get(0).getRealRole();
		}
		return roleId;
	}
	
	/**
	 * 根据中间业务key 获取对应的角色
	 * @param businessKey
	 * @return
	 */
	@Override
	public String getRoleIdBybusinessKey(String businessKey) {
		String roleId = null;
		// Returns null when the business key has no active engine task.
		TaskInfo taskInfo = processEngine.getTaskByBusinessKey(businessKey);
		if(taskInfo!=null){
			XpmBusinessProcess businessProcess = new XpmBusinessProcess();
			businessProcess.setBusinessId(businessKey);
			XpmBusinessProcess todo = (XpmBusinessProcess) xpmBusinessProcessDao.findFirst(businessProcess);
			XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
			wftaskroleRe.setProcessSid(todo!=null?todo.getProcessSid():null);
			// The engine's task definition key is matched against the mapping's taskId field.
			wftaskroleRe.setTaskId(taskInfo.getTaskDefinitionKey());
			XPMWftaskroleRe roleRe = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wftaskroleRe);
			if(roleRe!=null){
				roleId =roleRe.getRealRole();
			}
		}
		return roleId;
	}
	
	@Override
	public TaskInfo getTaskHavedoById(String taskId) {
		TaskInfo TaskInfo=null;
		// The engine is queried only when StrUtil.isNotNull accepts the id. Otherwise null is
		// returned.
		if(StrUtil.isNotNull(taskId)){
			TaskInfo = processEngine.getTaskByTaskId(taskId);
		}
		return TaskInfo;
	}
	
	/**
	 * 根据业务表名获取对应的角色和审批岗位
	 */
	@Override
	public String getRoleIdOrParByTableName(String tableName,SysUserSession sysSioness) {
		String roleId = null;
		
		//通过查询工作流程表，获取流程key
		XPMProcess pro = new XPMProcess();
		pro.setRegmId(sysSioness.getRegmID());
		pro.setXpmobsSid(sysSioness.getXpmobssid());
		pro.setBussinessType(tableName); 
		pro.setIsuse("1");
		// As in getRoleIdByTableName, a missing configuration throws on the next line.
		XPMProcess process = (XPMProcess) processDao.findFirst(pro);
		
		XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
		wftaskroleRe.setProcessSid(process.getProcessSid());
		List<XPMWftaskroleRe> list = wftaskroleReDao.findAllByParam(wftaskroleRe);
		if(list.size()>0){
			roleId = list.get(0).getRealRole();
			// The option is appended after "%" only when it is non-empty. For example, role R1
			// with option P2 gives "R1%P2", and with no option it gives "R1".
			if(list.get(0).getOption()!=null && !"".equals(list.get(0).getOption()))
				roleId += "%"+list.get(0).getOption();
		}
		return roleId;
	}
	
	/**
	 * 根据流程ID获取对应的角色和审批岗位
	 */
	@Override
	public String getRoleIdOrParByProcessId(String processId) {
		String roleId = null;
		
		XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
		wftaskroleRe.setProcessSid(processId);
		List<XPMWftaskroleRe> list = wftaskroleReDao.findAllByParam(wftaskroleRe);
		if(list.size()>0){
			roleId = list.get(0).getRealRole();
			// The role comes from the first row and the option from the second row. For example,
			// rows R1/a and R2/b give "R1%b", and a single row gives "R1".
			if(list.size()>1 && list.get(1).getOption()!=null && !"".equals(list.get(1).getOption()))
				roleId += "%"+list.get(1).getOption();
		}
		return roleId;
	}
	
	/**
	 * 根据中间业务 businessKey、流程ID获取 对应的角色和审批岗位
	 * @param businessKey
	 */
	@Override
	public String getRoleIdOrParBybusinessKey(String businessKey,String processId) {
		String roleId = null;
		TaskInfo taskInfo = processEngine.getTaskByBusinessKey(businessKey);
		// The role is resolved only when there is an active task and both arguments are non-null.
		// Otherwise null is returned.
		if( taskInfo!=null && businessKey!=null && processId!=null){
			XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
			wftaskroleRe.setProcessSid(processId);
			wftaskroleRe.setTaskId(taskInfo.getTaskDefinitionKey());
			XPMWftaskroleRe roleRe = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wftaskroleRe);
			if(roleRe!=null){
				roleId =roleRe.getRealRole();
				XPMWftaskroleRe wf= new XPMWftaskroleRe();
				// The option comes from the row whose order is one past the current task's row,
				// which is the next step. At the last configured step there is none, and the role
				// stands alone.
				wf.setProcessSid(processId);wf.setOrder(roleRe.getOrder()+1);
				XPMWftaskroleRe re = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wf);
				if(re!=null)
					roleId+="%"+re.getOption();
			}
		}
		return roleId;
	}
	@Transactional
	@Override
	public XpmBusinessProcess getTodoById(String id) {
		XpmBusinessProcess businessProcess = (XpmBusinessProcess) xpmBusinessProcessDao.getById(id);
		if(businessProcess != null){
			businessProcess.setIsRead("1");
			
			xpmBusinessProcessDao.update(businessProcess);
		}
		return businessProcess;
	}
	@Override
	public XpmHistoryBusinessProcess getHaveDoById(String id) {
		return (XpmHistoryBusinessProcess) xpmHistoryBusinessProcessDao.getById(id);
	}
	@Override
	public List<HaveTodo> getHaveTodoByBusinessKey(Object parameters) {
		// The query is shaped entirely by the parameters object given to the DAO.
		return haveTodoDao.findAllByParam(parameters);
	}


	@Override
	public String getprocessDefinitionsBybusinessKey(String businessKey) {
		String processDefinitions="";
		TaskInfo taskInfo = null;
		//通过businessKey从历史批复意见中取出对应流程实例ID,然后通过流程实例ID查询流程图中正在执行节点
		List<TaskInfo>taskInfolist = processEngine.getMyHistoryTask(businessKey);
		if(StrUtil.listIsNotNull(taskInfolist)){
			taskInfo=taskInfolist.get(0);
			//根据节点名称Id(taskInfo.getTaskDefinitionKey())查询角色Id
			XPMWftaskroleRe wftaskroleRe =new XPMWftaskroleRe();
			// The match uses only the task definition key, not the process, so the first mapping
			// row with that key supplies the flow id.
			wftaskroleRe.setTaskId(taskInfo.getTaskDefinitionKey());//根据节点名称Id角色Id查询流程图
			XPMWftaskroleRe roleRe = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wftaskroleRe);
			if(roleRe!=null){
				processDefinitions =roleRe.getFlowId();
			}
		}
		return processDefinitions;
	}


	@Override
	public List<HaveTodo> getHaveTodoByUserName(Object parameters) {
		// This is the same DAO query as getHaveTodoByBusinessKey; the parameters alone decide what
		// is filtered.
		return haveTodoDao.findAllByParam(parameters);
	}


	@Override
	@Transactional
	public void approveProjectTask(Business business) {
		log.info("/n-----approveProjectTask-------statr");
		// The engine receives a single variable, isAgree, carrying the business state.
		JSONArray variables = new JSONArray();
		JSONObject obj = new JSONObject();
		obj.put("isAgree", business.getState());
		variables.add(obj);
		XpmBusinessProcess businessProcess = new XpmBusinessProcess();
		businessProcess.setBusinessId(business.getBusinessKey());
		List<XpmBusinessProcess> listTodo = xpmBusinessProcessDao.findAllByParam(businessProcess);
		if(StrUtil.listIsNotNull(listTodo)){
			String businessKey = business.getBusinessKey();
			List<XpmBusinessProcess> daibanList=new ArrayList<XpmBusinessProcess>();
			String humanCodesstr = business.getAssigneeOrRole();
			String humanNamesstr = business.getAssigneeOrRoleName();
			// The same splitting rule as in stratWorkFlowByformKey: an absent string yields {""},
			// and only the first code goes to the engine.
			String[] humanCodes = humanCodesstr==null?"".split(","):humanCodesstr.split(",");
			String[] humanNames = humanNamesstr==null?"".split(","):humanNamesstr.split(",");
			String assigneeOrRole = humanCodes[0];
			String  owner = business.getOwner();
			String ownerName = business.getOwnerName() ;
			String description = business.getDescription();
			int res=0;
			if(listTodo.size() == 1){
				log.info("/n-----执行工作流接口-------");
				 res = processEngine.appointCompleteTask(businessKey, assigneeOrRole, owner, description,variables);
			}
			TaskInfo taskNow = processEngine.getTaskByBusinessKey(businessKey);
			for(XpmBusinessProcess to:listTodo){
				if(to.getHandlePerson().equals(business.getOwner())){
					XpmBusinessProcess xpmBusinessProcess = (XpmBusinessProcess) xpmBusinessProcessDao.getById(to.getBusinessProessSid());
					//流程继续执行，生成待办
					if(!humanCodes[0].equals("")){
						for(int i=0;i<humanCodes.length;i++){
							XpmBusinessProcess o1=createXpmBusinessProcess(xpmBusinessProcess);
							o1.setHandlePerson(humanCodes[i]);
							o1.setHandlePersonName(humanNames[i]);
							o1.setTaskId(taskNow.getTaskId());
							o1.setTaskName(taskNow.getName());
							o1.setStarter(owner);
							o1.setStarterName(ownerName);
							o1.setOption(business.getOption());
							o1.setRoleid(business.getRoleId());
							daibanList.add(o1);
						}
						log.info("/n-----生成待办-------");
						xpmBusinessProcessDao.saveAll(daibanList);
					}
					//生成已办数据
					String state = xpmBusinessProcess.getStatu();
					if(res>0){
						state ="3";
						XpmService mService = new XpmService();
						mService.setBusinessType(business.getBusinessType());
						mService = (XpmService)xpmServiceDao.findFirst(mService);
						String beanName = mService.getDaoName(); //获取实现的bean
						//获取实现的bean
						IWorkFlowDao workFlowDao = (IWorkFlowDao)BeanFactoryUtil.getBean(beanName);
						Map<String, String> mp = new HashMap<String, String>();
						mp.put("businessKey",business.getBusinessKey());//业务id
						mp.put("state","3");//成功
						//状态
						workFlowDao.updateBusiness(mp);
						
					}
					XpmHistoryBusinessProcess historyBusinessProcess = createHistoryBusinessProcess(xpmBusinessProcess, state);
					historyBusinessProcess.setDescription(description);
					listTodo.remove(to);
					historyBusinessProcess.sethDescription(createUndoInfo(listTodo));
					log.info("/n-----删除旧待办-------");
					xpmBusinessProcessDao.delete(xpmBusinessProcess);
					log.info("/n-----生成已办办-------");
					xpmHistoryBusinessProcessDao.insert(historyBusinessProcess);
					break;
				}
			}
			
		}
		log.info("/n-----approveProjectTask-------statend");
	}


	/**
	 * Joins the handler names in brackets, for example names A and B give "(A,B)". An empty list
	 * gives "" with no brackets.
	 */
	private String createUndoInfo(List<XpmBusinessProcess> list) {
		StringBuffer sb = new StringBuffer(200);
		for(int i=0;i<list.size();i++){
			if(i==0){
				sb.append("(");
			}else{
				sb.append(",");
			}
			sb.append(list.get(i).getHandlePersonName());
			if(i==(list.size()-1)){
				sb.append(")");
			}
		}
		return sb.toString();
	}


	private XpmBusinessProcess createXpmBusinessProcess(
			XpmBusinessProcess xpmBusinessProcess) {
		XpmBusinessProcess xpmBusinessProcessNew =new XpmBusinessProcess();
		xpmBusinessProcessNew.setBusinessId(xpmBusinessProcess.getBusinessId());
		xpmBusinessProcessNew.setBusinessName(xpmBusinessProcess.getBusinessName());
		xpmBusinessProcessNew.setStarter(xpmBusinessProcess.getHandlePerson());
		xpmBusinessProcessNew.setStarterName(xpmBusinessProcess.getHandlePersonName());
		xpmBusinessProcessNew.setStartTime(new Date());
		xpmBusinessProcessNew.setTablename(xpmBusinessProcess.getTablename());
		xpmBusinessProcessNew.setUpdateTime(new Date());
		xpmBusinessProcessNew.setIsRead("0");
		xpmBusinessProcessNew.setStatu(xpmBusinessProcess.getStatu());
		xpmBusinessProcessNew.setTaskId(xpmBusinessProcess.getTaskId());
		xpmBusinessProcessNew.setTaskName(xpmBusinessProcess.getTaskName());
		xpmBusinessProcessNew.setProcessSid(xpmBusinessProcess.getProcessSid());
		return xpmBusinessProcessNew;
	}


	private XpmHistoryBusinessProcess createHistoryBusinessProcess(
			XpmBusinessProcess businessPro, String state) {
		XpmHistoryBusinessProcess historyBusinessProcess = new XpmHistoryBusinessProcess();
		historyBusinessProcess.setBusinessId(businessPro.getBusinessId());
		historyBusinessProcess.setBusinessName(businessPro.getBusinessName());
		historyBusinessProcess.setBusinessProessSid(businessPro.getBusinessProessSid());
		historyBusinessProcess.setStarter(businessPro.getStarter());
		historyBusinessProcess.setStarterName(businessPro.getStarterName());
		historyBusinessProcess.setStartTime(businessPro.getStartTime());
		historyBusinessProcess.setHandlePerson(businessPro.getHandlePerson());
		historyBusinessProcess.setHandlePersonName(businessPro.getHandlePersonName());
		historyBusinessProcess.setUpdateTime(new Date());
		historyBusinessProcess.setTablename(businessPro.getTablename());
		historyBusinessProcess.setStatu(state);//业务已完成
		historyBusinessProcess.setEndTime(new Date());
		historyBusinessProcess.setTaskId(businessPro.getTaskId());
		historyBusinessProcess.setTaskName(businessPro.getTaskName());
		return historyBusinessProcess;
	}

	//过滤条件
	@Override
	public List<HaveTodo> getHaveTodoBylimit(String userCode,boolean b) {

		// Passes the user code and flag through to the DAO unchanged.
		return haveTodoDao.getHaveTodoBylimit(userCode,b);
	}


	@Override
	public List<XpmHistoryBusinessProcess> findHistoryBusAllByParam(
			XpmHistoryBusinessProcess parameters) {
		// A query-by-example over the history table.
		return xpmHistoryBusinessProcessDao.findAllByParam(parameters);
	}

	@Override
	public List<XpmBusinessProcess> findBusAllByParam(
			XpmBusinessProcess parameters) {
		return xpmBusinessProcessDao.findAllByParam(parameters);
	}




}
