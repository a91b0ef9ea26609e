/*
 * A Spring MVC controller for the leadership dashboard. Page handlers fill a ModelAndView and name
 * a view under /xpmProjectDecision, while the @ResponseBody handlers return a map that is written
 * as the response body, with the payload under the key data. Data comes from the dashboard,
 * funds-info, attachment and project services. The current user from BaseController.getSysUser
 * supplies the department id when a department filter is requested. An optional parameter counts
 * as absent when StrUtil.isNull holds or it equals the text "undefined". The JSON handlers catch
 * Exception, log it and still answer, either with an empty list or with a FAILURE status.
 */
package com.syraro.module.xpmprojectdecision.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.vxpmprojectfundsinfos.service.VxpmProjectfundsinfosService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.module.xpmprojectdecision.model.LeadProjectDesktop;
import com.syraro.module.xpmprojectdecision.model.VcontractPlanpayment;
import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;
import com.syraro.module.xpmprojectdecision.service.LeadProjectDesktopService;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**  
 *
 * Description: 领导看板   
 */
@Controller
public class LeadProjectDesktopController extends BaseController {
	public static Log log=LogFactory.getLog(LeadProjectDesktopController.class);
	@Resource
	private LeadProjectDesktopService desktopService;
	@Resource
	private VxpmProjectfundsinfosService vxpmProjectfundsinfosService;
	@Resource
    private XpmAttachfilesService  attachfilesService;
	@Resource
	private XpmProjectService  xpmProjectService;
	
    /**
     * description: 跳转进领导查询页面
     * @param request
     * @return
     */
	@RequestMapping("/module/xpmProjectDesktop/goXpmProjectDecision")
	public ModelAndView  gotoListPage(HttpServletRequest request){
		ModelAndView mv=new ModelAndView();
		// Calendar uses the server's default time zone, so the year that is logged and shown is
		// the server's current year.
		Calendar calendar = Calendar.getInstance();
		log.info("领导查询："+calendar.get(Calendar.YEAR)+"年度信息化项目建设情况");
        SysUserSession user=super.getSysUser(request);
        // The first load asks for the dashboard with no year text and without the department
        // filter. The year put in the model below is computed here, apart from whatever the
        // service chose.
        LeadProjectDesktop desktop=desktopService.findAllLeadProjectDesktopByParam(user,null,false);
        mv.addObject("desktop",desktop);
        mv.addObject("year",calendar.get(Calendar.YEAR));
        mv.setViewName("/xpmProjectDecision/xpmProjectDecision");
		return mv;
	}
	
