/*
 * Spring MVC controller for workflow approvals: the page handlers put a role id, business key and
 * business type into a fixed view, and the JSON handlers return flow-image URLs, history and
 * pending records, a last-node flag and approval results. Every handler delegates to
 * iWorkFlowService or one of the lookup services and keeps no request state of its own. Almost
 * every handler catches exceptions, logs them and still returns its view or map. The caller then
 * sees a partly filled model, or a map whose "data" entry is false or missing, rather than an
 * error status. Handlers that need the current user read it through getSysUser from
 * BaseController.
 */
package com.syraro.module.prcess.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.prcess.model.Business;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmservice.model.XpmService;
import com.syraro.module.xpmservice.service.IXpmServiceService;
import com.syraro.module.xpmtask.model.XpmTask;
import com.syraro.module.xpmtask.service.XpmTaskService;
import com.syraro.utils.StrUtil;
import com.syraro.workflow.impl.TaskInfo;

import java.util.ArrayList;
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
public class WorkFlowApprovalController extends BaseController{
	
   /**
    * One logger shared by all handlers; each error message is tagged with a handler label appended
    * after the exception message.
    */
   private static Log log = LogFactory.getLog(WorkFlowApprovalController.class);
   
   
   /**
    * Injected by bean name, so the Spring context must define a bean called workFlowService that
    * implements IWorkFlowService; the other named resources follow the same rule.
    */
   @Resource(name = "workFlowService")
   private IWorkFlowService iWorkFlowService;
   
   @Resource(name = "xpmServiceService")
   private IXpmServiceService xpmServiceService;

   @Resource
   private XpmHumanService xpmHumanService;
   
   @Resource
   private XpmTaskService xpmTaskService;
   
   @Resource(name = "outcontractService")
   private IOutcontractService outcontractService;
   
   /**
    * 跳转到发起审批页面
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goStatrApproval")
   public ModelAndView goStatrApproval(HttpServletRequest request,String ywid,String tableName) {
      // The view name is fixed before the try, so on any failure the start page still renders,
      // only without roleId and ywid.
      ModelAndView mv = new ModelAndView("/workFlow/startApproval");
      try {
    	  SysUserSession sysSioness = getSysUser(request);
    	  // The role id depends on both the business table name and the session user, and both are
    	  // handed to the service as they are.
    	  String roleId = iWorkFlowService.getRoleIdByTableName(tableName,sysSioness);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("ywid", ywid);
      } catch (Exception e) {
    	 log.error(e.getMessage()+"------goStatrApproval-------\n");
         e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到选择审批人页面
    * @return String
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goSelectApprovalHuman")
   public String goStatrAppgoSelectApprovalHumanroval() {
      // Only forwards to the view; the page gets no model data from here.
      return "/workFlow/selectApprovalHuman";
   }
   /**
    * 跳转到选择经办人页面
    * @return String
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goSelectJingbanHuman")
   public String goSelectJingbanHuman() {
      return "/workFlow/selectJingbanHuman";
   }
   
   /**
    * 跳转到选择审批人页面2
    * @return String
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goSelectApprovalHuman2")
   public String goStatrAppgoSelectApprovalHumanroval2() {
      return "/workFlow/selectApprovalHuman2";
   }
   
   /**
    * 获取工作流图片
    */
   @RequestMapping(value = "/module/WorkFlowApproval/getFlowImag")
   public ModelAndView getFlowImag(String id,String state,HttpServletRequest request) {
	   // The view is built first so it is returned even if building the image URL throws.
	   ModelAndView mv = new ModelAndView("/workFlow/flowChart");
	   try {
		   String flowImag = "";
		   // State "3" goes straight to the key-based image URL; any other state first asks the
		   // service for a stored image path.
		   if(StrUtil.isNotNull(state) && state.equals("3")){
			   flowImag = request.getContextPath()+"/module/xpmProcess/getworkflowImageByKey?key="+iWorkFlowService.getprocessDefinitionsBybusinessKey(id);
		   }else{
			   flowImag = iWorkFlowService.getFlowImag(id);
		   }
		   // The null or empty fallback rebuilds the same key-based URL. For example, context path
		   // "/app" and definition key "k" give
		   // "/app/module/xpmProcess/getworkflowImageByKey?key=k". When state is "3" the URL is
		   // never empty, so this branch adds nothing.
		   if("".equals(flowImag) || flowImag == null){
			   flowImag = request.getContextPath()+"/module/xpmProcess/getworkflowImageByKey?key="+iWorkFlowService.getprocessDefinitionsBybusinessKey(id);
		   }
		   mv.addObject("flowImag", flowImag);
		   mv.addObject("flowbusinessId", id);
	   } catch (Exception e) {
		   log.error(e.getMessage()+"------getFlowImag-------\n");
		   e.printStackTrace();
	   }
	   return mv;
   }
   
