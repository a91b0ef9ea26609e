/*
 * Serves the JSON lookups behind a person picker for roles: people outside or inside a given
 * selection, and people filtered by role or by the caller's registered unit. Each handler wraps
 * its service call in a try block and answers a map whose "data" entry holds the list. A failed
 * call therefore yields an empty list or, in findHumanByRole, no data entry at all.
 */
package com.syraro.module.role.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.module.role.model.VXpmHumanRole;
import com.syraro.module.role.service.XpmHumanRoleService;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.service.XpmHumanService;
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

@Controller
public class SelectHumanController extends BaseController{
	public static Log log = LogFactory.getLog(SelectHumanController.class);
	@Resource
	private XpmRoleService xpmroleservice;
	@Resource
	private XpmHumanRoleService xpmHumanRoleService;
	@Resource
	private XpmHumanService xpmHumanService;
	
	@RequestMapping("/module/xpmRole/selectHuman")
	@ResponseBody
	public Map<String, Object> selectHuman(String SeHumanSid,HttpServletRequest request){
		log.info("--------selectHuman()--------\n");
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		// The session user from the request is passed along so the service can scope the
		// candidates. Any failure, including reading the session, leaves data as an empty list.
		try {
			SysUserSession user = super.getSysUser(request);
			list = xpmHumanRoleService.selectNotInHuman(SeHumanSid, user);
		}catch(Exception e) {
			log.error("--------selectHuman()--------------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map ;
	}
	
	@RequestMapping("/module/xpmRole/selectInHuman")
	@ResponseBody
	public Map<String, Object> selectInHuman(String SeHumanSid,HttpServletRequest request){
		log.info("--------selectInHuman()--------\n");
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		try {
			// Unlike selectHuman, this lookup takes no session user, so its result depends only on
			// SeHumanSid.
			list = xpmHumanRoleService.selectInHuman(SeHumanSid);
		}catch(Exception e) {
			log.error("--------selectInHuman()--------------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map ;
	}
	
	@RequestMapping(value = "/module/xpmRole/demoSelectHuman")
	public String demoSelectHuman(String xpmbusinessID) {
		
		return "/selectHuman/selectHuman";
	}

	@RequestMapping(value = "/module/xpmRole/findHumanByRole")
	@ResponseBody
	public Map<String, Object> findHumanByRole(String roleSid,HttpServletRequest request,String parm) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<?> list = null;
			SysUserSession user = super.getSysUser(request);
			// A missing role id, or the literal "undefined", falls back to every person in the
			// caller's registered unit whose HumanEnabled is "0". Both parm branches build the
			// same filter, so parm does not change the result.
			if(StrUtil.isNull(roleSid) || roleSid.equals("undefined")) {
				if(StrUtil.isNotNull(parm) && parm.equals("parm")) {
					XpmHuman xpmHuman = new XpmHuman();
					xpmHuman.setRegmSid(user.getRegmID());
					xpmHuman.setHumanEnabled("0");
					list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);
					 
				 }else { 
					 XpmHuman xpmHuman = new XpmHuman();
					 xpmHuman.setRegmSid(user.getRegmID());
					 xpmHuman.setHumanEnabled("0");
					 list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);
				 }
			}else {
				// With a role id, the people come from the human-role view filtered by that role
				// alone.
				VXpmHumanRole vXpmHumanRole = new VXpmHumanRole();
				vXpmHumanRole.setRoleSid(roleSid);
				 list = xpmroleservice.findAllByVXpmHumanRole(vXpmHumanRole);
			}
			
			// Because data is put only after the lookup succeeds, an exception leaves the returned
			// map empty.
			map.put("data", list);
		} catch (Exception e) {
			log.error(e.getMessage()+"----findHumanByRole----\n");
			e.printStackTrace();
		}
		return map;
	}
}
