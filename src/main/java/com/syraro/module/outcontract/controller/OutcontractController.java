/*
 * Serves the outgoing-contract screens: some handlers return page names, others return JSON maps
 * whose main payload sits under "data", and the rest prepare forms or change stored contracts.
 * Almost every query and write takes the organisation and regm ids from the session that
 * BaseController.getSysUser reads, not from the client. The add pages create the contract sid and
 * code first, and addOutcontract later saves the form that carries them back. The edit and view
 * pages turn stored dates into "yyyy-MM-dd" strings in signed and effective, and the update and
 * archive handlers parse those strings back into dates. putOnFile sets contract status "4", and
 * getContractPutOnFileList lists contracts with that status.
 */
package com.syraro.module.outcontract.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.StrUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
public class OutcontractController extends BaseController{
	/**
	 * Logs start and finish messages and exception text; callers see a failure only as a false or
	 * FAILURE value in the returned map, never as an HTTP error.
	 */
	private static Log log=LogFactory.getLog(OutcontractController.class);
	@Resource(name="outcontractService")
	private IOutcontractService outcontractService;
	@Resource
	private XpmProjectService xpmProjectService;
	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
	private XpmHumanService xpmHumanService;
	@Resource(name="xpmCoderuleServiceImpl")
	private XpmCoderuleService xpmCoderuleServiceImpl;
	/**
	 * Used by both init*Add handlers to get the numeric part of a new contract code.
	 */
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	/**
	 * 合同登记列表
	 */
	@RequestMapping(value="/module/xpmContract/xpmContract")
	public String gotoContract(){
		// A logical view name that the configured view resolver maps to a page; no model data is
		// attached.
		return "/xpmContract/xpmContract";
	}
	/**
	 * 合同签订列表（根据项目成员的项目查询）
	 */
	@RequestMapping(value="/module/xpmContract/gotoContractReg")
	public String gotoContractReg(){
		return "/xpmContract/xpmContractReg";
	}
	
	/**
	 * 合同执行列表
	 */
	@RequestMapping(value="/module/xpmContract/gotoContractList")
	public String gotoContractList(){
		return "/xpmContract/xpmContractList";
	}
	
