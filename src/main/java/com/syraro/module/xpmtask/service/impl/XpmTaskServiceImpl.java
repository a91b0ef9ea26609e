/*
 * Implements the task service, mostly by passing calls straight to the task and task-info DAOs.
 * Starting a workflow hands the map to the workflow service and, only on success, sets the task
 * status to "1" and saves the task in the same transaction. The two business-state methods follow
 * one path. They find the XpmService whose business type equals the task's ywType and fetch the
 * Spring bean named by its dao name. They then call updateBusiness on that bean with the task's
 * bussniesSid as businessKey, together with a state.
 */
package com.syraro.module.xpmtask.service.impl;

import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmservice.dao.XpmServiceDao;
import com.syraro.module.xpmservice.model.XpmService;
import com.syraro.module.xpmtask.dao.XpmTaskDao;
import com.syraro.module.xpmtask.dao.XpmTaskInfoDao;
import com.syraro.module.xpmtask.model.XpmTask;
import com.syraro.module.xpmtask.model.XpmTaskInfo;
import com.syraro.module.xpmtask.service.XpmTaskService;
import com.kotelmems.platform.BeanFactoryUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmTaskServiceImpl implements XpmTaskService {
	public static Log log = LogFactory.getLog(XpmTaskServiceImpl.class);
	@Resource
	private XpmTaskDao xpmTaskDao;
	@Resource
	private XpmTaskInfoDao xpmTaskInfoDao;
	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
    private XpmServiceDao xpmServiceDao;

	public XpmTask getById(String id){
		return xpmTaskDao.getById(id);
    }

	@Transactional
	public XpmTask insert(XpmTask xpmTask) {
		return xpmTaskDao.insert(xpmTask);
	}	

    @Transactional
	public void update(XpmTask xpmTask) {
		xpmTaskDao.update(xpmTask);
	}

	public List<XpmTask> findAllByParam(Object parameters) {
		return xpmTaskDao.findAllByParam(parameters);
	}
	
	public XpmTask findFirst(XpmTask parameters) {
		return xpmTaskDao.findFirst(parameters);
	}

	/**
	 * Takes the id of one task and reads its bussniesSid. It returns the tasks found by a probe
	 * whose only set field is that value.
	 */
	public List<XpmTask> findAllByLiuchengid(String liuchengid) {
		XpmTask xpmTask = (XpmTask) this.getById(liuchengid);
		XpmTask x = new XpmTask();
		x.setBussniesSid(xpmTask.getBussniesSid());
		return xpmTaskDao.findAllByParam(x);
	}

	@Transactional
	public boolean stratWorkFlow(Map<String, Object> map, XpmTask xpmTask) {
		// The second argument is passed as null, and b carries the start result back to the
		// caller.
		boolean b = iWorkFlowService.stratWorkFlowByformKey(map,null);
  		if(b){
  			// The status is written only after a successful start, so a failed start leaves the
  			// task row as it was.
  			xpmTask.setStatus("1");
  			xpmTaskDao.update(xpmTask);
  		}
		return b;
	}

	@Transactional
	public void updateBuinessState(String state, XpmTask xpmTask) {
		
		String businessType = xpmTask.getYwType();
		
		XpmService mService = new XpmService();
		mService.setBusinessType(businessType);
		// The probe carries only the business type, and the first matching XpmService supplies the
		// bean name.
		mService = (XpmService) xpmServiceDao.findFirst(mService);
		String beanName = mService.getDaoName();
		
		// The bean is resolved by name at run time, so the task's business type decides which
		// IWorkFlowDao implementation receives the update.
		IWorkFlowDao workFlowDao = (IWorkFlowDao)BeanFactoryUtil.getBean(beanName);

		Map<String,String> mp = new HashMap<String, String>();
		mp.put("businessKey", xpmTask.getBussniesSid());
		mp.put("state", state);
		
		workFlowDao.updateBusiness(mp);
	}

	@Override
	@Transactional
	public void updateBuiness(XpmTask xpmTask) {
		
		String businessType = xpmTask.getYwType();
		
		XpmService mService = new XpmService();
		mService.setBusinessType(businessType);
		mService = (XpmService) xpmServiceDao.findFirst(mService);
		String beanName = mService.getDaoName();
		
		IWorkFlowDao workFlowDao = (IWorkFlowDao)BeanFactoryUtil.getBean(beanName);

		Map<String,String> mp = new HashMap<String, String>();
		mp.put("businessKey", xpmTask.getBussniesSid());

		// A creator of "1" maps to state "3", and any other value maps to "7". Null also maps to
		// "7", since equals is called on the literal.
		if("1".equals(xpmTask.getCreator())){
			mp.put("state", "3");
		}else{
			mp.put("state", "7");
		}
		
		workFlowDao.updateBusiness(mp);
	}
	
	public List<XpmTask> getByBussinessid(String id){
		return xpmTaskDao.getByBussinessid(id);
	}

	@Override
	public XpmTaskInfo getTaskInfoById(String id) {
		return xpmTaskInfoDao.getById(id);
	}

	@Override
	public List<XpmTaskInfo> findAllTaskInfoByParam(XpmTaskInfo xpmTaskInfo) {
		return xpmTaskInfoDao.findAllByParam(xpmTaskInfo);
	}

	@Override
	public List<XpmProject> getHandleProjectData(String usercode) {
		log.info("\n--usercode:"+usercode);
		return xpmTaskDao.getHandleProjectData(usercode);
	}
	
	
}
