/*
 * Implements IProcessService as a thin layer. Record CRUD and queries go to ProcessDao, while
 * image, deployment, definition-id and flow-element requests go to ProcessEngine. The two-argument
 * delete is the only method with logic of its own: inside one transaction it deletes the process
 * row, then checks the task-role link DAO and the business-process DAO to decide whether that
 * process's links may also be removed. All other methods return the DAO or engine result
 * unchanged, casting getById and findFirst results to the model type.
 */
package com.syraro.module.prcess.service.impl;

import com.syraro.module.prcess.dao.ProcessDao;
import com.syraro.module.prcess.dao.XPMWftaskroleReDao;
import com.syraro.module.prcess.dao.XpmBusinessProcessDao;
import com.syraro.module.prcess.model.XPMProcess;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.service.IProcessService;
import com.syraro.workflow.ProcessEngine;
import com.syraro.workflow.impl.FlowElement;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description process 的serviceImpl
 */
@Service("processServiceImpl")
public class ProcessServiceImpl implements IProcessService {
	@Resource(name = "processDao")
	private ProcessDao processDao;

	
	@Resource(name="processEngine")
	private ProcessEngine processEngine;
	
	@Resource(name="wftaskroleReDao")
	private XPMWftaskroleReDao wftaskroleReDao;
	@Resource(name="xpmBusinessProcessDao")
	public XpmBusinessProcessDao xpmBusinessProcessDao;
	public static Log log = LogFactory.getLog(ProcessServiceImpl.class);

	@Override
	public void insertProcess(XPMProcess process) {
		log.info("*****ProcessServiceImpl.insertProcess方法开始添加数据*****");
		processDao.insert(process);
		log.info("*****ProcessServiceImpl.insertProcess方法添加数据完成*****");
	}

	@Override
	public void updateProcess(XPMProcess process) {
		log.info("*****ProcessServiceImpl.update方法开始更新数据*****");
		processDao.update(process);
		log.info("*****ProcessServiceImpl.update方法更新数据完成*****");
	}

	@Override
	@Transactional
	public void delProcessById(String processId,String processKey) {
		log.info("*****ProcessServiceImpl.deleteById方法开始删除数据*****");
		processDao.deleteById(processId);
		log.info("*****ProcessServiceImpl.deleteById方法数据删除已完成*****");
		
		// Looks for any link row with this flow key and process id. If none is found, there are no
		// links to clean up, and only the process row is removed.
		XPMWftaskroleRe wftaskrole = new XPMWftaskroleRe();
		wftaskrole.setFlowId(processKey);
		wftaskrole.setProcessSid(processId);
		XPMWftaskroleRe wf = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wftaskrole);
		if(wf!=null){
		XpmBusinessProcess businessProcess = new XpmBusinessProcess();
		businessProcess.setProcessSid(processId);
		// Example: if a business-process row still has processSid equal to processId, business is
		// non-null and the links are kept, while the process row stays deleted.
		XpmBusinessProcess business = (XpmBusinessProcess) xpmBusinessProcessDao.findFirst(businessProcess);
		if(business==null){//无项目在审核
			XPMWftaskroleRe wftaskroleRe = new XPMWftaskroleRe();
			// The filter takes the flow id from the row that was found, which matched processKey.
			// deleteAllByParameter therefore removes every link for this flow and process, not
			// only the first match.
			wftaskroleRe.setFlowId(wf.getFlowId());
			wftaskroleRe.setProcessSid(processId);
			wftaskroleReDao.deleteAllByParameter(wftaskroleRe);
		}
		}
	}
	@Override
	public List<XPMProcess> queryList() {
		return processDao.findAll();
	}

	@Override
	public Page<XPMProcess> queryListPage(PageRequest pageRequest) {
		return processDao.findAll(pageRequest);
	}

	@Override
	public XPMProcess findProcessById(String processId) {
		return (XPMProcess) processDao.getById(processId);
	}

	@Override
	public Page<XPMProcess> queryListPageParam(PageRequest pageRequest, Object param) {
		return processDao.findPage(pageRequest, param);
	}

	@Override
	public List<XPMProcess> findAllByParam(Object object) {
		return processDao.findAllByParam(object);
	}

	@Override
	public byte[] getProcessDefinitionImageByKey(String key) {
		return processEngine.getProcessDefinitionImageByKey(key);
	}

	@Override
	public String getDeployments() {
		return processEngine.getDeployments();
	}

	@Override
	public String getProcessDefinetionId(String key) {
		return processEngine.getProcessDefinetionId(key);
	}

	@Override
	public List<FlowElement> workFlowNode(String processDefinitionId) {
		return processEngine.getFlowElementsByDefinitionId(processDefinitionId);//获取工作流 信息
	}

	@Override
	public List<XPMProcess> getXPMProcessByParm(String[] parm, String xpmobsSid) {
		return processDao.getXPMProcessByParm(parm, xpmobsSid);
	}

	@Override
	public void delProcessById(String processId) {
		processDao.deleteById(processId);
	}

}