	/**
	 * 合同登记列表
	 * @param request
	 * @param isApprove 合同流程状态，审批中和不需要审批都传值为true,除这两种都传值为false
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/getContractListByGroupPersonnel")
	@ResponseBody
	public Map<String, Object> getContractListByGroupPersonnel(HttpServletRequest request,boolean isApprove){
		// The list starts empty so the response still holds "data" as an empty list when the
		// session lookup or the service call throws.
		List<Outcontract> list=new ArrayList<Outcontract>();
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
	        log.info("*****根据项目成员开始获取合同数据*****");
	        // isApprove is passed to the service unchanged; this handler does no filtering of its
	        // own.
	        list=this.outcontractService.findAllOutcontractByGroupPersonnel(sessionInfo,isApprove);
	        log.info("*****根据项目成员获取合同数据完毕*****");
		} catch (Exception e) {
			log.info("*****根据项目成员获取合同列表数据异常*****"+"outcontractService.findAllOutcontractByGroupPersonnel"+e.getMessage());
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	@RequestMapping(value="/module/xpmContract/getContractList")
	@ResponseBody
	public Map<String, Object> getContractList(HttpServletRequest request){
		List<Outcontract> list=new ArrayList<Outcontract>();
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			Outcontract outcontract=new Outcontract();
			// Only the session's regm id is set on the otherwise empty query object given to
			// queryListByParam.
			outcontract.setRegmSid(sessionInfo.getRegmID());
			list=this.outcontractService.queryListByParam(outcontract);
		} catch (Exception e) {
			log.info("*****根据项目成员获取合同列表数据异常*****"+"outcontractService.findAllOutcontractByGroupPersonnel"+e.getMessage());
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	@RequestMapping(value="/module/xpmContract/getProjcet")
	@ResponseBody
	public  Map<String, Object> getProjcet(HttpServletRequest request){
		Map<String, Object> map=new HashMap<String, Object>();
		List<XpmProject> list=new ArrayList<XpmProject>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			XpmProject xpmProject=new XpmProject();
			xpmProject.setXpmobsSid(sessionInfo.getXpmobssid());
			xpmProject.setRegmSid(sessionInfo.getRegmID());
			log.info("*****开始获取项目列表*****");
			list=this.xpmProjectService.findAllByParam(xpmProject);
			log.info("*****获取项目列表完成*****");
			// "data" is added inside the try, so on failure this map comes back with no "data" key
			// at all, unlike the contract list handlers, which return an empty list.
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取项目列表数据异常******"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 根据项目列表获取合同列表
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/getOutContract")
	@ResponseBody
	public Map<String, Object> getOutContract(String id, HttpServletRequest request){
		Map<String, Object> map=new HashMap<String, Object>();
		List<Outcontract> list = new ArrayList<Outcontract>();
		try {
			Outcontract outcontract = new Outcontract();
			// A client that sends a missing or unset id often sends the literal text "undefined",
			// so that value is treated the same as null or empty. Example: id="undefined" sets
			// only regmSid; id="p1" sets regmSid and projSid "p1".
			if (StrUtil.isNull(id) || "undefined".equals(id)) {	// 需登录人员对应的sid获取所有合同
				SysUserSession sessionInfo = getSysUser(request);
				outcontract.setRegmSid(sessionInfo.getRegmID());
			} else {
				outcontract.setRegmSid(getSysUser(request).getRegmID());
				outcontract.setProjSid(id);
			}
			list=this.outcontractService.queryListByParam(outcontract);
		} catch (Exception e) {
			log.info("*****获取合同列表数据异常*****"+"outcontractService.queryListByParam"+e.getMessage());
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	/**
	 * 生成合同
	 * @param projectId
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/initOutContractAdd")
	public ModelAndView initOutContractAdd(String projectId){
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractAdd");
		Outcontract outcontract=new Outcontract();
		// Asks the code rule service for a custom rule keyed "THDJ" with argument 6; "THDJ" is put
		// in front of the result at the setContractCode step.
		String code=this.xpmCoderuleService.getCustomRule("THDJ", 6);
		String str=UUID.randomUUID().toString(); 
		XpmProject xpmProject=this.xpmProjectService.getById(projectId);
		// Splits the UUID text on its four dashes and joins the five groups, giving 32 hex
		// characters with no dashes. Example: "123e4567-e89b-12d3-a456-426614174000" becomes
		// "123e4567e89b12d3a456426614174000". The sid is set here, so the form sends it back to
		// addOutcontract.
		outcontract.setOutContractSid(str.split("-")[0]+str.split("-")[1]+str.split("-")[2]+str.split("-")[3]+str.split("-")[4]);
		outcontract.setProjSid(projectId);
		// An unknown projectId leaves projName unset, but the form is still rendered with the new
		// sid and code.
		if(xpmProject!=null){
			outcontract.setProjName(xpmProject.getProjectName());
		}
		outcontract.setContractCode("THDJ"+code);
		mv.addObject("outcontract",outcontract);
		return mv;
	}
	@RequestMapping(value="/module/xpmContract/initOutContractAddReg")
	public ModelAndView initOutContractAddReg(String projectId){
		// Builds the same new-contract model as initOutContractAdd, but for the registration-side
		// add page.
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractRegAdd");
		Outcontract outcontract=new Outcontract();
		String code=this.xpmCoderuleService.getCustomRule("THDJ", 6);
		String str=UUID.randomUUID().toString(); 
		XpmProject xpmProject=this.xpmProjectService.getById(projectId);
		outcontract.setOutContractSid(str.split("-")[0]+str.split("-")[1]+str.split("-")[2]+str.split("-")[3]+str.split("-")[4]);
		outcontract.setProjSid(projectId);
		if(xpmProject!=null){
			outcontract.setProjName(xpmProject.getProjectName());
		}
		outcontract.setContractCode("THDJ"+code);
		mv.addObject("outcontract",outcontract);
		return mv;
	}
	/**
	 * 编辑合同
	 * @param cnroactId
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/initEidtorOutContract")
	public ModelAndView initEidtorOutContract(String cnroactId){
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractEditor");
		// The record must exist and both of its dates must be set. This handler has no catch, so
		// any exception from the lookup or from formatting reaches the framework.
		Outcontract outcontract=this.outcontractService.findOutcontractId(cnroactId);
		// The dates become day-only strings for the form's date fields; updeatOutcontract parses
		// signed and effective back with the same pattern.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		outcontract.setSigned(sdf.format(outcontract.getSignDate()));
		outcontract.setEffective(sdf.format(outcontract.getAvailabilityDate()));
		mv.addObject("outcontract",outcontract);
		return mv;
	}
	@RequestMapping(value="/module/xpmContract/initEidtorOutContractReg")
	public ModelAndView initEidtorOutContractReg(String cnroactId){
		// Same preparation as initEidtorOutContract, rendering the registration-side editor.
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractRegEditor");
		Outcontract outcontract=this.outcontractService.findOutcontractId(cnroactId);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		outcontract.setSigned(sdf.format(outcontract.getSignDate()));
		outcontract.setEffective(sdf.format(outcontract.getAvailabilityDate()));
		mv.addObject("outcontract",outcontract);
		return mv;
	}
	/**
	 * 查看合同
	 * @param cnroactId
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/initViewOutContract")
	public ModelAndView initViewOutContract(String cnroactId,String display){
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractView");
		Outcontract outcontract=this.outcontractService.findOutcontractId(cnroactId);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		outcontract.setSigned(sdf.format(outcontract.getSignDate()));
		outcontract.setEffective(sdf.format(outcontract.getAvailabilityDate()));
		mv.addObject("outcontract",outcontract);
		// display is handed to the view unchanged; this code never reads it.
		mv.addObject("display", display);
		return mv;
	}
	@RequestMapping(value="/module/xpmContract/initViewOutContractReg")
	public ModelAndView initViewOutContractReg(String cnroactId,String display){
		// Same as initViewOutContract for the registration-side view page, including the display
		// pass-through.
		ModelAndView mv=new ModelAndView("/xpmContract/xpmContractRegView");
		Outcontract outcontract=this.outcontractService.findOutcontractId(cnroactId);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		outcontract.setSigned(sdf.format(outcontract.getSignDate()));
		outcontract.setEffective(sdf.format(outcontract.getAvailabilityDate()));
		mv.addObject("outcontract",outcontract);
		mv.addObject("display", display);
		return mv;
	}
	
	/**
	 * 修改新增合同
	 * @param outcontract
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/updeatOutcontract")
	@ResponseBody
	public Map<String, Object> updeatOutcontract(@RequestBody Outcontract outcontract,HttpServletRequest request){
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			// The organisation and regm ids from the session replace whatever the request body
			// holds, so an update is always stored under the caller's own ids.
			outcontract.setXpmobsSid(sessionInfo.getXpmobssid());
			outcontract.setRegmSid(sessionInfo.getRegmID());
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
			// signed and effective must be "yyyy-MM-dd" text. A null or badly formed value throws,
			// and the handler answers "data": false without calling the service.
			outcontract.setSignDate(sdf1.parse(outcontract.getSigned()));
			outcontract.setAvailabilityDate(sdf1.parse(outcontract.getEffective()));
			// Formatting and then parsing at second precision drops the milliseconds. Example:
			// 10:15:30.789 is stored as 10:15:30.000.
			outcontract.setLastUpdateTime(sdf.parse(sdf.format(new Date())));
			outcontract.setUpdator(sessionInfo.getUsername());
			outcontract.setUpdatorSid(sessionInfo.getHumanSid());
			// creatD must come back in the full "yyyy-MM-dd HH:mm:ss" form. A day-only value fails
			// to parse with this pattern, and the whole update reports false.
			outcontract.setCreatDate(sdf.parse(outcontract.getCreatD()));
			log.info("*****开始修改数据*****");
			this.outcontractService.updateOutcontract(outcontract);
			map.put("data", true);
			log.info("*****修改数据完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****修改数据异常*****"+e.getMessage()+"*****outcontractService.updateOutcontract*****");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 删除合同数据
	 */
	@RequestMapping(value="/module/xpmContract/delOutcontract")
	@ResponseBody
	public Map<String, Object> delOutcontract(String outcontractId, HttpServletRequest request){
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			log.info("*****开始删除数据*****");
			Outcontract outcontract = this.outcontractService.findOutcontractId(outcontractId);
			// Deletion goes ahead only if the contract exists and its regm sid equals the
			// caller's. Otherwise the handler returns false and deletes nothing. A session with no
			// regm id throws here, and the catch also turns that into false.
			if (outcontract == null || !getSysUser(request).getRegmID().equals(outcontract.getRegmSid())) {
				map.put("data", false);
				return map;
			}
			// Deletes by the given id only after the ownership check above has passed.
			this.outcontractService.delOutcontractById(outcontractId);
			map.put("data", true);
			log.info("*****删除数据完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****删除数据异常*****"+e.getMessage()+"*****outcontractService.updateOutcontract*****");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 新增一条合同信息
	 * @param outcontract
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/addOutcontract")
	@ResponseBody
	public Map<String, Object> addOutcontract(@RequestBody Outcontract outcontract,HttpServletRequest request){
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			outcontract.setXpmobsSid(sessionInfo.getXpmobssid());
			// As in the update handler, the ownership ids come from the session and not from the
			// client.
			outcontract.setRegmSid(sessionInfo.getRegmID());
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
			outcontract.setSignDate(sdf1.parse(outcontract.getSigned()));
			// New contracts start with contractStatus "0" and amountPaid "0"; putOnFile later
			// moves a contract to status "4".
			outcontract.setContractStatus("0");
			outcontract.setAmountPaid("0");
			outcontract.setAvailabilityDate(sdf1.parse(outcontract.getEffective()));
			outcontract.setLastUpdateTime(sdf.parse(sdf.format(new Date())));
			outcontract.setUpdator(sessionInfo.getUsername());
			outcontract.setUpdatorSid(sessionInfo.getHumanSid());
			outcontract.setCreator(sessionInfo.getUsername());
			outcontract.setCreatSid(sessionInfo.getHumanSid());
			// creatDate keeps full millisecond precision, while lastUpdateTime above is cut to
			// whole seconds.
			outcontract.setCreatDate(new Date());
			log.info("*****开始保存数据*****");
			this.outcontractService.insertOutcontract(outcontract);
			map.put("data", true);
			log.info("*****保存数据完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****保存数据异常*****"+e.getMessage()+"*****outcontractService.updateOutcontract*****");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 开启合同工作流
	 * @param request
	 * @param parm
	 * @return
	 */
	@SystemControllerLog(description = "xpm_outcontract"+"|申请提交")
	@RequestMapping(value = "/module/xpmContract/stratWorkFlow")
	@ResponseBody
	public Map<String, Object> stratWorkFlow(HttpServletRequest request, @RequestBody Map<String, String> parm){
		Map<String, Object> rma = new HashMap<String, Object>();
		try {
			// humanSid names the person the workflow is assigned to, and ywid is the contract id,
			// which is also used as the business key. If either lookup finds nothing, the next
			// dereference throws and the response is FAILURE.
			XpmUser xpmUser = xpmHumanService.findXpmUserByHID(parm.get("humanSid"));
			SysUserSession user = super.getSysUser(request);
			Outcontract outcontract = this.outcontractService.findOutcontractId(parm.get("ywid"));
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tableName", "xpm_outcontract");
			map.put("businessName", outcontract.getContractName());
			map.put("businessKey", parm.get("ywid"));
			// The assignee's user code and name come from the looked-up user; the owner fields
			// come from the current session.
			map.put("assigneeOrRole", xpmUser.getUserCode());
			map.put("assigneeOrRoleName", xpmUser.getUserName());
			map.put("owner", user.getUsercode());
			map.put("ownerName", user.getUsername());
			map.put("description", parm.get("description"));
			map.put("xpmobsSid", user.getXpmobssid());
			map.put("regmId", user.getRegmID());
			// returnstr carries the service's boolean result. "data" is SUCCESS whenever no
			// exception was thrown, even if that boolean is false.
			boolean b=this.outcontractService.stratWorkFlow(map,outcontract);
			rma.put("returnstr", b);
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmProject----\n");
			e.printStackTrace();
		}
		return rma;
	}
	@RequestMapping(value="/module/xpmContract/gotoTranslation")
	public String gotoTranslation(HttpServletRequest request,String optioned){
		// optioned is copied into a request attribute so the translation page can read it.
		request.setAttribute("optioned", optioned);
		return "/xpmContract/translation";
	}
	@RequestMapping(value="/module/xpmContract/gotoPaymentPlan")
	public String gotoPaymentPlan(HttpServletRequest request,String contractId){
		// contractId is handed to the payment-plan list page as a request attribute.
		request.setAttribute("contractId", contractId);
		return "/xpmContract/paymentPlanList";
	}
	/**
	 * 归档 4
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value="/module/xpmContract/putOnFile")
	@ResponseBody
	public Map<String, Object> putOnFile(HttpServletRequest request,String id){
		Map<String, Object> map=new HashMap<String, Object>();
		// The lookup runs before the try, so an exception it throws is not turned into "data":
		// false. A missing record only fails at the first setter inside the try, which does report
		// false.
		Outcontract oct = outcontractService.findOutcontractId(id);
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			oct.setXpmobsSid(sessionInfo.getXpmobssid());
			oct.setRegmSid(sessionInfo.getRegmID());
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
			// Unlike the update handler, each text date is parsed only when it is present, so
			// absent strings leave the stored dates as they are.
			if(oct.getSigned()!=null){
				oct.setSignDate(sdf1.parse(oct.getSigned()));
			}
			if(oct.getEffective()!=null){
				oct.setAvailabilityDate(sdf1.parse(oct.getEffective()));
			}
			oct.setLastUpdateTime(sdf.parse(sdf.format(new Date())));
			oct.setUpdator(sessionInfo.getUsername());
			oct.setUpdatorSid(sessionInfo.getHumanSid());
			if(oct.getCreatD()!=null){
				oct.setCreatDate(sdf.parse(oct.getCreatD()));
			}
			// Status "4" is the value getContractPutOnFileList filters on.
			oct.setContractStatus("4");// 修改状态为归档
			log.info("*****开始修改数据*****");
			this.outcontractService.updateOutcontract(oct);
			map.put("data", true);
			log.info("*****修改数据完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****修改数据异常*****"+e.getMessage()+"*****outcontractService.updateOutcontract*****");
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping(value="/module/xpmContract/getContractPutOnFileList")
	@ResponseBody
	public Map<String, Object> getContractPutOnFileList(HttpServletRequest request){
		List<Outcontract> list=new ArrayList<Outcontract>();
		Map<String, Object> map=new HashMap<String, Object>();
		try {
			SysUserSession sessionInfo = this.getSysUser(request);
			Outcontract outcontract=new Outcontract();
			outcontract.setRegmSid(sessionInfo.getRegmID());
			// Lists only the caller's regm contracts that have the archived status set by
			// putOnFile.
			outcontract.setContractStatus("4");
			list=this.outcontractService.queryListByParam(outcontract);
		} catch (Exception e) {
			log.info("*****根据项目成员获取合同列表数据异常*****"+"outcontractService.findAllOutcontractByGroupPersonnel"+e.getMessage());
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	@RequestMapping(value="/module/xpmContract/gotoContractPutOnFilePage")
	public String  gotoContractPutOnFilePage(){
		// The page for the archived-contract list, which loads its rows from
		// getContractPutOnFileList.
		return "/xpmContract/contractPutOnFile";
	}
}
