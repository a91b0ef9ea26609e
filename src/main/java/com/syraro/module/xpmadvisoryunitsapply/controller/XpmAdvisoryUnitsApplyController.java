/*
 * Serves the web pages and JSON endpoints for consulting-unit applications (申请咨询单位). The page
 * handlers return view names, loading or pre-filling an XpmAdvisoryUnitsApply for the add, edit
 * and view templates. The JSON handlers list, insert, update and delete records through
 * XpmAdvisoryUnitsApplyService and always return a map whose "data" entry is the SUCCESS or
 * FAILURE status name. stratWorkFlow assembles a parameter map for the service to start an
 * approval flow. The current user's obs and regm ids, taken from the session, scope the list and
 * guard delete.
 */
package com.syraro.module.xpmadvisoryunitsapply.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.xpmadvisoryunitsapply.model.XpmAdvisoryUnitsApply;
import com.syraro.module.xpmadvisoryunitsapply.service.XpmAdvisoryUnitsApplyService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;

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
public class XpmAdvisoryUnitsApplyController  extends BaseController{

    public static Log log = LogFactory.getLog(XpmAdvisoryUnitsApplyController.class);

    private @Resource
    XpmAdvisoryUnitsApplyService xpmAdvisoryUnitsApplyService;
    
    private  @Resource
    XpmProjectService xpmProjectService;
    private  @Resource
    XpmAttachfilesService attachfilesService;
    private @Resource 
    XpmHumanService xpmHumanService;
    /**
     * Returns the list template name only; the data arrives afterwards through getMapList.
     */
    @RequestMapping("/module/xpmAdvisoryUnitsApply/gotoListPage")
    public String gotoListPage(){
    	return "/xpmAdvisoryUnitsApply/xpmAdvisoryUnitsApply";
    }