   /**
    * 获取工作流图片(任务池)
    */
   @RequestMapping(value = "/module/WorkFlowApproval/getTaskFlowImag")
   @ResponseBody
   public Map<String, String> getTaskFlowImag(String id,String state,HttpServletRequest request) {
	   // Same URL choice as getFlowImag, but returned as JSON with a status entry instead of being
	   // put into a view.
	   Map<String, String> map = new HashMap<String, String>();
	   try {
		   String flowImag = "";
		   if(StrUtil.isNotNull(state) && state.equals("3")){
			   flowImag = request.getContextPath()+"/module/xpmProcess/getworkflowImageByKey?key="+iWorkFlowService.getprocessDefinitionsBybusinessKey(id);
		   }else{
			   flowImag = iWorkFlowService.getFlowImag(id);
		   }
		   if("".equals(flowImag) || flowImag == null){
			   flowImag = request.getContextPath()+"/module/xpmProcess/getworkflowImageByKey?key="+iWorkFlowService.getprocessDefinitionsBybusinessKey(id);
		   }
		   map.put("flowImag", flowImag);
		   map.put("data", SuccessStatus.SUCCESS.getName());
	   } catch (Exception e) {
		   // On failure the map holds only the FAILURE status name, with no flowImag entry.
		   map.put("data", SuccessStatus.FAILURE.getName());
		   log.error(e.getMessage()+"------getTaskFlowImag-------\n");
		   e.printStackTrace();
	   }
	   return map;
   }
   /**
    * 获取历史审批记录
    */
   @RequestMapping(value = "/module/WorkFlowApproval/getHistoryTask")
   @ResponseBody
   public Map<String, Object> getHistoryTask(String id) {
	   Map<String, Object> map = new HashMap<String, Object>();
	   // Starts as an empty list, so "data" is always present in the response even when the
	   // service throws.
	   List<TaskInfo> task = new ArrayList<TaskInfo>();
	   try {
		   task = iWorkFlowService.getHistoryTask(id);
	   } catch (Exception e) {
		   log.error(e.getMessage()+"------getHistoryTask-------\n");
		   e.printStackTrace();
	   }
	   map.put("data", task);
	   return map;
   }
   
   @SuppressWarnings("unchecked")
   @RequestMapping(value = "/module/WorkFlowApproval/getHistoryTask1")
   @ResponseBody
   public Map<String, Object> getHistoryTask1(String id,HttpServletRequest request) {
	   Map<String, Object> map = new HashMap<String, Object>();
	   List<XpmHistoryBusinessProcess> task = new ArrayList<XpmHistoryBusinessProcess>();
	   List<XpmBusinessProcess> taskDaiban = new ArrayList<XpmBusinessProcess>();
	   try {
		   // With a business id, both history and pending records are filtered by that id. Without
		   // one, only history is fetched, filtered by the current user as handler, and taskDaiban
		   // stays an empty list.
		   XpmHistoryBusinessProcess his = new XpmHistoryBusinessProcess();
		   XpmBusinessProcess dai = new XpmBusinessProcess();
		   if(StrUtil.isNotNull(id)){
        	  his.setBusinessId(id);
        	  dai.setBusinessId(id);
        	  task =iWorkFlowService.findHistoryBusAllByParam(his);
        	  taskDaiban =iWorkFlowService.findBusAllByParam(dai);
           }else{
              SysUserSession user = getSysUser(request);
              his.setHandlePerson(user.getUsercode());
              task =iWorkFlowService.findHistoryBusAllByParam(his);
           }
	   } catch (Exception e) {
		   log.error(e.getMessage()+"------getHistoryTask-------\n");
		   e.printStackTrace();
	   }
	   map.put("data", task);
	   map.put("taskDaiban", taskDaiban);
	   return map;
   }
   