	/**
	 * description: 根据传参和可见范围重新查询数据并画图
	 * @param request
	 * @param yearArry
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmProjectDesktop/getDesktopInfoByParm")
	@ResponseBody
	public Map<String,Object> getDesktopInfoByParm(HttpServletRequest request,String yearArry,String parm){
		Map<String,Object> map=new HashMap<String,Object>();
		try {
            SysUserSession user=super.getSysUser(request);
            //是否区分本部门显示由是否传递parm确定
            boolean filterByRegm=true;
            // Only an absent parm or the literal "undefined" turns the filter off. Any other
            // value, whatever it contains, limits the result to the user's department.
            if(StrUtil.isNull(parm) || "undefined".equals(parm)){
                   filterByRegm=false;
            }
        	// yearArry is passed on unchanged, so its format is whatever the service expects.
        	LeadProjectDesktop desktop=desktopService.findAllLeadProjectDesktopByParam(user,yearArry,filterByRegm);
            map.put("desktop",desktop);
            map.put("data",SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// On failure the map holds only data with the FAILURE name, because desktop is put
			// only after the service call succeeds.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----getDesktopInfoByParm----\n");
			e.printStackTrace();
		}
		return map;
	}
	@RequestMapping("/module/xpmProjectDesktop/getMapXpmProjectInfo")
	@ResponseBody
	public Map<String,Object> getMapXpmProjectInfo(){
		Map<String,Object> map=new HashMap<String,Object>();
		List<Object>  list=new ArrayList<Object>();
		try {
			// If this throws, the empty list created above is still returned, so the caller sees
			// no rows rather than an error.
			list = desktopService.findAllListData();
		} catch (Exception e) {
			log.error("----getMapXpmProjectInfo----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}
	
	/**
	 * description: 根据传参及可用范围获得项目立项情况的具体信息
	 * @param request
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmProjectDesktop/getMapVxpmProjectDecisionsList")
	@ResponseBody
	public Map<String,Object> getMapVxpmProjectDecisionsList(HttpServletRequest request,String parm,String parm1){
		Map<String,Object> map=new HashMap<String,Object>();
		List<VxpmProjectDecisions>  list=new ArrayList<VxpmProjectDecisions>();
		try {
			boolean filterByRegm=true;//是否区分本部门
		    // parm1 only decides the department filter, while parm selects what to query. The two
		    // are checked independently.
		    if(StrUtil.isNull(parm1) || "undefined".equals(parm1)){
		          filterByRegm=false;
		    }
			SysUserSession user=super.getSysUser(request);//当前用户的可见范围
			if(StrUtil.isNull(parm) || "undefined".equals(parm)){
				// With no parm, an empty VxpmProjectDecisions acts as the query template. No field
				// is set on it here unless filtering, in which case only regmSid is set.
				VxpmProjectDecisions  vxpmProjectDecisions =new VxpmProjectDecisions ();
				if(filterByRegm){
				   vxpmProjectDecisions.setRegmSid(user.getRegmID());
				}
				list=desktopService.findAllVxpmProjectDecisionsByParam(vxpmProjectDecisions);
			}else{
				// With a parm, the raw parm text, the user and the flag are handed to the service,
				// which owns the parsing.
				list=desktopService.findLeadProjectDesktopByParm(parm,user,filterByRegm);
			}
		} catch (Exception e) {
			log.error("----getMapVxpmProjectDecisionsList----\n");
			e.printStackTrace();
		}
		map.put("data",list);
		return map;
	}
	
	/**
	 * description: 根据传参及可用范围获得项目合同情况的具体信息
	 * @param request
	 * @param parm
	 * @return
	 */
	@RequestMapping("/module/xpmProjectDesktop/getMapVxpmProjectContractInfosList")
	@ResponseBody
	public Map<String,Object>  getMapVxpmProjectfundsinfosList(HttpServletRequest request,String parm,String parm1){
		Map<String,Object> map=new HashMap<String,Object>();
		List<VxpmProjectfundsinfos>  list=new ArrayList<VxpmProjectfundsinfos>();
		try {
			boolean filterByRegm=true;//是否区分本部门
		    if(StrUtil.isNull(parm1) || "undefined".equals(parm1)){
		          filterByRegm=false;
		    }
			SysUserSession user=super.getSysUser(request);
			// Same choice as the decisions list: a template-based query when parm is absent,
			// otherwise the service's parm-based query.
			if(StrUtil.isNull(parm) || "undefined".equals(parm)){
				VxpmProjectfundsinfos  vxpmProjectfundsinfos =new VxpmProjectfundsinfos();
				if(filterByRegm){
				   vxpmProjectfundsinfos.setRegmSid(user.getRegmID());
				}
				 list=vxpmProjectfundsinfosService.findAllVxpmProjectfundsinfosByParam(vxpmProjectfundsinfos);
			}else{
				list=vxpmProjectfundsinfosService.findLeadConuntByParm(parm,user,filterByRegm);
			}
		} catch (Exception e) {
			log.error("----getMapVxpmProjectfundsinfosList----\n");
			e.printStackTrace();
		}
		//去掉列表中的null元素
		List<VxpmProjectfundsinfos>  list1=new ArrayList<VxpmProjectfundsinfos>();
		// removeAll checks each element with contains, and contains matches null, so a one-element
		// list holding null strips every null entry. For example, [a, null, b, null] becomes [a,
		// b].
		list1.add(null);
		list.removeAll(list1);
		map.put("data",list);
		return map;
	}
	
	/**
	 * description: 根据项目ID获得项目附件的相关信息
	 * @param pid
	 * @param response
	 * @return
	 */
	@RequestMapping("/module/xpmProjectDesktop/getXpmProjectAttachsFiles")
	@ResponseBody
	public Map<String, Object> getXpmProjectAttachsFiles(String pid,HttpServletResponse response){
		Map<String,Object> map=new HashMap<String,Object>();
		List<XpmAttachfiles>  xpmFiles=new ArrayList<XpmAttachfiles>();
		try {
			// With a null or empty pid no lookup is made and an empty list is returned.
			if(StrUtil.isNotNull(pid)){
				XpmAttachfiles x =new XpmAttachfiles();
				// ywSid is the only field set on the template, and it holds the project id.
				x.setYwSid(pid);
				 xpmFiles=attachfilesService.findAllByParam(x);
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"----getXpmProjectAttachsFiles--\n");
			e.printStackTrace();
		}
		map.put("data",xpmFiles);
		return map;
	}
	
