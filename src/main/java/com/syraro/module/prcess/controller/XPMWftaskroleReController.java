/*
 * Spring MVC controller with three JSON endpoints that bind the task nodes of a workflow to audit
 * roles. saveWftaskroleRe splits comma-separated task, role and real-role lists into one mapping
 * record per task, all inside one manual transaction. When mappings already exist, it either
 * clears them or, if a business process record is found for the processSid, re-saves the process
 * under a freshly generated id. getWftaskroleReByFlowId joins the stored mappings with the nodes
 * of the process definition, giving the edit screen one row per node.
 */
package com.syraro.module.prcess.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.prcess.model.XPMProcess;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.service.IProcessService;
import com.syraro.module.prcess.service.IXpmBusinessProcessService;
import com.syraro.module.prcess.service.impl.XPMWftaskroleReServiceImpl;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmauditrole.model.XpmAuditRole;
import com.syraro.module.xpmauditrole.service.XpmAuditRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.workflow.impl.FlowElement;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/*
 * 
     任务角色对应数据接口类
    */
@Controller
public class XPMWftaskroleReController extends BaseController{	
	@Resource(name="wftaskroleReService")
	private  XPMWftaskroleReServiceImpl  wftaskroleReService;
	
	
	@Resource
	private XpmRoleService xpmroleservice;
	
	@Resource(name="processServiceImpl")
	private IProcessService processService;
	

	
	@Resource
	private XpmAuditRoleService xpmAuditRoleService;
	
	
	@Resource(name="xpmBusinessProcessService")
	private IXpmBusinessProcessService xpmBusinessProcessService;

	@Resource
	private PlatformTransactionManager transactionManager;

	private static Log log = LogFactory.getLog(XPMWftaskroleReController.class);

	
	/*
	 * 返回空结果
	 */
	
	@RequestMapping("/module/xpmProcess/getWftaskroleRe")
	@ResponseBody
	public Map<String,Object> getWftaskroleRe(PageRequest pageRequest,HttpServletRequest request,String flowId){
		// The paging request, flowId and servlet request are ignored, so the response never
		// contains a data entry.
		Map<String,Object> map =new HashMap<String, Object>();
		return map;
	}
	
	
	
	
	