    /**
     * Builds an unsaved application already filled with a fresh UUID key, today's date, the
     * logged-in applicant and organisation, the chosen project and the requested type, with status
     * "0". The save endpoint then inserts it with that key. If the project lookup returns null or
     * any step throws, the exception is logged and the page renders without the
     * "xpmAdvisoryUnitsApply" object.
     */
    @RequestMapping("/module/xpmAdvisoryUnitsApply/gotoAddPage")
    public ModelAndView gotoAddPage(String xpmprojectSid, HttpServletRequest request,String type){
        ModelAndView mv = new ModelAndView("/xpmAdvisoryUnitsApply/xpmAdvisoryUnitsApplyAdd");
        try {
        	SysUserSession user = super.getSysUser(request);
        	XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = new XpmAdvisoryUnitsApply();
            XpmProject xpmProject = xpmProjectService.getById(xpmprojectSid);
        	xpmAdvisoryUnitsApply.setAdvisoryunitsapplySid(CodeGenerator.getUUID());
        	xpmAdvisoryUnitsApply.setApplyDate(new Date());
        	xpmAdvisoryUnitsApply.setApplyHuman(user.getUsername());
        	xpmAdvisoryUnitsApply.setApplyHumanid(user.getHumanSid());
        	xpmAdvisoryUnitsApply.setXpmobsSid(user.getXpmobssid());
        	xpmAdvisoryUnitsApply.setRegmSid(user.getRegmID());
        	xpmAdvisoryUnitsApply.setXpmprojectSid(xpmProject.getProjectSid());
        	xpmAdvisoryUnitsApply.setXpmprojectName(xpmProject.getProjectName());
        	xpmAdvisoryUnitsApply.setType(type);
        	xpmAdvisoryUnitsApply.setStatus("0");
            mv.addObject("xpmAdvisoryUnitsApply", xpmAdvisoryUnitsApply);
        }catch (Exception e) {
            log.error(e.getMessage() + "----gotoAddPage----\n");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * Loads the record by primary key for editing; a lookup failure is logged and the template
     * gets no object.
     */
    @RequestMapping("/module/xpmAdvisoryUnitsApply/gotoEditPage")
    public ModelAndView gotoEditPage(String id){
        ModelAndView mv = new ModelAndView("/xpmAdvisoryUnitsApply/xpmAdvisoryUnitsApplyEdit");
        try {
            XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = xpmAdvisoryUnitsApplyService.getById(id);
            mv.addObject("xpmAdvisoryUnitsApply", xpmAdvisoryUnitsApply);
        }catch (Exception e) {
            log.error(e.getMessage() + "----gotoEditPage----\n");
            e.printStackTrace();
        }
        return mv;
    }
    
    @RequestMapping("/module/xpmAdvisoryUnitsApply/gotoViewPage")
    public ModelAndView gotoViewPage(String id){
        ModelAndView mv = new ModelAndView("/xpmAdvisoryUnitsApply/xpmAdvisoryUnitsApplyView");
        try {
            XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = xpmAdvisoryUnitsApplyService.getById(id);
            mv.addObject("xpmAdvisoryUnitsApply", xpmAdvisoryUnitsApply);
        }catch (Exception e) {
            log.error(e.getMessage() + "----gotoViewPage----\n");
            e.printStackTrace();
        }
        return mv;
    }
    
    /**
     * Here id is a project sid, not an application key: the handler builds a filter on project sid
     * and type, shows the first matching application in the normal view template, and passes null
     * to the page when none matches.
     */
    @RequestMapping("/module/xpmAdvisoryUnitsApply/gotoViewPageByType")
    public ModelAndView gotoViewPageByType(String id,String type){
        ModelAndView mv = new ModelAndView("/xpmAdvisoryUnitsApply/xpmAdvisoryUnitsApplyView");
        try {
        	XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = new XpmAdvisoryUnitsApply();
        	xpmAdvisoryUnitsApply.setXpmprojectSid(id);
        	xpmAdvisoryUnitsApply.setType(type);
            XpmAdvisoryUnitsApply xpmAdvisoryUnitsApplyr = xpmAdvisoryUnitsApplyService.findFirst(xpmAdvisoryUnitsApply);
            mv.addObject("xpmAdvisoryUnitsApply", xpmAdvisoryUnitsApplyr);
        }catch (Exception e) {
            log.error(e.getMessage() + "----gotoViewPage----\n");
            e.printStackTrace();
        }
        return mv;
    }
	
	/**
	 * Only applications whose obs and regm ids match the current user's session are listed. On any
	 * failure the empty list created beforehand is still returned under "data", so the client sees
	 * an empty table rather than an error.
	 */
	@RequestMapping("/module/xpmAdvisoryUnitsApply/getMapList")
    @ResponseBody
	public Map<String, Object> getMapList(String param,HttpServletRequest request) {
		Map<String, Object>  map = new HashMap<String, Object>();
		List<XpmAdvisoryUnitsApply> list = new ArrayList<XpmAdvisoryUnitsApply>();
		try {
			SysUserSession user = super.getSysUser(request);
			XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = new XpmAdvisoryUnitsApply();
			xpmAdvisoryUnitsApply.setXpmobsSid(user.getXpmobssid());
			xpmAdvisoryUnitsApply.setRegmSid(user.getRegmID());
			list = xpmAdvisoryUnitsApplyService.findAllByParam(xpmAdvisoryUnitsApply);
		}catch (Exception e) {
			log.error(e.getMessage() + "----getMapList----\n");
			e.printStackTrace();
		}
	    map.put("data",list);
	    return map;
	}

	/**
	 * The date arrives as a separate request parameter and overwrites whatever the JSON body held
	 * for applyDate; a parse failure or insert error is caught and reported as FAILURE.
	 */
	@SystemControllerLog(description="申请咨询单位|新增保存")
    @RequestMapping("/module/xpmAdvisoryUnitsApply/saveXpmAdvisoryUnitsApply")
    @ResponseBody
	public Map<String, Object>  saveXpmAdvisoryUnitsApply(@RequestBody XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply,String applyDate) {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
        	xpmAdvisoryUnitsApply.setApplyDate(DateUtils.stringToDate(applyDate));
        	xpmAdvisoryUnitsApplyService.insert(xpmAdvisoryUnitsApply);
        	map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
            map.put("data",SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----saveXpmAdvisoryUnitsApply----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    /**
     * Works the same way as the save endpoint but calls update, so the body must carry the
     * existing primary key.
     */
    @SystemControllerLog(description="申请咨询单位|更新")
    @RequestMapping("/module/xpmAdvisoryUnitsApply/updateXpmAdvisoryUnitsApply")
    @ResponseBody
    public Map<String, Object> updateXpmAdvisoryUnitsApply(@RequestBody XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply,String applyDate) {
    	Map<String, Object> map = new HashMap<String, Object>();
        try {
        	xpmAdvisoryUnitsApply.setApplyDate(DateUtils.stringToDate(applyDate));
        	xpmAdvisoryUnitsApplyService.update(xpmAdvisoryUnitsApply);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
        	map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----updateXpmAdvisoryUnitsApply----\n");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Deletes only when the record exists and its regmSid equals the current user's regmID; a
     * missing record or a different organisation both answer FAILURE without deleting, and a null
     * regmID in the session throws and is also reported as FAILURE.
     */
    @SystemControllerLog(description="申请咨询单位|删除")
    @RequestMapping("/module/xpmAdvisoryUnitsApply/delXpmAdvisoryUnitsApply")
    @ResponseBody
    public Map<String, Object>  delXpmAdvisoryUnitsApply(String id, HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = xpmAdvisoryUnitsApplyService.getById(id);
            if (xpmAdvisoryUnitsApply == null || !getSysUser(request).getRegmID().equals(xpmAdvisoryUnitsApply.getRegmSid())) {
                map.put("data", SuccessStatus.FAILURE.getName());
                return map;
            }
            xpmAdvisoryUnitsApplyService.deleteById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----delXpmAdvisoryUnitsApply----\n");
            e.printStackTrace();
        }
        return map;
    }
	 /**
	  * Expects the JSON body to carry "humanSid" (the person who will handle the flow), "ywid"
	  * (the application's key) and "description". The map built here names the business table, a
	  * title made from the project name plus 咨询单位申请, the record key, the assignee's and the
	  * owner's codes and names, and the user's obs and regm ids, and is handed with the loaded
	  * application to the service. "returnstr" carries the service's boolean, while "data" is
	  * SUCCESS whenever no exception occurred, even if that boolean is false. An unknown humanSid
	  * or ywid makes a lookup return null, the next dereference throws, and the reply is FAILURE.
	  */
	 @SystemControllerLog(description = "xpmAdvisoryUnitsApply|申请提交")
	  @RequestMapping("/module/xpmAdvisoryUnitsApply/stratWorkFlow")
	  public @ResponseBody
	  Map<String, Object> stratWorkFlow(HttpServletRequest request, @RequestBody Map<String,String> parm) {
	    Map<String, Object> rma = new HashMap<String, Object>();
	    try {
	      XpmUser xpmUser = this.xpmHumanService.findXpmUserByHID(parm.get("humanSid"));
	      SysUserSession user = super.getSysUser(request);
	      XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply = this.xpmAdvisoryUnitsApplyService.getById(parm.get("ywid"));
	      Map<String, Object> map  =new HashMap<String,Object>();
          map.put("tableName","xpm_advisory_units_apply");
		  map.put("businessName", xpmAdvisoryUnitsApply.getXpmprojectName()+"咨询单位申请");
		  map.put("businessKey",parm.get("ywid"));
		  // The assignee is identified by the user code of the account found from humanSid, not by
		  // the human sid itself.
		  map.put("assigneeOrRole",xpmUser.getUserCode());
		  map.put("owner",user.getUsercode());
		  map.put("assigneeOrRoleName",xpmUser.getUserName());
		  map.put("ownerName", user.getUsername());
		  map.put("description", parm.get("description"));
		  map.put("xpmobsSid", user.getXpmobssid());
		  map.put("regmId", user.getRegmID());
		  boolean b = this.xpmAdvisoryUnitsApplyService.stratWorkFlow(map,xpmAdvisoryUnitsApply);
		  rma.put("returnstr",b);
	      rma.put("data", SuccessStatus.SUCCESS.getName());
	    } catch (Exception e) {
	      rma.put("data", SuccessStatus.FAILURE.getName());
	      log.error("----delXpmProject----\n");
	      e.printStackTrace();
	    }
	    return rma;
	  }
}