   /**
    * 跳转到详细页面（机构绩效，个人绩效）
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goExaminationApproval")
   public ModelAndView goExaminationApproval(String businessKey,String bussinessType) {
      ModelAndView mv = new ModelAndView("/workFlow/examinationApproval");
      try {
    	  // The role id comes from the workflow service by business key; business type plays no
    	  // part in it.
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  //根据业务类型获取业务配置
    	  XpmService xservice = new XpmService();
    	  xservice.setBusinessType(bussinessType);
    	  // The template object carries only the business type, which is used as the filter. The
    	  // lookup result replaces the template, and its url is what the page later loads.
    	  xservice = xpmServiceService.getXpmServiceByPar(xservice);
    	  // If the lookup finds no configuration, this dereference throws and the catch leaves the
    	  // model without roleId, url or keys. Only the "xpm_task" type adds projectid, taken from
    	  // the task that has the business key as its id.
    	  if(xservice.getBusinessType().equals("xpm_task")){
    		  XpmTask xpmTask = xpmTaskService.getById(businessKey);
    		  mv.addObject("projectid",xpmTask.getBussniesSid());
    	  }
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("url", xservice.getUrl());
    	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goStatrApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到详细页面（新-机构绩效，个人绩效,合同）
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goNewApproval")
   public ModelAndView goNewApproval(String businessKey,String bussinessType) {
      // Unlike goExaminationApproval, no business configuration or url is looked up; the page gets
      // only the role id and the two request values.
      ModelAndView mv = new ModelAndView("/workFlow/normalApproval");
      try {
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goNewApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到历史任务结审核
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goHistoryNewApproval")
   public ModelAndView goHistoryNewApproval(String businessKey,String bussinessType) {
      // Builds the same model as goNewApproval but renders the history view.
      ModelAndView mv = new ModelAndView("/workFlow/historyNormalApproval");
      try {
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goNewApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到详细页面（合同）
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goExaminationApprovalCont")
   public ModelAndView goExaminationApprovalCont(String businessKey,String bussinessType) {
      ModelAndView mv = new ModelAndView("/workFlow/examinationApprovalCont");
      try {
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  // The contract is looked up by the workflow business key, so that key must be the
    	  // contract's id.
    	  Outcontract outcontract = outcontractService.findOutcontractId(businessKey);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("outcontract", outcontract);
       	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goStatrApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到详细页面（查询页面）
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goExaminationApprovalContShow")
   public ModelAndView goExaminationApprovalContShow(String businessKey,String bussinessType) {
      // Builds the same model as goExaminationApprovalCont, with the same contract lookup, for the
      // examinationApprovalContShow view.
      ModelAndView mv = new ModelAndView("/workFlow/examinationApprovalContShow");
      try {
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  Outcontract outcontract = outcontractService.findOutcontractId(businessKey);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("outcontract", outcontract);
       	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goExaminationApprovalContShow-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 跳转到详细页面（带下一步审批人）
    * @param  businessKey
    * @return ModelAndView
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goExaminationApproval2")
   public ModelAndView goExaminationApproval2(String businessKey,String bussinessType) {
      ModelAndView mv = new ModelAndView("/workFlow/examinationApproval2");
      try {
    	  // Same configuration lookup as goExaminationApproval, without the xpm_task project
    	  // branch.
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  XpmService xservice = new XpmService();
    	  xservice.setBusinessType(bussinessType);
    	  xservice = xpmServiceService.getXpmServiceByPar(xservice);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("url", xservice.getUrl());
    	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goStatrApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 历史审批查询任务流
    */
   @RequestMapping(value = "/module/WorkFlowApproval/goHistoryExaminationApproval")
   public ModelAndView goExaminationApproval3(String businessKey,String bussinessType) {
      ModelAndView mv = new ModelAndView("/workFlow/historyexaminationApproval");
      try {
    	  String roleId = iWorkFlowService.getRoleIdBybusinessKey(businessKey);
    	  XpmService xservice = new XpmService();
    	  xservice.setBusinessType(bussinessType);
    	  xservice = xpmServiceService.getXpmServiceByPar(xservice);
    	  mv.addObject("roleId", roleId);
    	  mv.addObject("url", xservice.getUrl());
    	  // Unlike goExaminationApproval, this tests the request parameter and not the looked-up
    	  // configuration. A missing bussinessType throws here, and the catch then returns the
    	  // view with only roleId and url set.
    	  if(bussinessType.equals("xpm_task")){
    		  XpmTask xpmTask = xpmTaskService.getById(businessKey);
    		  mv.addObject("projectid",xpmTask.getBussniesSid());
    	  }
    	  mv.addObject("businessKey", businessKey);
    	  mv.addObject("bussinessType", bussinessType);
      } catch (Exception e) {
          log.error(e.getMessage()+"------goStatrApproval-------\n");
          e.printStackTrace();
      }
      return mv;
   }
   
