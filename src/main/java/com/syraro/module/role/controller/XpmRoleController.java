/*
 * Handles the web pages and JSON endpoints for maintaining roles and the people assigned to them,
 * delegating all storage to XpmRoleService and XpmHumanRoleService. Page handlers return view
 * names or ModelAndView objects. Data handlers answer a map with a "data" entry that carries a
 * list or a SuccessStatus name. Roles are scoped to the session user's registered unit unless the
 * user is a super admin, who sees all roles. A new role is prefilled by addRole and stored only
 * when posted to RoleInsert.
 */
package com.syraro.module.role.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.enumerable.UserType;
import com.syraro.module.role.model.VXpmHumanRole;
import com.syraro.module.role.model.XpmRole;
import com.syraro.module.role.service.XpmHumanRoleService;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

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

/**
 * @title:XpmRoleController
 *
 */
@Controller
public class XpmRoleController extends BaseController{
	public static Log log = LogFactory.getLog(XpmRoleController.class);
	@Resource
	private XpmRoleService xpmroleservice;
	
	@Resource
	private XpmHumanRoleService xpmHumanRoleService;
	
	@RequestMapping(value = "/module/xpmRole/gotoListPageRoleHuman")
	public String gotoListPageRoleHuman() {
		
		return "/xpmRoleHuman/xpmRoleHumanListQuery";
	}
	
	@RequestMapping(value = "/module/xpmRole/gotoListPage")
	public String gotoListPage() {
		
		return "/xpmRole/xpmRoleListQuery";
	}
	
	@RequestMapping(value = "/module/xpmRole/getAllXpmRole")
	@ResponseBody
	public Map<String, Object> getAllXpmRole(PageRequest pageRequest,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The session user is read outside the try block, so a failure there propagates instead of
		// producing an empty map.
		SysUserSession sysUser = getSysUser(request);
		XpmRole xpmRole = new XpmRole();
		Page<XpmRole> page = null;
		try {
			// A super admin pages through every role, while any other user gets only roles whose
			// regmSid matches their registered unit.
			if(UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
				page = xpmroleservice.findAllPage(pageRequest);
			}else {
				xpmRole.setRegmSid(sysUser.getRegmID());
				page = xpmroleservice.findPage(pageRequest, xpmRole);
			}
			
			// The same total is written to both iTotalRecords and iTotalDisplayRecords, since no
			// other filter is applied here. On any failure the map is returned without these keys.
			map.put("data", page.getResult());
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error(e.getMessage()+"********xpmroleservice.findPage(pageRequest, process)异常******\n");
			e.printStackTrace();
		}
		return map; 
	}
	
