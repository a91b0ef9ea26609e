/*
 * Serves the project-personnel screens: two endpoints forward to views with the project id stored
 * as request attribute projectid, and three JSON endpoints list a project's members, list
 * candidates not yet on the project, and save the chosen members. Every JSON response is a map
 * with a single data key, holding either a list or a success/failure name. After a save,
 * proPersonnelMeg builds comma-joined strings from the session user and hands them to
 * XpmMesgmanaService to record a message naming the project.
 */
package com.syraro.module.xpmProjectPersonnel.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmProjectPersonnel.model.VXpmProjectHuman;
import com.syraro.module.xpmProjectPersonnel.service.XpmProjectPersonnelService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmmesgmana.service.XpmMesgmanaService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 项目人员控制层
 */
@Controller
public class XpmProjectPersonnelController extends BaseController{
	
	public static Log log = LogFactory.getLog(XpmProjectPersonnelController.class);
	
	@Resource
	private XpmProjectPersonnelService xpmProjectPersonnelService;
	
	@Resource
	private XpmMesgmanaService xpmMesgmanaService;
	
	@Resource
	private XpmProjectService xpmProjectService;
	
	/**
	 * 打开此项目人员页面
	 * 
	 * @param id
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmProjectPersonnel/gotoXpmProjectPersonnel")
	public String gotoXpmProjectPersonnel(String id,HttpServletRequest request){
		// Stores the id under projectid for the view to render; no validation happens here.
		request.setAttribute("projectid",id);
		return "/xpmProjectPersonnel/xpmProjectPersonnel";
	}
	
	/**
	 * 打开查看此项目人员页面
	 * 
	 * @param id
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmProjectPersonnel/gotoXpmProjectPersonnelView")
	public String gotoXpmProjectPersonnelView(String id,HttpServletRequest request){
		request.setAttribute("projectid",id);
		return "/xpmProjectPersonnel/xpmProjectPersonnelView";
	}
	/**
	 * 获取此项目的所有人员
	 * 
	 * @param projectid
	 * @return
	 */
	@RequestMapping("/module/xpmProjectPersonnel/getAllProjectPersonnel")
	@ResponseBody
	public Map<String,Object> getAllProjectPersonnel(String projectid){
		Map<String,Object> map = new HashMap<String,Object>();
		List<VXpmProjectHuman> list = new ArrayList<VXpmProjectHuman>();
		try {
			// When StrUtil.isNotNull rejects projectid, no query runs and data is an empty list.
			if (StrUtil.isNotNull(projectid)) {
				
				VXpmProjectHuman vXpmProjectHuman = new VXpmProjectHuman();
				vXpmProjectHuman.setProjectSid(projectid);
				list = xpmProjectPersonnelService.findAllByParam(vXpmProjectHuman);
			}
		} catch (Exception e) {
			log.error("----getAllProjectPersonnel----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	/**
	 * @param projectid
	 * @param notHumanSid 未入选的
	 * @param haveHumanSid 已入选的
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmProjectPersonnel/addProjectPersonnel")
	@ResponseBody
	public Map<String, Object> addProjectPersonnel(String projectid, String notHumanSid, String haveHumanSid, HttpServletRequest request) {
		Map<String,Object> map=new HashMap<String,Object>();
		try {
			xpmProjectPersonnelService.saveProjectPersonnel(projectid, haveHumanSid);   
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			log.error(e.getMessage()+"-----addProjectPersonnel------");
			map.put("data", SuccessStatus.FAILURE.getName());
			e.printStackTrace();
		}
		// Called outside the try block, so it runs whether the save succeeded or failed, and any
		// exception it throws leaves this method instead of producing a failure response.
		proPersonnelMeg(projectid,haveHumanSid,request);
		return map;
	}
	
	public void proPersonnelMeg(String projectid, String haveHumanSid, HttpServletRequest request){
		// Prepends the session user's human sid: session sid H1 and haveHumanSid "H2,H3" give
		// "H1,H2,H3".
		haveHumanSid =  getSysUser(request).getHumanSid()+","+haveHumanSid;
		// The project is loaded before projectid is rewritten below, because the lookup needs the
		// bare id.
		XpmProject xpmProject = xpmProjectService.getById(projectid);
		// Packs three values into one string: project P1, xpmobssid O1 and regm id R1 give
		// "P1,O1,R1"; getSysUser is called once for each field.
		projectid=projectid+","+getSysUser(request).getXpmobssid()+","+getSysUser(request).getRegmID();
		xpmMesgmanaService.saveProPersonalMeg(projectid, haveHumanSid, xpmProject.getProjectName());
	}
	
	/**
	 * 项目添加人员
	 * @param projectid
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmProjectPersonnel/getunaddProjectPersonnel")
	@ResponseBody
	public Map<String,Object> getunaddProjectPersonnel(String projectid, HttpServletRequest request){
		Map<String,Object> map = new HashMap<String,Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		try {
			if (StrUtil.isNotNull(projectid)) {
				// The session user supplies the xpmobssid and regm id that the DAO uses to keep
				// only humans with matching values.
				SysUserSession user = super.getSysUser(request);
				list = xpmProjectPersonnelService.getunaddProjectPersonnel(projectid,user);
			}
		} catch (Exception e) {
			log.error("----getAllProjectPersonnel----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
}