   /**
    * 功能描述: 审批
    * @return Map<String,Object>
    */
   @SuppressWarnings("unchecked")
   @SystemControllerLog(description="WorkFlowApproval|审批")
   @RequestMapping(value = "/module/WorkFlowApproval/approve")
   @ResponseBody
   public Map<String,Object> approve(@RequestBody Business business,HttpServletRequest request){
	   // The map is both the service's input and the response body; "data" is added to it after
	   // the call.
	   JSONArray variables = new JSONArray();
	   Map<String,Object> map = new HashMap<String,Object>(); 
	   //获取审批人（分配人名称）
	   XpmUser xpmUser = xpmHumanService.findXpmUserByHID(business.getHumanSid());
	   SysUserSession user = super.getSysUser(request);
	   map.put("businessKey", business.getBusinessKey());
	   map.put("state", business.getState());
	   map.put("businessType", business.getBusinessType());
	   // The chosen human's user code and name become the assignee, and the session user becomes
	   // the owner.
	   map.put("assigneeOrRole", xpmUser.getUserCode());
	   map.put("owner", user.getUsercode());
	   map.put("assigneeOrRoleName", xpmUser.getUserName());
	   map.put("ownerName", user.getUsername());
	   map.put("description", business.getDescription());
	   JSONObject obj = new JSONObject();
	   
	   // The only process variable sent is isAgree, set to the business state.
	   obj.put("isAgree", business.getState());
	   variables.add(obj);
	   try {  
		   log.info("*****开始审批*****");
		   boolean reult = iWorkFlowService.approve(map, variables);
		   // A false result from the service sets no "data" entry, so the client receives only the
		   // echoed fields.
		   if(reult){
			   map.put("data", true);
			   log.info("*****审批完成*****");
		   }
	   }catch(Exception e){
		   map.put("data", false);
		   log.info(e.getMessage()+"*****iWorkFlowService.approve异常*****");
		   e.printStackTrace();
	   }
	   return map;   
   }
   /***
    * 判断是否是最后一个节点任务
    */
   @RequestMapping(value = "/module/WorkFlowApproval/isLastNode")
   @ResponseBody
   public Map<String,Object> isLastNode(String businessKey){
	   // If the service throws, "data" is never set and an empty map is returned.
	   Map<String,Object> map = new HashMap<String,Object>(); 
	   try{
		   boolean result = iWorkFlowService.isLastNode(businessKey);
		   if(result){
			   log.info("*****最后一个节点任务*****");
			   map.put("data", true);
		   }else{
			   log.info("*****不是最后一个节点任务*****");
			   map.put("data", false);
		   }
	   }catch(Exception e){
		   log.info("*****获取节点信息异常"+e.getMessage()+"*****");
		   e.printStackTrace();
	   }
	   return map;   
   }

   @RequestMapping(value = "/module/WorkFlowApproval/goApprovalForProject")
   public String goApprovalForProject() {
      // Only forwards to the project approval page.
      return "/workFlow/ApprovalForProject";
   }

   @SuppressWarnings("unchecked")
   @SystemControllerLog(description="projectTaskApproval|项目任务审批")
   @RequestMapping(value = "/module/WorkFlowApproval/projectTaskApproval")
   @ResponseBody
   public Map<String,Object> projectTaskApproval(@RequestBody Business business,HttpServletRequest request){
      Map<String,Object> map = new HashMap<String,Object>();
      try{
         // The owner code and name always come from the session, replacing any values the client
         // sent in the body, before the service call. "data" is true unless the service or the
         // session read throws.
         SysUserSession user=super.getSysUser(request);
         business.setOwner(user.getUsercode());
         business.setOwnerName(user.getUsername());
         iWorkFlowService.approveProjectTask(business);
         map.put("data", true);
      }catch(Exception e){
         map.put("data", false);
         log.info(e.getMessage()+"----------projectTaskApproval--------");
         e.printStackTrace();
      }
      return map;
   }

}
