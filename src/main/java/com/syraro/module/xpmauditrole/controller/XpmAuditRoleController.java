/*
 * Spring MVC endpoints for audit roles and the humans assigned to them. Page handlers return views
 * holding either a role loaded by id or a new one prefilled with a UUID and a generated code. JSON
 * handlers return a map whose "data" entry holds a list, a role, or a SuccessStatus name. The
 * session user from getSysUser supplies regm, obs, department and user fields, so saves, updates,
 * list queries and delete checks are scoped to the caller's regm. Exceptions are caught, logged
 * and printed, so callers get a view or a map rather than an error.
 */
package com.syraro.module.xpmauditrole.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmauditrole.model.VauditroleHuman;
import com.syraro.module.xpmauditrole.model.XpmAuditRole;
import com.syraro.module.xpmauditrole.service.XpmAuditRoleService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.CodeGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class XpmAuditRoleController extends BaseController{
	public static Log log = LogFactory.getLog(XpmAuditRoleController.class);
	@Resource
	private XpmAuditRoleService xpmAuditRoleService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	
	
	/**
	 * Extends business with the user's obs and regm, e.g. "B1" becomes "B1,O1,R1", and hands it to
	 * the code rule service to number the new role. If anything throws, the view is returned
	 * without a role object.
	 */
	@RequestMapping("/module/xpmAuditRole/gotoAddPage")
	public  ModelAndView gotoAuditroleAddPage(String business,HttpServletRequest request ){
		ModelAndView mv = new ModelAndView("/xpmAuditRole/xpmAuditRoleAdd");
		try {
			XpmAuditRole xpmAuditRole = new XpmAuditRole();
			xpmAuditRole.setAuditRoleSid(CodeGenerator.getUUID());
			
			business+=","+this.getSysUser(request).getXpmobssid()+","+this.getSysUser(request).getRegmID();
			String genCode = xpmCoderuleService.gainCoderuleList(business, "");
			// The obs and regm stored on the role come from the same session user whose values
			// went into the generated code.
			xpmAuditRole.setAuditRoleCode(genCode);
			
			xpmAuditRole.setXpmobsSid(this.getSysUser(request).getXpmobssid());
			xpmAuditRole.setRegmSid(this.getSysUser(request).getRegmID());
			mv.addObject("xpmAuditRole", xpmAuditRole);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	/**
	 * Loads the role for the edit form; a failed lookup still renders the view, without the role.
	 */
	@RequestMapping("/module/xpmAuditRole/gotoEditPage")
	public ModelAndView gotoEditPage(String id){ 
		ModelAndView mv = new ModelAndView("/xpmAuditRole/xpmAuditRoleEdit");
		try {
			XpmAuditRole xpmAuditRole = xpmAuditRoleService.getXpmAuditRoleById(id);
			mv.addObject("xpmAuditRole", xpmAuditRole);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	/**
	 * Forwards the business id to the list view under the name business.
	 */
	@RequestMapping("/module/xpmAuditRole/gotoListPage")
	public ModelAndView gotoListPage(String xpmbusinessID){
		ModelAndView mv = new ModelAndView("/xpmAuditRole/xpmAuditRole");
		try {
			
			String business=xpmbusinessID;
			mv.addObject("business", business);
		} catch (Exception e) {
			log.error("----gotoListPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * Returns the allot view name directly, with no model data.
	 */
	@RequestMapping("/module/xpmAuditRole/gotoAllotPage")
	public String gotoAllotPage(){
		return "/xpmAuditRole/auditRoleAllotHuman";
	}
	
	@RequestMapping("/module/xpmAuditRole/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/xpmAuditRole/xpmAuditRoleView");
		try {
			XpmAuditRole xpmAuditRole = xpmAuditRoleService.getXpmAuditRoleById(id);
			mv.addObject("xpmAuditRole", xpmAuditRole);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * The role entry is always put in the map, and it is null when the lookup throws.
	 */
	@RequestMapping("/module/xpmAuditRole/gotoViewById")
	@ResponseBody
	public  Map<String,Object> gotoViewById(String id,HttpServletRequest request){
		Map map = new HashMap();
		XpmAuditRole xpmAuditRole = null;
		try {
			xpmAuditRole = xpmAuditRoleService.getXpmAuditRoleById(id);
		} catch (Exception e) {
			log.error("----getMapXpmAuditRoleList----\n");
			e.printStackTrace();
		}
		map.put("xpmAuditRole", xpmAuditRole);
		
		return map;
	}
	/**
	 * Lists only roles whose regm matches the caller's; on error data is an empty list.
	 */
	@RequestMapping("/module/xpmAuditRole/getMapXpmAuditRoleList")
	@ResponseBody
	public Map<String,Object>  getMapXpmAuditRoleList(String param,
			HttpServletResponse response,
			HttpServletRequest request ){
		Map map = new HashMap();
		List<XpmAuditRole> list = new ArrayList<XpmAuditRole>();
		try {
			XpmAuditRole xpmAuditRole = new XpmAuditRole();
			xpmAuditRole.setRegmSid(this.getSysUser(request).getRegmID());
			list = xpmAuditRoleService.findAllXpmAuditRoleByParam(xpmAuditRole);
		} catch (Exception e) {
			log.error("----getMapXpmAuditRoleList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	/**
	 * Regm and obs in the posted body are replaced with the session's values. The register date is
	 * the current time as yyyy-MM-dd HH:mm:ss text, and the register human fields come from the
	 * session user.
	 */
	@RequestMapping("/module/xpmAuditRole/saveXpmAuditRole")
	@ResponseBody
	public  Map<String,Object> saveXpmAuditRole(@RequestBody XpmAuditRole xpmAuditRole,HttpServletRequest request){
		Map m = new HashMap();
		try {
			SysUserSession user = getSysUser(request);
			xpmAuditRole.setRegmSid(user.getRegmID());
			xpmAuditRole.setXpmobsSid(user.getXpmobssid());
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			xpmAuditRole.setRegisterdate(formatter.format(new Date()));
			xpmAuditRole.setRegisterhuman(user.getUsername());
			xpmAuditRole.setRegisterhumanSid(user.getHumanSid());
			
			// Runs only after every stamp is set, and SUCCESS is reported only if it returns
			// without throwing.
			xpmAuditRoleService.insertXpmAuditRole(xpmAuditRole);
			m.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			m.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmAuditRole----\n");
			e.printStackTrace();
		}
		
		return m;
	}
	
	
	/**
	 * Stamps the update fields the same way save stamps the register fields; regm and obs are
	 * again taken from the session, not the body.
	 */
	@RequestMapping("/module/xpmAuditRole/updateXpmAuditRole")
	@ResponseBody
	public  Map<String,Object> updateXpmAuditRole(@RequestBody XpmAuditRole xpmAuditRole,HttpServletRequest request  ){
		Map m = new HashMap();
		try {
			SysUserSession user = getSysUser(request);
			xpmAuditRole.setRegmSid(user.getRegmID());
			xpmAuditRole.setXpmobsSid(user.getXpmobssid());
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			xpmAuditRole.setUpdatedate(formatter.format(new Date()));
			xpmAuditRole.setUpdateHuman(user.getUsername());
			xpmAuditRole.setUpdateHumanSid(user.getHumanSid());
			xpmAuditRoleService.updateXpmAuditRole(xpmAuditRole);
			m.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			m.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmAuditRole----\n");
			e.printStackTrace();
		}
		
		return m;
	}
	
	@RequestMapping("/module/xpmAuditRole/delXpmAuditRole")
	@ResponseBody
	public  Map<String,Object> delXpmAuditRole(String id, HttpServletRequest request){
		Map m = new HashMap();
		try {
			XpmAuditRole xpmAuditRole = xpmAuditRoleService.getXpmAuditRoleById(id);
			// Refuses the delete when the role is missing, has no regm, or belongs to a regm other
			// than the caller's. In that case it returns FAILURE without touching the role.
			if (xpmAuditRole == null || xpmAuditRole.getRegmSid() == null
					|| !xpmAuditRole.getRegmSid().equals(this.getSysUser(request).getRegmID())) {
				m.put("data", SuccessStatus.FAILURE.getName());
				return m;
			}
			xpmAuditRoleService.deleteXpmAuditRoleById(id);
			m.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			m.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmAuditRole----\n");
			e.printStackTrace();
		}
		return m;
	}
	
	/**
	 * Opens the page for assigning humans, passing the role id as roleid.
	 */
	@RequestMapping("/module/xpmAuditRole/auditRoleHumanSave")
	public ModelAndView gotoAddPage(String id ){
		ModelAndView mv = new ModelAndView("/xpmAuditRole/auditRoleHumanSave");
		
		try {
			mv.addObject("roleid", id);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoAddPage----\n");
			e.printStackTrace();
		}	
		return mv; 
		
	}
	/**
	 * Links one human to one role through the service; any exception yields FAILURE.
	 */
	@RequestMapping("/module/xpmAuditRole/addAuditRoleHuman")
	@ResponseBody
	public Map<String,Object> addAuditRoleHuman(String roleSid,String humanSid ){
		log.info("-------AddHumanRole()--------");
		Map m = new HashMap();
		try {
			xpmAuditRoleService.insertAuditRoleHuman(roleSid, humanSid);
			m.put("data",SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			log.error("-----deleteRole()------");
			m.put("data",SuccessStatus.FAILURE.getName());
			e.printStackTrace();
		}
		return m;
	}
	/**
	 * Stores the radio value as the session user's role flag, collects the human sids already
	 * assigned to role id, and passes both to findAddAuditroleHuman. Its list is returned, or an
	 * empty list on error.
	 */
	@RequestMapping("/module/xpmAuditRole/findAddAuditHumanRole")
	@ResponseBody
	public Map<String,Object> findAddAuditHumanRole(String id,String radioVlaue,HttpServletRequest request){
		log.info("--------findByAddHumanRole()--------\n");
		Map m = new HashMap();
		List<VauditroleHuman> list = new ArrayList<VauditroleHuman>();
		List<XpmHuman> hlist = new ArrayList<XpmHuman>();
		try {
			SysUserSession sysUser =super.getSysUser(request);
			// Changes the object getSysUser returned, and that same object is handed to the
			// service below.
			sysUser.setRoleFlag(radioVlaue);
			list = xpmAuditRoleService.findAuditroleHumanList(id);
			List<String> strList = new ArrayList<String>();
			// Only the human sids are kept; a role with no humans yields an empty id list.
			for(VauditroleHuman vauditroleHuman:list){
				strList.add(vauditroleHuman.getHumanSid());
			}
			hlist = xpmAuditRoleService.findAddAuditroleHuman(strList,sysUser);
		} catch (Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		
		m.put("data", hlist);
		
		return m;
	}
	
	
	/**
	 * Queries humans by the session user's department and regm; on error data is an empty list.
	 */
	@RequestMapping("/module/xpmAuditRole/findHumanByAuditroleJingbanren")
	@ResponseBody
	public  Map<String,Object> findHumanByAuditroleJingbanren(String id,HttpServletRequest request ){
		
		
		SysUserSession sysUser = this.getSysUser(request);
		
		VauditroleHuman xah = new VauditroleHuman();
		xah.setDeptId(sysUser.getDeptid());
		xah.setRegm_sid(sysUser.getRegmID());
		log.info("--------findHumanByAuditrole()--------\n");
		Map m = new HashMap();
		List<VauditroleHuman> list = new ArrayList<VauditroleHuman>();
		try {
			list = xpmAuditRoleService.findHumanList(xah);
		} catch (Exception e) {
			log.error("--------findHumanByAuditrole---error------------");
			e.printStackTrace();
		}
		m.put("data", list);
		return m;
	}
	/**
	 * Queries the humans assigned to role id within the caller's regm; on error data is an empty
	 * list.
	 */
	@RequestMapping("/module/xpmAuditRole/findHumanByAuditrole")
	@ResponseBody
	public  Map<String,Object> findHumanByAuditrole(String id,HttpServletRequest request ){
		
		
		SysUserSession sysUser = this.getSysUser(request);
		
		VauditroleHuman xah = new VauditroleHuman();
		xah.setAuditroleSid(id);
		xah.setRegm_sid(sysUser.getRegmID());
		
		log.info("--------findHumanByAuditrole()--------\n");
		Map m = new HashMap();
		List<VauditroleHuman> list = new ArrayList<VauditroleHuman>();
		try {
			list = xpmAuditRoleService.findHumanList(xah);
		} catch (Exception e) {
			log.error("--------findHumanByAuditrole---error------------");
			e.printStackTrace();
		}
		m.put("data", list);
		return m;
	}
	
	
	
}