	/**
	 * description:根据项目ID获得项目汇总信息
	 * @param pid
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmProjectDesktop/gotoViewPage")
	public ModelAndView gotoViewPage(String pid,HttpServletRequest request){
		ModelAndView mv=new ModelAndView();
		// There is no try/catch here, so a failure in either service call propagates out of the
		// handler. The contract sum reaches the view as the String the service returns.
		XpmProject xpmProject=xpmProjectService.getById(pid);
		String contractAmount=xpmProjectService.selectSumContractAmount(pid);
		mv.addObject("xpmProject", xpmProject);
		mv.addObject("contractAmount", contractAmount);
		mv.setViewName("/xpmProjectDecision/xpmSingleProjectInfo");
		return mv;
	}

	 /**
     * description:根据条件查询合同下的资金计划到款信息
     * @param request
     * @param contractSid
     * @param projSid
     * @return
     */
	@RequestMapping("/module/xpmProjectDesktop/getMapVcontractPlanpaymentList")
	@ResponseBody
	public Map<String, Object> getMapVcontractPlanpaymentList(HttpServletRequest request,String contractSid,String projSid){
		Map<String,Object> map=new HashMap<String,Object>();
		List<VcontractPlanpayment> list=new ArrayList<VcontractPlanpayment>();
		try {
			VcontractPlanpayment vcontractPlanpayment=new VcontractPlanpayment();
			// Only contractSid narrows the query. Without it the service is never called and the
			// result is an empty list.
			if(StrUtil.isNotNull(contractSid)){
				vcontractPlanpayment.setContractSid(contractSid);
				list=desktopService.findVconPlanpayByParam(vcontractPlanpayment);
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapVcontractPlanpaymentList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
        return map;
	}
	
    /**
     * 介绍：打开项目列表的右侧页面
     * @param tp
     * @param parm
     * @param fromPage
     * @return
     */
    @RequestMapping("/module/xpmProjectDesktop/gotoWorkProjectList")
    public ModelAndView gotoWorkProjectList(String tp,String parm,String fromPage){
        // These navigation handlers only copy their request parameters into the model for the
        // named view. Nothing is looked up or checked.
        ModelAndView  mv=new ModelAndView("/xpmProjectDecision/xpmProjectDecisionDeclareDetailRight");
        // The value is stored under the key tps, not tp, so the view must read tps.
        mv.addObject("tps", tp);
        mv.addObject("parm",parm);
        mv.addObject("fromPage", fromPage);
        return mv;
    }
    
    /**
     * 介绍：根据项目sid跳转到项目从填写到审核的详细信息
     * @param parm
     * @param fromPage
     * @return
     */
    @RequestMapping("/module/xpmProjectDesktop/gotoXpmProjectDecisionDeclareDetail")
    public ModelAndView gotoXpmProjectDecisionDeclareDetail(String parm,String fromPage){
        // Same pass-through as the right-hand list page, without tp.
        ModelAndView  mv=new ModelAndView("/xpmProjectDecision/xpmProjectDecisionDeclareDetail");
        mv.addObject("parm",parm);
        mv.addObject("fromPage", fromPage);
        return mv;
    }
    
    /**
            * 介绍：领导看板，合同右键查询操作共用一个右键页面
     * @param parm
     * @param fromPage
     * @return
     */
    @RequestMapping("/module/xpmProjectDesktop/gotoXpmProjectDecisionContractDetailRight")
    public ModelAndView gotoXpmProjectDecisionContractDetailRight(String parm,String fromPage){
        ModelAndView  mv=new ModelAndView("/xpmProjectDecision/xpmProjectDecisionContractDetailRight");
        mv.addObject("parm",parm);
        mv.addObject("fromPage",fromPage);
        return mv;
    }
    
    
    /**
             * 介绍：领导看板（审核详细信息）
     * @param parm
     * @param fromPage
     * @return
     */
    @RequestMapping("/module/xpmProjectDesktop/goXpmProjectDecisionReviewDetail")
    public ModelAndView  goXpmProjectDecisionReviewDetail(String parm,String fromPage){
        // parm carries the id of the reviewed project on to the view unchanged.
        ModelAndView mv =new ModelAndView("/xpmProjectDecision/xpmProjectDecisionReviewDetail");
        //审核项目对应id放到传递标识
        mv.addObject("parm", parm);
        mv.addObject("fromPage", fromPage);
        return mv;
    }
    
    
    /**
     * 介绍：回复详细信息
     * @param parm
     * @param fromPage
     * @return
     */
    @RequestMapping("/module/xpmProjectDesktop/goXpmProjectDecisionReplyDetail")
    public ModelAndView goXpmProjectDecisionReplyDetail(String parm,String fromPage){
        // Same as the review page except for the view name.
        ModelAndView mv=new ModelAndView("/xpmProjectDecision/xpmProjectDecisionReplyDetail");
        //审核项目对应ID回传
        mv.addObject("parm", parm);
        mv.addObject("fromPage", fromPage);
        return mv;
    }
}
