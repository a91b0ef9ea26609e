/*
 * Serves the HTTP endpoints of the project task workflow: creating task records tied to a project,
 * binding them to a process, starting and ending the flow, and rendering the approval, history and
 * flow-chart pages. Tasks form a tree: a root task has taskPid "-1" and takes its organization
 * from the session user, while a child task names its parent and a target organization. Most
 * handlers load a task or task info through XpmTaskService, then read or update the linked
 * XpmProject through bussniesSid. The enterprise's isSpecialDept value ("1" or "2") chooses which
 * project fields change or which page flags are shown. Every handler catches all exceptions and
 * logs them, then answers with the FAILURE name in "data" or with a partly filled view, never with
 * an error status.
 */
package com.syraro.module.xpmtask.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.prcess.service.IXpmBusinessProcessService;
import com.syraro.module.prcess.service.impl.XpmHistoryBusinessProcessServiceImpl;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmnotice.model.XmpNotice;
import com.syraro.module.xpmnotice.service.XmpNoticeService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.module.xpmtask.model.XpmTask;
import com.syraro.module.xpmtask.model.XpmTaskInfo;
import com.syraro.module.xpmtask.service.XpmTaskService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class XpmTaskController extends BaseController {
	
	
	/**
	 * Shared by every handler to log the message of a caught exception, tagged with a handler
	 * name; the stack trace is printed separately to standard error.
	 */
	public static Log log = LogFactory.getLog(XpmTaskController.class);
	@Resource
	private XpmTaskService xpmTaskService;
	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
	private XpmHumanService xpmHumanService;
	@Resource
	private XpmProjectService xpmProjectService;
	@Resource
	private XpmEnterpriseService xpmEnterpriseService;
	@Resource
	private IXpmBusinessProcessService iXpmBusinessProcessService;
	@Resource(name="workFlowService")
	private IWorkFlowService workFlowService;
	@Resource
	private XpmHistoryBusinessProcessServiceImpl yibanService;
	@Resource
	private XmpNoticeService xmpNoticeService;
	
	@RequestMapping("/module/xpmTask/gotoListPage")
	public String gotoListPage() {
		return "/xpmTask/xpmTask";
	}

	
	@RequestMapping("/module/xpmTask/getProssPage")
	public String getProssPage() {
		return "/xpmTask/xpmProssList";
	}

	/**
	 * 启动流程
	 * @param request
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmTask/stratTask")
    @ResponseBody	
	public Map<String,Object> stratTask(HttpServletRequest request,@RequestBody XpmTask parm){
		// The response always carries "data" with the SUCCESS or FAILURE name, and the caller must
		// check it because errors never change the HTTP status.
		Map<String,Object> rma=new HashMap<String,Object>();
		try {
			SysUserSession user=super.getSysUser(request);
			XpmTask xpmTask=new XpmTask();
			// A fresh UUID becomes the new task's key, so repeating a call with the same body
			// inserts another task each time.
			String bussniesSid=CodeGenerator.getUUID();
			xpmTask.setTaskSid(bussniesSid);
			xpmTask.setTaskName(parm.getTaskName());
			// The project is loaded before branching because both branches build the task name
			// from its project name. If the lookup yields null, the dereference throws and the
			// caller gets FAILURE with nothing inserted.
			XpmProject pro=xpmProjectService.getById(parm.getBussniesSid());
			// An absent taskPid marks a root task: its organization fields come from the session
			// user, and its name ends with "立项申报", e.g. "(DeptA)Road●立项申报".
			if(StrUtil.isNull(parm.getTaskPid())) {
				xpmTask.setTaskPid("-1");
				xpmTask.setXpmobsSid(user.getXpmobssid());
				xpmTask.setRegmSid(user.getRegmID());
				xpmTask.setOrgSid(user.getXpmobssid());
				xpmTask.setOrgfullcode(user.getEnterpriseFullCode());
				xpmTask.setTaskName("("+user.getEnterpriseName()+")"+pro.getProjectName()+"●"+"立项申报");
			 }else {
				// A child task takes its organization from the requested orgSid and copies that
				// enterprise's obs id, regm id and full code, so orgSid must name an existing
				// enterprise.
				xpmTask.setTaskPid(parm.getTaskPid());
				xpmTask.setOrgSid(parm.getOrgSid());
				XpmEnterprise  xpmEnterprise=xpmEnterpriseService.getById(parm.getOrgSid());
				xpmTask.setXpmobsSid(xpmEnterprise.getXpmobsSid());
				xpmTask.setRegmSid(xpmEnterprise.getRegmSid());
				xpmTask.setOrgfullcode(xpmEnterprise.getEnterpriseFullCode());
				xpmTask.setTaskName("("+user.getEnterpriseName()+")"+pro.getProjectName()+"●"+"立项审批");
			 }
			// New tasks start with status "0" and isliu "0". taskFlowlast later sets status "2",
			// and a parent's isliu turns "1" when a child is created below.
			xpmTask.setStatus("0");
			xpmTask.setIsliu("0");
			xpmTask.setYwType(parm.getYwType());
			xpmTask.setBussniesSid(parm.getBussniesSid());
			xpmTask.setCreateTime(new Date());
			xpmTask.setCreator(user.getUsername());
			xpmTask.setCreateSid(user.getHumanSid());
			xpmTask.setUpdater(user.getUsername());
			xpmTask.setUpdateSid(user.getHumanSid());
			xpmTask.setUpdateTime(new Date());
			// The insert result replaces the local object, so any later use sees what the service
			// returned.
			xpmTask=xpmTaskService.insert(xpmTask);
			// For a child task, the parent is flagged isliu "1" and gets the caller's isShow and
			// remak. The parent's enterprise, not the child's, decides whether the project amounts
			// are written.
			if(StrUtil.isNotNull(parm.getTaskPid())) {
				XpmTask xt=xpmTaskService.getById(parm.getTaskPid());	
				xt.setIsliu("1");
				xt.setIsShow(parm.getIsShow());
				xt.setRemak(parm.getRemak());
				xpmTaskService.update(xt);
				XpmEnterprise  xpmEnterpriseOld=xpmEnterpriseService.getById(xt.getOrgSid());
				if("1".equals(xpmEnterpriseOld.getIsSpecialDept())) {
					//更新项目
					pro.setProjectAmountApprove(parm.getApprovedAmount());
					// The request's xpmobsSid and regmSid slots carry the third amount and a
					// lixiang date string here, not organization ids; the date string is parsed by
					// DateUtils.stringToDate.
					pro.setProjectAmountThird(parm.getXpmobsSid());
					pro.setLixiangDate(DateUtils.stringToDate(parm.getRegmSid()));
					xpmProjectService.update(pro);
				}
			}else {
				//第一次发起项目申报 判断项目是否需要发起局审核直接将项目状态标记为申报
				xpmTaskService.updateBuinessState("1",xpmTask);
			}
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----stratTask----\n");
			e.printStackTrace();
		}
		
		
		return rma;
	
	}

	
	/**
	 * Starts the workflow engine for an existing task whose id comes in as "ywid". The map built
	 * below is the whole input handed to xpmTaskService.stratWorkFlow, with the session user as
	 * owner and the requested human as assignee or role.
	 */
	@RequestMapping("/module/xpmTask/stratWorkFlow")
	@ResponseBody
	public Map<String, Object> stratWorkFlow(HttpServletRequest request, @RequestBody Map<String, String> parm) {
		Map<String, Object> rma = new HashMap<>();
		try {
			SysUserSession user = super.getSysUser(request);
			// A missing or unknown ywid throws on the next line and answers FAILURE. prossId is
			// read from the stored task, which is the field taskPross writes.
			XpmTask xpmTask = xpmTaskService.getById(parm.get("ywid"));
			Map<String, Object> map = new HashMap<>();
			map.put("prossId", xpmTask.getProssId());
			map.put("tableName", "xpm_task");
			map.put("businessName", xpmTask.getTaskName());
			map.put("businessKey", xpmTask.getTaskSid());
			map.put("assigneeOrRole", parm.get("humanSid"));
			map.put("owner", user.getUsercode());
			map.put("assigneeOrRoleName", parm.get("humanName"));
			map.put("ownerName", user.getUsername());
			map.put("description", parm.get("description"));
			map.put("xpmobsSid", user.getXpmobssid());
			map.put("regmId", user.getRegmID());
			map.put("roleId", parm.get("roleId"));
			map.put("option", parm.get("option"));
			boolean b = xpmTaskService.stratWorkFlow(map, xpmTask);
			// returnstr carries the service's boolean separately, so "data" can be SUCCESS while
			// returnstr is false.
			rma.put("returnstr", b);
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----stratWorkFlow----\n");
			e.printStackTrace();
		}
		return rma;
	}

	/**
	 * 流程结束
	 * @param request
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmTask/taskFlowlast")
    @ResponseBody	
	public Map<String,Object> taskFlowlast(HttpServletRequest request,@RequestBody Map<String,String> parm){
		Map<String,Object> rma=new HashMap<String,Object>();
		try {
			SysUserSession user=super.getSysUser(request);
			XpmTask xpmTask=xpmTaskService.getById(parm.get("taskId"));
			// Only the value "end" closes the task with status "2". Any other value just refreshes
			// the updater fields, and a missing isliu entry throws and yields FAILURE.
			if(parm.get("isliu").equals("end")) {
				xpmTask.setStatus("2");
			}
			xpmTask.setUpdater(user.getUsername());
			xpmTask.setUpdateSid(user.getHumanSid());
			xpmTask.setUpdateTime(new Date());
			xpmTaskService.update(xpmTask);
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----taskFlowlast----\n");
			e.printStackTrace();
		}
		
		
		return rma;
	
	}
	/**
	 * 绑定流程并更新拟办留言
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmTask/taskPross")
	@ResponseBody
	public Map<String, Object> taskPross(@RequestBody XpmTask parm) {
		Map<String, Object> rma = new HashMap<>();
		try {
			XpmTask xpmTask = xpmTaskService.getById(parm.getTaskSid());
			// Binds the chosen process and niban remark to the task; stratWorkFlow later reads the
			// prossId saved here.
			xpmTask.setProssId(parm.getProssId());
			xpmTask.setNibanremak(parm.getNibanremak());
			xpmTaskService.update(xpmTask);
			// The task's enterprise decides where the remark lands on the project: "2" writes
			// jnibanremak, "1" writes nibanremak, and any other value leaves the project
			// untouched.
			XpmEnterprise xpmEnterpriseOld = xpmEnterpriseService.getById(xpmTask.getOrgSid());
			// 流程绑定项目状态
			if ("2".equals(xpmEnterpriseOld.getIsSpecialDept())) {
				// 接受委托部门 项目极办留言板
				XpmProject pro = xpmProjectService.getById(xpmTask.getBussniesSid());
				pro.setJnibanremak(parm.getNibanremak());
				xpmProjectService.update(pro);
			} else if ("1".equals(xpmEnterpriseOld.getIsSpecialDept())) {
				// 委托部门 极办留言板
				XpmProject pro = xpmProjectService.getById(xpmTask.getBussniesSid());
				pro.setNibanremak(parm.getNibanremak());
				xpmProjectService.update(pro);
			}
			// The role id of the bound process is returned to the caller. It is looked up after
			// the saves, so a failing lookup leaves the binding written but still answers FAILURE.
			String roleId = iWorkFlowService.getRoleIdByProcessId(xpmTask.getProssId());
			rma.put("roleid", roleId);
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----taskPross----\n");
			e.printStackTrace();
		}

		return rma;

	}
	
	/**
	 * 启动流程
	 * @param taskSid
	 * @return
	 */
	@RequestMapping("/module/xpmTask/gostartApprovalL")
	public ModelAndView goStatrApprovalTask(String taskSid){
		ModelAndView mv=new ModelAndView("/workFlow/startApprovalL");
		try {
			XpmTask xpmTask=xpmTaskService.getById(taskSid);
			// The service answers in the form "role%option". For example, "R1%2" splits into
			// roleId "R1" and taskOption "2", while "R1" alone sets no taskOption.
			String roleId=iWorkFlowService.getRoleIdOrParByProcessId(xpmTask.getProssId());
			// A null answer is replaced by splitting an empty string, which still gives a
			// one-element array, so index 0 below exists.
			String[] newparm=roleId==null? "".split("%"):roleId.split("%");
			mv.addObject("xpmtask", xpmTask);
			mv.addObject("roleId", newparm[0]);
			if(newparm.length>1) {
				mv.addObject("taskOption", newparm[1]);	
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"------goStatrApprovalTask-------\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	
	/**
	 * 跳转流程拟办
	 * @param taskSid
	 * @return
	 */
	@RequestMapping("/module/xpmTask/gonibanTask")
	public ModelAndView gonibanTask(String taskSid){
		ModelAndView mv=new ModelAndView("/workFlow/nibanTask");
		try {
			mv.addObject("taskSid", taskSid);
		} catch (Exception e) {
			log.error(e.getMessage()+"------gonibanTask-------\n");
			e.printStackTrace();
		}
		return mv;
	}
		
	
	/**
	 * 查询流程
	 * @param id
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/getMapXpmTask")
    @ResponseBody	
	public Map<String, Object> getMapXpmTask(String id,HttpServletRequest request){
		Map<String, Object> map=new HashMap<String,Object>();
		List<XpmTask> list=new ArrayList<>();
		try {
			// A blank id skips the query and returns an empty list under "data". Errors also
			// answer with whatever list was built, never with a FAILURE marker.
			if(StrUtil.isNotNull(id)) {
				list=xpmTaskService.getByBussinessid(id);
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapXpmTask----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}
	
	/**
	 * 查询流程
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/getMapXpmTaskBydept")
    @ResponseBody	
	public Map<String, Object> getMapXpmTaskBydept(HttpServletRequest request){
		Map<String, Object> map=new HashMap<String,Object>();
		List<XpmTask> list=new ArrayList<>();
		try {
			SysUserSession user=super.getSysUser(request);
			// An otherwise empty XpmTask serves as the filter, limiting the list to the session
			// user's regm id and obs id.
			XpmTask xpmTask=new XpmTask();
			xpmTask.setRegmSid(user.getRegmID());
			xpmTask.setXpmobsSid(user.getXpmobssid());
			list=xpmTaskService.findAllByParam(xpmTask);					
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapXpmTaskBydept----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}
	/**
	 * 查询流程
	 * @param liuchengid
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/getMapXpmTaskByLiuchengid")
    @ResponseBody	
	public Map<String, Object> getMapXpmTaskByLiuchengid(String liuchengid,HttpServletRequest request){
		Map<String, Object> map=new HashMap<String,Object>();
		List<XpmTask> list=new ArrayList<>();
		try {
				// liuchengid is passed through unchecked, so how a blank value is handled depends
				// on findAllByLiuchengid.
				list=xpmTaskService.findAllByLiuchengid(liuchengid);							
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapXpmTaskByLiuchengid----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}
	
	/**
	 * 跳转流程图
	 * @param id
	 * @param prosid
	 * @return
	 */
	@RequestMapping("/module/xpmTask/goTaskFlowPage")
	public ModelAndView goTaskFlowPage(String id,String prosid) {
		ModelAndView mv=new ModelAndView("/workFlow/taskFlowChart");
		try {
			XpmTask xpmTask=null;
			// A project id takes precedence over a task id: the page shows the first task listed
			// for that project, or a blank task when none exists.
			if(StrUtil.isNotNull(prosid)) {
				 XpmProject pro=xpmProjectService.getById(prosid);
				 XpmTask xpmTaskpro=new XpmTask();
				 xpmTaskpro.setBussniesSid(prosid);
				 List<XpmTask> list=xpmTaskService.findAllByParam(xpmTaskpro);
				 if(StrUtil.listIsNotNull(list)) {
					 xpmTask=list.get(0);
				 }else {
					 xpmTask=new XpmTask();
				 }
				 // The task name is overwritten with the project name on the in-memory object
				 // only; nothing here saves it.
				 xpmTask.setTaskName(pro.getProjectName());
			}else {
				xpmTask=xpmTaskService.getById(id);
			}
			mv.addObject("xpmTask", xpmTask);
		} catch (Exception e) {
			log.error(e.getMessage()+"------goTaskFlowPage-------\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	@RequestMapping("/module/xpmTask/goliuzhuanTask")
	public ModelAndView goliuzhuanTask(String id) {
		ModelAndView mv=new ModelAndView("/workFlow/startApprovalTask");
		try {
			XpmTaskInfo xpmTask=xpmTaskService.getTaskInfoById(id);
			mv.addObject("xpmTask", xpmTask);
			// isShenhe passes the task's isSpecialDept value to the page unchanged.
			mv.addObject("isShenhe", xpmTask.getIsSpecialDept());
		} catch (Exception e) {
			log.error(e.getMessage()+"------goliuzhuanTask-------\n");
			e.printStackTrace();

		}
		return mv;
	}
	
	/**
	 * 申办结束页面
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/xpmTask/endApprovalTask")
	public ModelAndView endApprovalTask(String id) {
		ModelAndView mv=new ModelAndView("/workFlow/endApprovalTask");
		try {
			XpmTask xpmTask=xpmTaskService.getById(id);
			mv.addObject("xpmTask", xpmTask);
		} catch (Exception e) {
			log.error(e.getMessage()+"------endApprovalTask-------\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	
	
	
	/**
	 * 申办结束 判断
	 * @param id
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/chenEndApproval")
	public @ResponseBody Map<String, Object> chenEndApproval(String id,HttpServletRequest request) {
		Map<String, Object> map=new HashMap<>();
		try {
			XpmTaskInfo xt=xpmTaskService.getTaskInfoById(id);
			// Only "2" reports true; "1", any other value or null reports false. A missing task
			// info throws and answers FAILURE without the flag.
			if("2".equals(xt.getIsSpecialDept())) {
				map.put("isSpecialDept", true);
			}else {
				map.put("isSpecialDept", false);
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----jieshuTask----\n");
			e.printStackTrace();
		}
		return map;
		
	}
	
	/**
	 * 申办结束
	 * @param xpmTask
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/jieshuTask")
	public @ResponseBody Map<String, Object> jieshuTask(@RequestBody XpmTask xpmTask,HttpServletRequest request) {
		Map<String, Object> map=new HashMap<>();
		try {
			//归档项目
			XpmProject pro=xpmProjectService.getById(xpmTask.getBussniesSid());
			XpmTask xpmTaskOld=xpmTaskService.getById(xpmTask.getTaskSid());
			// 请求体中的 creator、xpmobsSid、orgfullcode、regmSid 字段用于传递审批结果
			if("1".equals(xpmTask.getCreator())) {
				xpmTaskOld.setApprovedAmount(xpmTask.getApprovedAmount());
				pro.setProjectAmount(xpmTask.getApprovedAmount());
				pro.setProjectSymbol(xpmTask.getXpmobsSid());
				pro.setProjectNumber(xpmTask.getOrgfullcode());
				pro.setProjectCode(xpmTask.getOrgfullcode());
				pro.setApproveDate(DateUtils.stringToDate(xpmTask.getRegmSid()));
				xpmProjectService.update(pro);
			}
			// updateBuiness runs for every outcome. It runs before the stored task is saved with
			// isliu "1" and, when creator was "1", with the approved amount set above.
			xpmTaskService.updateBuiness(xpmTask);
			xpmTaskOld.setIsliu("1");
			xpmTaskService.update(xpmTaskOld);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----jieshuTask----\n");
			e.printStackTrace();
		}
		return map;
		
	}
		
	/**
	 * 查询申办流程
	 * @param projectid
	 * @return
	 */
	@RequestMapping("/module/xpmTask/getjunibantask")
	public @ResponseBody Map<String, Object> getjunibantask(String projectid) {
		Map<String, Object> map=new HashMap<>();
		// The filter object doubles as the result: it is replaced by the first match, and
		// otherwise stays the filter, whose task id is never set here.
		XpmTaskInfo xpmTaskInfo=new XpmTaskInfo();
		try {
			if(StrUtil.isNotNull(projectid)) {
				// Only tasks with isSpecialDept "2" are searched for this project.
				xpmTaskInfo.setIsSpecialDept("2");
				xpmTaskInfo.setBussniesSid(projectid);
				List<XpmTaskInfo> list=xpmTaskService.findAllTaskInfoByParam(xpmTaskInfo);
				if(StrUtil.listIsNotNull(list)) {
					xpmTaskInfo=list.get(0);
				}
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----jieshuTask----\n");
			e.printStackTrace();
		}
		// This sits outside the try, so jutasksid is present on success, on a blank projectid and
		// after an error.
		map.put("jutasksid", xpmTaskInfo.getTaskSid());
		return map;
	}
	
	/**
	 * 更新申办流程经办人
	 * @param code
	 * @param name
	 * @param taskid
	 * @return
	 */
	@RequestMapping("/module/xpmTask/updateTaskjingban")
	public @ResponseBody Map<String, Object> updateTaskjingban(String code,String name,String taskid) {
		Map<String, Object> map=new HashMap<>();
		try {
			// A blank taskid answers SUCCESS without writing. Otherwise code and name overwrite
			// the jingban person, and goXpmTaskApproval later matches the session usercode against
			// that code.
			if(StrUtil.isNotNull(taskid)) {
				XpmTask xpmTask=xpmTaskService.getById(taskid);
				xpmTask.setJingbanPerson(code);
				xpmTask.setJingbanPersonName(name);
				xpmTaskService.update(xpmTask);
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----jieshuTask----\n");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 验证申报材料
	 * @param id
	 * @param parm
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmTask/checkTaskFile")
	public @ResponseBody Map<String, Object> checkTaskFile(String id,String parm,HttpServletRequest request) {
		Map<String, Object> map=new HashMap<>();
		try {
			SysUserSession user=getSysUser(request);
			// A blank id answers SUCCESS without any change.
			if(StrUtil.isNotNull(id)) {
				XpmTask xpmTask=new XpmTask();
				xpmTask.setBussniesSid(id);
				// The root task of the project, with taskPid "-1" as stratTask creates it, is the
				// one whose status is set to parm.
				xpmTask.setTaskPid("-1");
				XpmTask xpmTasknew= xpmTaskService.findFirst(xpmTask);
				xpmTasknew.setStatus(parm);
				xpmTasknew.setUpdateTime(new Date());
				xpmTaskService.update(xpmTasknew);
				// Status "-1" also posts a notice. A null parm is first saved as the status and
				// then throws here, so the caller sees FAILURE after the write.
				if(parm.equals("-1")) {
					XmpNotice xmpNotice=new XmpNotice();
	            	xmpNotice.setNoticeType("1");
	    			xmpNotice.setNoticeIocn("fa-file");
	    			xmpNotice.setNoticeStatus("0");
	    			xmpNotice.setNoticeTitle("补交资料通知");
	    			xmpNotice.setNoticeContent(xpmTasknew.getTaskName()+"-需要补充申报资料");
	    			// The link targets goXpmTaskHavedo in this controller, which loads the task
	    			// info by businessKey.
	    			String url ="/module/xpmTask/goXpmTaskHavedo?businessKey="+xpmTasknew.getTaskSid()+"&bussinessType=xpm_task";
	    			xmpNotice.setNoticeUrl(url);
	    			// The notice is scoped to the task's obs id and regm id, while the creator
	    			// fields record the session user.
	    			xmpNotice.setXpmobsSid(xpmTasknew.getXpmobsSid());
	    			xmpNotice.setRegmSid(xpmTasknew.getRegmSid());
	    			xmpNotice.setCreateTime(new Date());
	    			xmpNotice.setCreateUser(user.getUsername());
	    			xmpNotice.setCreateUserid(user.getSid());
	    			xmpNotice.setUpdateTime(new Date());
	    			xmpNotice.setUpdateUser(user.getUsername());
	    			xmpNotice.setUpdateUserid(user.getSid());
	    			xmpNoticeService.saveXmpNoticeInfo(xmpNotice);
				}
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----jieshuTask----\n");
			e.printStackTrace();
		}
		return map;
		
	}
	
	
	@RequestMapping("/module/xpmTask/goXpmTaskApproval")
	public ModelAndView goXpmTaskApproval(String businessProessSid,HttpServletRequest request,String noticeId) {
		ModelAndView mv=new ModelAndView("/workFlow/ApprovalForProject");
		//通知ID
		mv.addObject("noticeId", noticeId);
		try {
			SysUserSession user=super.getSysUser(request);
			XpmBusinessProcess todo=workFlowService.getTodoById(businessProessSid);
			String businessKey=todo.getBusinessId();
			XpmTaskInfo xpmTaskInfo=xpmTaskService.getTaskInfoById(businessKey);
			XpmProject  xpmProject=xpmProjectService.getById(xpmTaskInfo.getBussniesSid());
			// Uses the same "role%option" format as goStatrApprovalTask, but resolved for this
			// business key.
			String parm=iWorkFlowService.getRoleIdOrParBybusinessKey(businessKey,xpmTaskInfo.getProssId());
			String[] newparm=parm==null? "".split("%"):parm.split("%");
			// isShowniban is true only for isSpecialDept "1"; goXpmTaskApprovalShow and
			// goXpmTaskHavedo apply the same rule.
			if("1".equals(xpmTaskInfo.getIsSpecialDept())) {
				mv.addObject("isShowniban", true);
			}else {
				mv.addObject("isShowniban", false);
			}
			mv.addObject("xpmTaskInfo", xpmTaskInfo);
			mv.addObject("xpmProject", xpmProject);
			mv.addObject("roleId", newparm[0]);
			if(newparm.length>1) {
				mv.addObject("taskOption", newparm[1]);	
			}
			XpmBusinessProcess businessProcess=new XpmBusinessProcess();
			businessProcess.setBusinessId(businessKey);
			List<XpmBusinessProcess> list =iXpmBusinessProcessService.findAllByParam(businessProcess);
			// islast is true only when exactly one business process record exists for this key; an
			// empty or null list gives false.
			if(list!=null&&list.size()==1) {
				mv.addObject("islast", true);
			}else {
				mv.addObject("islast", false);
			}
			// Because of indexOf, any option containing "2" takes this branch, e.g. "2" or "12".
			// When the branch is not taken, isDepartmentHead is not set on the page.
			if(StrUtil.isNotNull(todo.getOption())&&todo.getOption().indexOf("2")>=0) {
				//受委托部门下 需展示 审核通过按钮
				XpmEnterprise  xpmEnterpriseOld=xpmEnterpriseService.getById("58500F8B-4852-46AF-993C-91BC4266BF09");
				if(user.getHumanSid().equals(xpmEnterpriseOld.getDepartmentHeadId())) {
					mv.addObject("isDepartmentHead", true);	
				}else {
					mv.addObject("isDepartmentHead", false);	
				}
			}
			// Only the task's jingban person gets the file-check data. A null session usercode
			// throws here and leaves the page half filled.
			if(user.getUsercode().equals(xpmTaskInfo.getJingbanPerson())) {
				// The root task (taskPid "-1") of the same project supplies the update time and
				// status, because checkTaskFile stores the material check result there.
				XpmTask xpmTask=new XpmTask();
				xpmTask.setBussniesSid(xpmTaskInfo.getBussniesSid());
				xpmTask.setTaskPid("-1");
				XpmTask xpmTasknew= xpmTaskService.findFirst(xpmTask);
				// checkTaskFile refreshes this update time whenever it sets the root task's
				// status, so the value measures time since the last check.
				long l=DateUtils.calculateTimeByDate(xpmTasknew.getUpdateTime());
				mv.addObject("ifcheckFiletime", l);
				mv.addObject("ifcheckFileflag", true);	
				mv.addObject("shenbaostate", xpmTasknew.getStatus());
			}
			mv.addObject("jingbanPersonRole",todo.getRoleid());
			mv.addObject("option",todo.getOption());
			mv.addObject("businessKey",businessKey);
			mv.addObject("bussinessType",todo.getTablename());
		} catch (Exception e) {
			log.error(e.getMessage()+"------goStatrApproval-------\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * Read-only counterpart for a history record. The record's businessId is again the task id,
	 * and no role, last-step or department head flags are computed.
	 */
	@RequestMapping("/module/xpmTask/goXpmTaskApprovalShow")
	public ModelAndView goXpmTaskApprovalShow(String historyId) {
		ModelAndView mv=new ModelAndView("/workFlow/ApprovalForProjectHavedo");
		try {
			XpmHistoryBusinessProcess hist=workFlowService.getHaveDoById(historyId);
			String businessKey=hist.getBusinessId();
			XpmTaskInfo xpmTaskInfo=xpmTaskService.getTaskInfoById(businessKey);
			XpmProject  xpmProject=xpmProjectService.getById(xpmTaskInfo.getBussniesSid());
			mv.addObject("hist", hist);
			mv.addObject("xpmTaskInfo", xpmTaskInfo);
			mv.addObject("xpmProject", xpmProject);
			mv.addObject("businessKey", businessKey);
			mv.addObject("bussinessType",hist.getTablename());

			if("1".equals(xpmTaskInfo.getIsSpecialDept())) {
				mv.addObject("isShowniban", true);
			}else {
				mv.addObject("isShowniban", false);
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"------goStatrApproval-------\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * Takes the business key directly, as in the notice link built by checkTaskFile. noticeId is
	 * set before the try so it survives a failed load.
	 */
	@RequestMapping("/module/xpmTask/goXpmTaskHavedo")
	public ModelAndView goXpmTaskHavedo(String businessKey,String bussinessType,String noticeId) {
		ModelAndView mv=new ModelAndView("/workFlow/ApprovalForProjectShow");
		mv.addObject("noticeId", noticeId);
		try {
			XpmTaskInfo xpmTaskInfo=xpmTaskService.getTaskInfoById(businessKey);
			XpmProject  xpmProject=xpmProjectService.getById(xpmTaskInfo.getBussniesSid());
			if("1".equals(xpmTaskInfo.getIsSpecialDept())) {
				mv.addObject("isShowniban", true);
			}else {
				mv.addObject("isShowniban", false);
			}
			mv.addObject("xpmTask", xpmTaskInfo);
			mv.addObject("xpmProject", xpmProject);
			mv.addObject("businessKey", businessKey);
			mv.addObject("bussinessType", bussinessType);
		} catch (Exception e) {
			log.error(e.getMessage()+"------goStatrApproval-------\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	@RequestMapping("/module/xpmTask/goHandleProjectPage")
	public String goHandleProjectPage() {
		return "/xpmProject/handleProject";
	}

	
	@RequestMapping("/module/xpmTask/getHandleProjectData")
    @ResponseBody	
	public Map<String,Object> getHandleProjectData(HttpServletRequest request){
		Map<String,Object> map=new HashMap<String,Object>();
		List<XpmProject> list=new ArrayList<>();
		try {
			SysUserSession user=super.getSysUser(request);
			// Projects are selected by the session user's usercode. Errors leave the empty list
			// under "data" with no FAILURE marker.
			list=xpmTaskService.getHandleProjectData(user.getUsercode());
		} catch (Exception e) {
			log.error(e.getMessage()+"----stratTask----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}

}