	@RequestMapping("/module/xpmRole/findAll")
	@ResponseBody
	public Map<String, Object> findAll(String param,HttpServletRequest request){
		log.info("--------findAll()--------\n");
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmRole> list = new ArrayList<XpmRole>();
		try {
			SysUserSession sysUser = getSysUser(request);
			// Same super admin rule as getAllXpmRole, but unpaged; other users get whatever
			// getRoles returns for their session.
			if(UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
				list = xpmroleservice.findAll();
			}else {
				list = xpmroleservice.getRoles(sysUser);
			}
		}catch(Exception e) {
			log.error(e.getMessage()+"-----findAll()-------\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map ;
	}
	
	@RequestMapping(value = "/module/xpmRole/addRole")
	public ModelAndView addRole(HttpServletRequest request) {
		log.info("---------addRole()------------");
		ModelAndView mv = new ModelAndView("/xpmRole/xpmRoleAdd");
		try {
			// The role gets a fresh UUID plus the session's human id, user name, xpmobssid and
			// regmID here, but nothing is stored until the form posts to RoleInsert.
			XpmRole role = new XpmRole();
			SysUserSession ss = super.getSysUser(request);
			 role.setRoleSid(CodeGenerator.getUUID());
			 role.setRegisterhumanSid(ss.getHumanSid());
			 role.setRegisterhuman(ss.getUsername());
			 role.setXpmobsSid(ss.getXpmobssid());
			 role.setRegmSid(ss.getRegmID());
			 mv.addObject("xpmRole", role);
		} catch (Exception e) {
			// On failure the add view is still returned, just without an xpmRole object.
			log.error(e.getMessage()+"---addRole()-----");
		}
		return mv;
	}
	
	@RequestMapping(value = "/module/xpmRole/RoleInsert")
	@ResponseBody
	public Map<String, Object> RoleInsert(@RequestBody XpmRole xpmRole){
		log.info("--------RoleInsert------");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The service answers "name_error" or "code_error" to reject the role, and that text
			// is sent back unchanged. Any other return value is reported as success. An exception,
			// including one from a null return, is reported as failure.
			String str = xpmroleservice.insert(xpmRole);
			   if(str.equals("name_error")) {
				   map.put("data", str);
			   }else if(str.equals("code_error")) {
				   map.put("data", str);
			   }
			   else {
				   map.put("data", SuccessStatus.SUCCESS.getName());
			   }
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----RoleInsert()------");
			e.printStackTrace();
		}
		
		return map;
	}
	
	@RequestMapping(value = "/module/xpmRole/RoleUpdate")
	@ResponseBody
	public Map<String, Object> RoleUpdate(@RequestBody XpmRole xpmRole){
		log.info("--------RoleUpdate()------");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			   // Same result mapping as RoleInsert, applied to the service's update answer.
			   String str = xpmroleservice.update(xpmRole);
			   if(str.equals("name_error")) {
				   map.put("data", str);
			   }else if(str.equals("code_error")) {
				   map.put("data", str);
			   }
			   else {
				   map.put("data", SuccessStatus.SUCCESS.getName());
			   }
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----RoleUpdate()------");
			e.printStackTrace();
		}
		
		return map;
	}
	
	@RequestMapping(value = "/module/xpmRole/deleteRole")
	@ResponseBody
	public Map<String, Object> deleteRole(String id){
		Map<String, Object> map = new HashMap<String, Object>();
		log.info("-------deleteRole()--------");
		try {
			// Any exception from the service becomes the FAILURE status name rather than an error
			// response.
			xpmroleservice.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		}catch(Exception E) {
			log.error("-----deleteRole()------");
			map.put("data", SuccessStatus.FAILURE.getName());
			E.printStackTrace();
		}
		
		return map;
	}
	
	@RequestMapping(value = "/module/xpmRole/updateRole")
	@ResponseBody
	public ModelAndView updateRole(String id){
		log.info("--------updateRole()--------------");
		// updateRole and viewRole load the same role and differ only in the view they render. If
		// the lookup fails, the view is rendered without a role.
		ModelAndView mav = new ModelAndView("/xpmRole/xpmRoleEdit");
		try {
			XpmRole xr = xpmroleservice.getById(id);
			 mav.addObject("xpmRole", xr);
		}catch(Exception e) {
			log.error("--------updateRole()--------------");
			e.printStackTrace();
		}
		return mav;
	}
	