    /**
     * 功能描述：配置流程信息
     */
	@RequestMapping("/module/xpmProcess/saveWftaskroleRe")
	@ResponseBody
	public Map<String,Object> saveWftaskroleRe(HttpServletRequest request,String taskId,String roleId,String flowId,String processSid,String realRole,String processType,String option,String bussinessType,String disposeId){
		Map<String,Object> map =new HashMap<String, Object>();
		//删除与新增在同一事务中，出错时原配置保留
		TransactionStatus tx = transactionManager.getTransaction(new DefaultTransactionDefinition());
		try {
			
			XPMWftaskroleRe wf = new XPMWftaskroleRe();
			//判断角色有没有被更改过，如果改变了，需要删除后再新增
			
			wf.setProcessSid(processSid);
			
			XpmBusinessProcess process = new XpmBusinessProcess();
			process.setProcessSid(processSid);
			
			// Only processSid is set on the probe object, so this looks up every mapping saved for
			// that process.
			List<XPMWftaskroleRe> list = wftaskroleReService.getWftaskroleReByFlowId(wf);
			
			/*
			 * 增加流程修改功能所以要把流程id重新生成
			 */
			String newId = processSid;
			
			
			XpmBusinessProcess listProcess = xpmBusinessProcessService.getBusinessProcess(process);
			
			if(list.size() > 0){
				//如果有任务进行中，则只修改流程
				if(listProcess != null)
				{
					// Loads the process, then builds a dash-free 32-character id by joining
					// segment 0 (8 chars) through segment 4 (12 chars) of five separately
					// generated UUIDs.
					XPMProcess pro = processService.findProcessById(newId);
					//更新流程的id
					newId =UUID.randomUUID().toString().split("-")[0]+
							UUID.randomUUID().toString().split("-")[1]+
							UUID.randomUUID().toString().split("-")[2]+
							UUID.randomUUID().toString().split("-")[3]+
							UUID.randomUUID().toString().split("-")[4];
					pro.setProcessSid(newId);
					//重新设置流程时需要删除原来的
					processService.delProcessById(processSid);
					// The old process row is removed and its copy inserted under newId; the old
					// mappings stay, and the records written below are tied to newId.
					processService.insertProcess(pro);
				}
				else
				{
					// With no business process found, the existing mappings are deleted so the
					// loop below fully replaces them under the unchanged processSid.
					wftaskroleReService.delWftaskroleReByFlowId(wf);
					
				}
			}
		
			log.info("*****开始保存数据*****");
			// roleId and realRole must split into at least as many comma parts as taskId,
			// otherwise indexing throws and the whole transaction rolls back.
			for (int i = 0; i < taskId.split(",").length; i++) {
				
				XPMWftaskroleRe wftaskroleRe=new XPMWftaskroleRe();

				wftaskroleRe.setTaskId(taskId.split(",")[i]);
				
				// Options are separated by '%' and matched by position. For example, with taskId
				// "t1,t2" and option "a%", String.split drops the trailing empty part, giving
				// ["a"], so t1 gets "a" and t2 gets "".
				if(!"".equals(option))
				{
					if(option.split("%").length > i)
					{
						wftaskroleRe.setOption(option.split("%")[i]);
					}
					else
					{
						wftaskroleRe.setOption("");
					}
				}
				else
				{
					wftaskroleRe.setOption("");
				}
				
				
				wftaskroleRe.setRoleId(roleId.split(",")[i]);

				wftaskroleRe.setFlowId(flowId);
				
				wftaskroleRe.setRealRole(realRole.split(",")[i]);
				
				wftaskroleRe.setProcessSid(newId);
				
				wftaskroleRe.setProcessType(processType);
				
				// The session user is read once per task, and every record is stamped with that
				// user's xpmobs sid and regm id.
				SysUserSession sysUser = this.getSysUser(request);
				
				wftaskroleRe.setXpmobsSid(sysUser.getXpmobssid());
				
				wftaskroleRe.setRegmId(sysUser.getRegmID());
				// bussinessType and disposeId are optional and left unset on the record when the
				// request omits them.
				if(null!=bussinessType){
					wftaskroleRe.setBussinessType(bussinessType);
				}
				if(null!=disposeId){
					wftaskroleRe.setDisposeId(disposeId);
				}
				//设置排序字段
				wftaskroleRe.setOrder(i);

				// Each record's order field is set to i, so the stored rows keep the position they
				// had in the submitted list.
				wftaskroleReService.addWftaskroleRe(wftaskroleRe);
			}
			// The commit happens before the success status is written, so a failing commit falls
			// into the catch and reports FAILURE.
			transactionManager.commit(tx);
			map.put("data", SuccessStatus.SUCCESS.getName());
			log.info("*****保存数据完成*****");
		} catch (Exception e) {
			// The rollback runs only when the transaction is not already completed, for example
			// when commit itself raised the exception.
			if(!tx.isCompleted()){
				transactionManager.rollback(tx);
			}
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"*****wftaskroleReService.addWftaskroleRe异常*****");
			e.printStackTrace();
		}
		return map;
	}
	
	//打开修改界面
	@RequestMapping(value="/module/xpmProcess/getWftaskroleReByFlowId")
	@ResponseBody
	public Map<String, Object> getWftaskroleReByFlowId(String flowId, String processSid){
		Map<String, Object> map = new HashMap<String, Object>();
		
		XPMWftaskroleRe wftaskroleRe = new XPMWftaskroleRe();
		wftaskroleRe.setFlowId(flowId);
		wftaskroleRe.setProcessSid(processSid);
		
		List<XPMWftaskroleRe> list = wftaskroleReService.getWftaskroleReByFlowId(wftaskroleRe);
		
		
		
		// Resolves the process definition for the flow and reads its task nodes, which set the row
		// order of the response.
		String processDefinitionId = processService.getProcessDefinetionId(flowId);
		
		
		List<FlowElement> flowElement = processService.workFlowNode(processDefinitionId);
		
		List<XPMWftaskroleRe> data = new ArrayList<XPMWftaskroleRe>();
		
		//如果前一次没有保存数据，或者任务节点编辑过，则重新新增，只是数据重复，流程图的节点数和保存的数据不一致
		if(list.size() <= 0 || flowElement.size() != list.size())
		{
			// When nothing has been saved yet, or the node count no longer matches the saved
			// count, every node is returned as a blank row with empty role id and name.
			for(int i = 0 ; i< flowElement.size() ; i++)
			{
				XPMWftaskroleRe wf = new XPMWftaskroleRe();
				wf.setTaskId(flowElement.get(i).getId());
				wf.setTaskName(flowElement.get(i).getName());
				wf.setRoleId("");
				wf.setRoleName("");
				
				data.add(wf);
			}
		}
		else
		{
			// Matches nodes to saved records by task id. A node with no match is left out, and a
			// task id saved twice yields two rows.
			for(int i = 0 ; i< flowElement.size() ; i++)
			{
				for(int j = 0 ; j< list.size() ; j++){
					
					if(flowElement.get(i).getId().equals(list.get(j).getTaskId())){
						
						XPMWftaskroleRe wf = new XPMWftaskroleRe();
					
						// The role name is looked up per matched record, falling back to "" when
						// no audit role exists for the stored role id.
						XpmAuditRole role = xpmAuditRoleService.getXpmAuditRoleById(list.get(j).getRoleId());
						
						
						wf.setWfTaskRole_ID(list.get(j).getWfTaskRole_ID());
						
						wf.setFlowId(list.get(j).getFlowId());
						
						wf.setRoleId(list.get(j).getRoleId());
						
						if(role!=null)
						{
							wf.setRoleName(role.getAuditRoleName());
						}
						else
						{
							wf.setRoleName("");
						}
						
						wf.setTaskId(list.get(j).getTaskId());
						
						wf.setTaskName(flowElement.get(i).getName());
						
						wf.setRealRole(list.get(j).getRealRole());
						
						// A null stored option is not copied, so the row's option keeps whatever
						// default the new object has.
						if(list.get(j).getOption() != null)
						{
							wf.setOption(list.get(j).getOption());
						}
						
						data.add(wf);
					}
				}
				
			}
		}
		
		map.put("data", data);
		
		return map;
	}
	
	


}
