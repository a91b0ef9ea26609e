/*
 * Handles the login web endpoints: the login page, a captcha image, credential checks, session
 * checks, password change and switching the session's enterprise. Both credential endpoints follow
 * the same path. They MD5 the submitted password, check the captcha held under the session key
 * ImageCode, and take a state from LoginService.verifyLogin. A state of 2 is turned into -1 when
 * the chosen enterprise and regmSid pair is not one of the user's. On state 2 they build a
 * SysUserSession, store it as the session attribute sysUser, and write an audit row. changeSession
 * later applies the same enterprise check to the stored session user.
 */
package com.syraro.module.login.controller;

import com.syraro.auditLog.model.Auditlog;
import com.syraro.auditLog.service.IAuditlogService;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.enumerable.UserType;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.login.model.Login;
import com.syraro.module.login.service.LoginService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmrolelimit.service.XpmRolelimitService;
import com.syraro.utils.CookieUtils;
import com.syraro.utils.CryptHelper;
import com.syraro.utils.ImageCode;
import com.syraro.utils.IpTool;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class LoginController extends BaseController {

	public static Log log = LogFactory.getLog(LoginController.class);

	@Resource
	private XpmRolelimitService xpmRolelimitService;
	@Resource
	private LoginService loginService;
	@Resource  
	private XpmEnterpriseService xpmEnterpriseService;
	@Resource
	private XpmHumanService xpmHumanService;
	@Resource
	private IAuditlogService auditlogService;

	/**
	 * View name shared by gotoLogin and dropOut, so both return to the same login page.
	 */
	private static String loginPath = "/newlogin/newlogin";

	/**
	 * gotoLogin系统登录
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("/login/gotoLogin")
	public String gotoLogin(HttpServletRequest request) {
		request.setAttribute("LoginPage", "yes");
		return loginPath;
	}
	
	
	@RequestMapping("/login/getImageCode")
	public void getImageCode(String modalcolor,HttpServletRequest request, HttpServletResponse response) {
		try {
			// ImageCode.getCode writes the captcha into the response and receives modalcolor
			// unchanged; failures are only logged.
			ImageCode.getCode(request,response,modalcolor);
		} catch (Exception e) {
			log.error(e.getMessage()+"----goLogin----\n");
			e.printStackTrace();
		}
	}
	
	
	@RequestMapping("/login/goModalLogin")
	public String  goModalLogin() {
		return "/login/modalLogin";
	}
	
@RequestMapping("/login/goUnlockLogin")
@ResponseBody
public Map<String, Object> goUnlockLogin(@RequestBody Login login,HttpServletRequest request) {
	Map<String,Object> map=new HashMap<String, Object>();
	try {
		XpmUser xpmUser=new XpmUser();
		xpmUser.setUserCode(login.getUserCode());
		xpmUser.setPassword(login.getPassword());
		//数据库密码为MD5方式
		String passwordMD5=CryptHelper.md5(xpmUser.getPassword());
		xpmUser.setPassword(passwordMD5);
		//验证码只用一次，与登录页相同
		String imageCodeSeeion = (String) request.getSession().getAttribute("ImageCode");
		request.getSession().removeAttribute("ImageCode");
		// A null image code from the client throws here, and the catch reports FAILURE.
		if(imageCodeSeeion==null || !imageCodeSeeion.equals(login.getImageCode().toLowerCase())){
			map.put("state", "3");
			map.put("data", SuccessStatus.SUCCESS.getName());
			return map;
		}
		Map<String,Object> mapr=loginService.verifyLogin(xpmUser);
		String state=(String) mapr.get("state");
		// State 2 is the only value that creates a session; it is replaced by -1 when inEnterprise
		// rejects the requested pair. Example: verifyLogin returns 2, but enterprise E2 with regm
		// R1 is not in the user's list, so the client gets -1 and no session user is stored.
		if("2".equals(state) && !inEnterprise((XpmUser) mapr.get("XpmUser"), login.getEnterpriseId(), login.getRegmSid())){
			state="-1";
		}
		if("2".equals(state)){
			HttpSession session = request.getSession();
			SysUserSession sysUser =new SysUserSession();
			// verifyLogin's map supplies the user under the key XpmUser and the human record under
			// xpmHuman; when the state is 2 both are dereferenced, so a null one throws into the
			// catch.
			XpmUser userH=(XpmUser) mapr.get("XpmUser");
			XpmHuman xpmHuman=(XpmHuman) mapr.get("xpmHuman");
			sysUser.setSid(userH.getUserSid());
			sysUser.setHumanSid(userH.getHumanSid());
			sysUser.setXpmobssid(login.getEnterpriseId());
			sysUser.setUsername(userH.getUserName());
			sysUser.setUsercode(userH.getUserCode());
			sysUser.setRegmID(login.getRegmSid());
			sysUser.setUserType(userH.getUserType());
			sysUser.setSessionID(session.getId());
			sysUser.setSex(xpmHuman.getSex());
			sysUser.setEmail(xpmHuman.getPrincipalEmail());
			sysUser.setDeptid(xpmHuman.getDeptId());
			sysUser.setEnterpriseName(login.getEnterpriseName());
			// Super admins get full code -1 and isSpecialDept 1 without an enterprise lookup;
			// other users copy both from the enterprise record, and a null record throws into the
			// catch.
			if(UserType.SUPER_ADMIN.getCode().equals(userH.getUserType())){
				sysUser.setEnterpriseFullCode("-1");
				sysUser.setIsSpecialDept("1");
			}else{
				XpmEnterprise  e=xpmEnterpriseService.getById(login.getEnterpriseId());
				sysUser.setEnterpriseFullCode(e.getEnterpriseFullCode());
				sysUser.setIsSpecialDept(e.getIsSpecialDept());
			}
			// Replaces any earlier sysUser value in this session.
			session.setAttribute("sysUser", sysUser);
			insertAuditlog(sysUser, "锁屏密码验证登录", getClass().getName()+".goUnlockLogin()",request);
		}
		map.put("state", state);
		map.put("data", SuccessStatus.SUCCESS.getName());
	} catch (Exception e) {
		map.put("data", SuccessStatus.FAILURE.getName());
		log.error(e.getMessage()+"----goLogin----\n");
		e.printStackTrace();
	}
	return map;
}
	/**
	 * goLogin系统登录
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping("/login/goLogin")
	@ResponseBody
	public Map<String, Object> goLogin(@RequestBody Login login,HttpServletResponse response,HttpServletRequest request) {
		Map<String,Object> map=new HashMap<String, Object>();
		try {
			XpmUser xpmUser=new XpmUser();
			xpmUser.setUserCode(login.getUserCode());
			xpmUser.setPassword(login.getPassword());
			//数据库密码为MD5方式
			String passwordMD5=CryptHelper.md5(xpmUser.getPassword());
			xpmUser.setPassword(passwordMD5);
			String imageCodeSeeion = (String) request.getSession().getAttribute("ImageCode");  
			if(imageCodeSeeion==null){
				request.getSession().setAttribute("ImageCode", "00000000");
			}
			// The input is lowercased before the comparison, so a match needs the stored code to
			// be lowercase; a mismatch gives state 3.
			if(imageCodeSeeion.equals(login.getImageCode().toLowerCase())){
				request.getSession().removeAttribute("ImageCode");
				Map<String,Object> mapr=loginService.verifyLogin(xpmUser);
				String state=(String) mapr.get("state");
				if("2".equals(state) && !inEnterprise((XpmUser) mapr.get("XpmUser"), login.getEnterpriseId(), login.getRegmSid())){
					state="-1";
				}
				if("2".equals(state)){
					HttpSession session = request.getSession();
					SysUserSession sysUser =new SysUserSession();
					XpmUser userH=(XpmUser) mapr.get("XpmUser");
					XpmHuman xpmHuman=(XpmHuman) mapr.get("xpmHuman");
					sysUser.setSid(userH.getUserSid());
					sysUser.setHumanSid(userH.getHumanSid());
					sysUser.setXpmobssid(login.getEnterpriseId());
					sysUser.setUsername(userH.getUserName());
					sysUser.setUsercode(userH.getUserCode());
					sysUser.setRegmID(login.getRegmSid());
					sysUser.setSessionID(session.getId());
					sysUser.setUserType(userH.getUserType());
					sysUser.setSex(xpmHuman.getSex());
					sysUser.setEmail(xpmHuman.getPrincipalEmail());
					sysUser.setDeptid(xpmHuman.getDeptId());
					sysUser.setEnterpriseName(login.getEnterpriseName());
					if(UserType.SUPER_ADMIN.getCode().equals(userH.getUserType())){
						sysUser.setEnterpriseFullCode("-1");
					}else{
						XpmEnterprise  e=xpmEnterpriseService.getById(login.getEnterpriseId());
						sysUser.setEnterpriseFullCode(e.getEnterpriseFullCode());
						sysUser.setIsSpecialDept(e.getIsSpecialDept());
					}
					session.setAttribute("sysUser", sysUser);
					insertAuditlog(sysUser, "登录页验证登录", getClass().getName()+".goLogin()",request);
					
					request.getSession().removeAttribute("ImageCode");
					// Runs only after a successful login and passes the submitted Login to
					// CookieUtils along with the request and response.
					CookieUtils.saveOrDelCookie(login, request, response);
				}
				map.put("state", state);
			}else{
				map.put("state", "3");
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----goLogin----\n");
			e.printStackTrace();
		}
		return map;
	}

	@RequestMapping("/login/dropOut")
	public String dropOut(HttpServletRequest request) {
		try {
			SysUserSession sysUser=getSysUser(request);
			insertAuditlog(sysUser, "注销登录", getClass().getName()+".dropOut()",request);
			HttpSession session = request.getSession();
			session.invalidate();
		} catch (Exception e) {
			log.error(e.getMessage()+"----dropOut----\n");
			e.printStackTrace();
		}
		return loginPath;
	}
	/**
	 * 通过Cookie判断返回登录信息
	 * @param request
	 * @return
	 */
	@RequestMapping("/login/onloadCookie")
	@ResponseBody
	public Map<String, Object> onloadCookie(HttpServletRequest request) {
		Map<String,Object> map=new HashMap<String, Object>();
		try {
			Login login=CookieUtils.onloadCookie(request);
			if(login!=null){
				map.put("Login", login);
				map.put("hasCookie", true);
			}else{
				map.put("hasCookie", false);
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----onloadCookie----\n");
			e.printStackTrace();
		}
		return map;
	}

	
	
	@RequestMapping("/login/ifsessionTimeOut")
	@ResponseBody
	public Map<String, Object> ifsessionTimeOut(HttpServletRequest request) {
		Map<String,Object> map=new HashMap<String, Object>();
		try {
			boolean hasSysUser =false;
			SysUserSession user = super.getSysUser(request);
			if(user !=null){
				hasSysUser =true;
			}
			map.put("sessionTimeOut", hasSysUser);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----ifsessionTimeOut----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	
	@SystemControllerLog(description = "login|修改密码")
	@RequestMapping("/login/changePassword")
	@ResponseBody
	public Map<String, Object> changePassword(HttpServletRequest request,@RequestBody Map<String,String> parm) {
		Map<String,Object> map=new HashMap<String, Object>();
		try {
			SysUserSession user = super.getSysUser(request);
			XpmUser xpmUser =xpmHumanService.findXpmUserByHID(user.getHumanSid());
			//修改密码
			String oldpassword = parm.get("oldpassword");
			String newpassword = parm.get("newpassword");
			String oldMD5=CryptHelper.md5(oldpassword);
			if(xpmUser.getPassword().equals(oldMD5)){
				//校验通过
				String newMD5=CryptHelper.md5(newpassword);
				xpmUser.setPassword(newMD5);
				xpmHumanService.updateXpmUser(xpmUser);
				map.put("oldpassworderror", false);
			}else{
				map.put("oldpassworderror", true);
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----ifsessionTimeOut----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	
	/**
	 * 组织须为该用户角色所在的组织（getEnterprise），超级管理员可进入任何组织
	 */
	private boolean inEnterprise(XpmUser xpmUser,String enterpriseId,String regmSid){
		if(UserType.SUPER_ADMIN.getCode().equals(xpmUser.getUserType())){
			return true;
		}
		// The cast expects getEnterprise to return a JSONArray; any other type throws
		// ClassCastException into the caller's catch.
		for(Object o : (JSONArray) loginService.getEnterprise(xpmUser)){
			JSONObject e=(JSONObject) o;
			if(StringUtils.equals(e.optString("enterpriseId", null), enterpriseId) && StringUtils.equals(e.optString("regmSid", null), regmSid)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds one audit row from the session user, using its user code as the auditor, its
	 * enterprise and regm ids, the class-plus-method action string and the current time. sysUser
	 * must be non-null.
	 */
	private void insertAuditlog(SysUserSession sysUser,String description,String action,HttpServletRequest request){
		String ip=IpTool.getLocalIp(request);
		Auditlog auditlog = new Auditlog();
		auditlog.setAuditor(sysUser.getUsercode());
		auditlog.setClientIp(ip);
		auditlog.setAction(action);// 模块+动作
		auditlog.setActionDescription(description);
		auditlog.setOperateTime(new Date());// 时间
		auditlog.setXpmobsSid(sysUser.getXpmobssid());
		auditlog.setRegmSid(sysUser.getRegmID());
		auditlogService.insertVo(auditlog);
	}
	
	
	@RequestMapping("/login/getEnterprise")
	@ResponseBody
	public Object getEnterprise(HttpServletRequest request, String userCode) {

		JSONArray jsonArray = new JSONArray();
		try {
			XpmUser xpmUser=new XpmUser();
			xpmUser.setUserCode(userCode);

			String userType = loginService.getUserType(xpmUser);
			if(UserType.SUPER_ADMIN.getCode().equals(userType)){
				jsonArray.add(UserType.SUPER_ADMIN.getNameI18N());
			}else{
				jsonArray = (JSONArray) loginService.getEnterprise(xpmUser);
			}
		} catch (Exception e) {
			log.error(e.getMessage()+"----getEnterprise----\n");
			e.printStackTrace();
		}
		return jsonArray;
	}
	
	@RequestMapping("/login/getUserRole")
	@ResponseBody
	public Object getUserRole(HttpServletRequest request, String userCode) {

		JSONArray jsonArray = new JSONArray();
		try {
			XpmUser xpmUser=new XpmUser();
			xpmUser.setUserCode(userCode);
			jsonArray = (JSONArray) loginService.getEnterprise(xpmUser);
		} catch (Exception e) {
			log.error(e.getMessage()+"----getEnterprise----\n");
			e.printStackTrace();
		}
		return jsonArray;
	}
	
	@RequestMapping("/login/changeSession")
	@ResponseBody
	public Object changeSession(HttpServletRequest request,String enterId,String regmId,String enterName) {
		
		JSONObject jsonObj = new JSONObject();
		HttpSession session = request.getSession();
		SysUserSession sysUser=getSysUser(request);
		try {
			XpmUser xpmUser=new XpmUser();
			xpmUser.setUserCode(sysUser.getUsercode());
			xpmUser.setUserType(sysUser.getUserType());
			// The user type is copied so that super admins skip the enterprise list check.
			if(!inEnterprise(xpmUser, enterId, regmId)){
				jsonObj.put("data", SuccessStatus.FAILURE.getName());
				return jsonObj;
			}
			sysUser.setXpmobssid(enterId);
			sysUser.setRegmID(regmId);
			sysUser.setEnterpriseName(enterName);
			// Super admins keep their previous isSpecialDept value here, while other users take it
			// from the new enterprise.
			if(UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())){
				sysUser.setEnterpriseFullCode("-1");
			}else{
				XpmEnterprise  e=xpmEnterpriseService.getById(enterId);
				sysUser.setEnterpriseFullCode(e.getEnterpriseFullCode());
				sysUser.setIsSpecialDept(e.getIsSpecialDept());
			}
			session.setAttribute("sysUser", sysUser);
			jsonObj.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			jsonObj.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----changeSession----\n");
			e.printStackTrace();
		}
		return jsonObj;
	}
}