	@RequestMapping(value = "/module/xpmRole/viewRole")
	@ResponseBody
	public ModelAndView viewRole(String id){
		log.info("--------viewRole()--------------");
		ModelAndView mav = new ModelAndView("/xpmRole/xpmRoleView");
		try {
			XpmRole xr = xpmroleservice.getById(id);
			 mav.addObject("xpmRole", xr);
		}catch(Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		return mav;
	}
	
	@RequestMapping(value = "/module/xpmRole/gotoListHumanRolePage")
	public ModelAndView gotoListHumanRolePage(String roleid) {
		 log.info("--------gotoListHumanRolePage()--------------");
		ModelAndView mav = new ModelAndView("/xpmRole/xpmHumanRoleSave");
		try {
			VXpmHumanRole vxr = new VXpmHumanRole();
			vxr.setRoleSid(roleid);
			// The role's members are read through the human-role view, filtered only by roleSid,
			// and handed to the page under the xpmRole key.
			List<VXpmHumanRole> list = xpmroleservice.findAllByVXpmHumanRole(vxr);
			 mav.addObject("xpmRole", list);
			
		}catch(Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		return mav;
	}
	
	/**
	 * Has no request mapping, so it is reached only by a direct call. It lists the role's members
	 * but renders the role view.
	 */
	public ModelAndView viewHumanRole(String roleid) {
		 log.info("--------viewHumanRole()--------------");
		ModelAndView mav = new ModelAndView("/xpmRole/xpmRoleView");
		try {
			VXpmHumanRole vxr = new VXpmHumanRole();
			vxr.setRoleSid(roleid);
			List<VXpmHumanRole> list = xpmroleservice.findAllByVXpmHumanRole(vxr);
			 mav.addObject("xpmRole", list);
			
		}catch(Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		return mav;
	}
	
	
	/*------------------------角色成员------------------------*/
	@RequestMapping(value = "/module/xpmRole/xpmRoleHumanSave")
	public ModelAndView gotoAddPage(String roleid) {
		// Only the role id is handed to the page, which gets no member data from this handler.
		ModelAndView mv = new ModelAndView("/xpmRoleHuman/xpmRoleHumanSave");
		try {
			mv.addObject("roleid", roleid);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv ;
	}
	
	@RequestMapping(value = "/module/xpmRole/xpmRoleHumanView")
	public ModelAndView gotoView(String roleid) {
		ModelAndView mv = new ModelAndView("/xpmRoleHuman/xpmRoleHumanView");
		try {
			mv.addObject("roleid", roleid);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv ;
	}
	
	@RequestMapping("/module/xpmRole/findByHumanRole")
	@ResponseBody
	public Map<String, Object> findByHumanRole(String roleid,HttpServletRequest request){
		log.info("--------findByHumanRole()--------\n");
		Map<String, Object> map = new HashMap<String, Object>();
		List<VXpmHumanRole> list = new ArrayList<VXpmHumanRole>();
		try {
			VXpmHumanRole vXpmHumanRole = new VXpmHumanRole();
			vXpmHumanRole.setRoleSid(roleid);
			 list = xpmroleservice.findAllByVXpmHumanRole(vXpmHumanRole);
		}catch(Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map ;
	}
	
	@RequestMapping(value = "/module/xpmRole/deleteHumanRole")
	@ResponseBody
	public Map<String, Object> deleteHumanRole(String id){
		Map<String, Object> map = new HashMap<String, Object>();
		log.info("-------deleteHumanRole()--------");
		try {
			// Removes one person-role link by its id through XpmHumanRoleService; a failure is
			// reported as the FAILURE status name.
			xpmHumanRoleService.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		}catch(Exception E) {
			log.error("-----deleteRole()------");
			map.put("data", SuccessStatus.FAILURE.getName());
			E.printStackTrace();
		}
		
		return map;
	}
	
	@RequestMapping("/module/xpmRole/findByAddHumanRole")
	@ResponseBody
	public Map<String, Object> findByAddHumanRole(String roleid,String radioVlaue,String paramsdata,HttpServletRequest request,boolean staut){
		log.info("--------findByAddHumanRole()--------\n");
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		try {
			SysUserSession sysUser = super.getSysUser(request);
			// The radio choice is stored as the role flag on the session user object before the
			// call, so the service reads it from there.
			sysUser.setRoleFlag(radioVlaue);
			
			list = xpmHumanRoleService.getXpmHumanList(roleid,sysUser,paramsdata,staut);
		}catch(Exception e) {
			log.error("--------viewRole()--------------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map ;
	}
	
	@RequestMapping("/module/xpmRole/AddHumanRole")
	@ResponseBody
	public Map<String, Object> AddHumanRole(String roleSid,String notHumanSid,String haveHumanSid){
		log.info("-------AddHumanRole()--------");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			  // Only the role id and haveHumanSid go to the service; notHumanSid is accepted but
			  // not forwarded.
			  xpmHumanRoleService.insert(roleSid,haveHumanSid);
			 map.put("data", SuccessStatus.SUCCESS.getName());
		}catch(Exception E) {
			log.error("-----deleteRole()------");
			map.put("data", SuccessStatus.FAILURE.getName());
			E.printStackTrace();
		}
		
		return map;
	}
	
}
