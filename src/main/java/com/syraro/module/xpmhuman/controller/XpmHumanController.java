/*
 * Spring MVC endpoints for maintaining person records (XpmHuman) and login accounts (XpmUser).
 * Page handlers either build a ModelAndView or return a view path. JSON handlers return a map
 * whose "data" key holds a list, a SuccessStatus name or a user name. Most handlers read the
 * session user through BaseController.getSysUser and limit queries to its regm and obs ids, and a
 * SUPER_ADMIN user type sees everything in some lookups. Deleting a person or changing its enabled
 * state first checks XpmRoleService role rows, and every handler catches its own exceptions, logs
 * a fixed marker and still returns a response.
 */
package com.syraro.module.xpmhuman.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.enumerable.UserType;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.role.model.VXpmHumanRole;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmjobmanger.model.XpmJobmanger;
import com.syraro.module.xpmjobmanger.service.XpmJobmangerService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class XpmHumanController extends BaseController {

	/**
	 * Shared by all handlers: each catch block logs only a fixed method marker here and sends the
	 * stack trace to standard error through printStackTrace.
	 */
	public static Log log = LogFactory.getLog(XpmHumanController.class);
	@Resource
	private XpmHumanService xpmHumanService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	@Resource
	private XpmEnterpriseService xpmEnterpriseService;
	@Resource
	private XpmJobmangerService xpmJobmangerService;
	@Resource
	private XpmRoleService xpmRoleService;

	/**
	 * Description:[进入新增页面]
	 */
	@RequestMapping("/module/xpmHuman/gotoAddPage")
	public ModelAndView gotoAddPage(String cNode, String bId, HttpServletRequest request) {
		// The view is created before the try, so if any lookup fails the page still renders with
		// whatever objects were added before the exception.
		ModelAndView mv = new ModelAndView("/xpmHuman/xpmHumanAdd");
		try {
			SysUserSession user = super.getSysUser(request);
			XpmHuman xpmHuman = new XpmHuman();
			// A fresh UUID is assigned up front, so the add form already carries the key that the
			// later save will insert.
			xpmHuman.setHumanSid(CodeGenerator.getUUID());
			// Department fields are copied from the chosen enterprise node, and cNode serves as
			// both the dept id and the lookup key. If this lookup throws or yields null, the
			// exception skips the rest of the setup.
			XpmEnterprise cNodecompany = xpmEnterpriseService.getById(cNode);
			xpmHuman.setDeptId(cNode);
			xpmHuman.setDeptName(cNodecompany.getName());
			xpmHuman.setXpmobsSid(cNodecompany.getXpmobsSid());
			xpmHuman.setRegmSid(cNodecompany.getRegmSid());
			// The code-rule key is the business id joined by commas with the session's obs id and
			// regm id. For example, bId "B1", obs "O1" and regm "R1" give "B1,O1,R1", and the code
			// generated from it pre-fills humanCode.
			bId = bId + "," + user.getXpmobssid() + "," + user.getRegmID();
			// 抓取id
			String code = xpmCoderuleService.gainCoderuleList(bId, "");
			xpmHuman.setHumanCode(code);

			mv.addObject("xpmHuman", xpmHuman);
			mv.addObject("userType", user.getUserType());
			// Job choices are limited to the session user's regm id, and the service result
			// replaces the empty list.
			List<XpmJobmanger> list = new ArrayList<XpmJobmanger>();
			XpmJobmanger xpmJobmanger = new XpmJobmanger();
			xpmJobmanger.setRegmSid(user.getRegmID());
			list = xpmJobmangerService.findAllByParam(xpmJobmanger);
			mv.addObject("xpmJobmanger", list);

		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}

		return mv;
	}

	/**
	 * Description:[进入修改页面]
	 */
	@RequestMapping("/module/xpmHuman/gotoEditPage")
	@ResponseBody
	public ModelAndView gotoEditPage(String id, String xpmbusinessID, HttpServletRequest request) {
		// Job choices are limited by regm id as on the add page, but the person is loaded by id
		// instead of being created.
		ModelAndView mv = new ModelAndView("/xpmHuman/xpmHumanEdit");
		try {
			SysUserSession user = super.getSysUser(request);
			XpmHuman xpmHuman = xpmHumanService.getXpmHumanById(id);

			mv.addObject("xpmHuman", xpmHuman);
			List<XpmJobmanger> list = new ArrayList<XpmJobmanger>();
			XpmJobmanger xpmJobmanger = new XpmJobmanger();
			xpmJobmanger.setRegmSid(user.getRegmID());
			list = xpmJobmangerService.findAllByParam(xpmJobmanger);
			mv.addObject("xpmJobmanger", list);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}

		return mv;
	}

	/**
	 * Description:[进入查询页面]
	 */
	@RequestMapping("/module/xpmHuman/gotoListPage")
	public String gotoListPage(String from, HttpServletRequest request) {

		// from is passed through unchanged as a request attribute for the list view to read.
		request.setAttribute("from", from);
		return "/xpmHuman/xpmHuman";
	}

	/**
	 * Description:[进入查看页面]
	 */
	@RequestMapping("/module/xpmHuman/gotoViewPage")
	public ModelAndView gotoViewPage(String id, String modalflag, HttpServletRequest request) {

		ModelAndView mv = new ModelAndView("/xpmHuman/xpmHumanView");
		try {
			SysUserSession user = super.getSysUser(request);
			XpmHuman xpmHuman = xpmHumanService.getXpmHumanById(id);
			mv.addObject("xpmHuman", xpmHuman);
			mv.addObject("modalflag", modalflag);
			List<XpmJobmanger> list = new ArrayList<XpmJobmanger>();
			XpmJobmanger xpmJobmanger = new XpmJobmanger();
			xpmJobmanger.setRegmSid(user.getRegmID());
			// Only this page lets a SUPER_ADMIN session see all jobs; the add and edit pages
			// always filter by regm id.
			if (UserType.SUPER_ADMIN.getCode().equals(user.getUserType())) {
				list = xpmJobmangerService.findAll();
			} else {
				list = xpmJobmangerService.findAllByParam(xpmJobmanger);
			}
			mv.addObject("xpmJobmanger", list);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Description:[按部门或当前用户获取人员列表]
	 */
	@RequestMapping("/module/xpmHuman/getMapXpmHumanList")
	@ResponseBody
	public Map<String, Object> getMapXpmHumanList(String cNodes, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		try {
			XpmHuman xpmHuman = new XpmHuman();
			// cNodes is also checked against the literal text "null". Both an empty value and that
			// text fall back to session scoping.
			if (StrUtil.isNotNull(cNodes) && !cNodes.equals("null")) {
				xpmHuman.setDeptId(cNodes);
				list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);
			} else {
				SysUserSession sysUser = super.getSysUser(request);
				// With no department given, a SUPER_ADMIN gets every person, and other users get
				// only persons that match both their regm id and obs id.
				if (UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
					list = xpmHumanService.findAll();
				} else {
					xpmHuman.setRegmSid(sysUser.getRegmID());
					xpmHuman.setXpmobsSid(sysUser.getXpmobssid());
					list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);
				}
			}

		} catch (Exception e) {
			log.error("----getMapXpmHumanList----\n");
			e.printStackTrace();
		}
		// "data" is always set, and it holds an empty list if anything above threw.
		map.put("data", list);
		return map;
	}

	@RequestMapping("/module/xpmHuman/getXpmHumanList")
	@ResponseBody
	public Map<String, Object> getXpmHumanList(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		try {
			SysUserSession user = super.getSysUser(request);
			XpmHuman xpmHuman = new XpmHuman();
			// Scopes the query like the non-admin branch of getMapXpmHumanList, with no department
			// or admin case.
			xpmHuman.setRegmSid(user.getRegmID());
			xpmHuman.setXpmobsSid(user.getXpmobssid());
			list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);

		} catch (Exception e) {
			log.error("----getXpmHumanList----\n");
			e.printStackTrace();
		}

		map.put("data", list);
		return map;
	}

	/**
	 * Description:[保存]
	 */
	@RequestMapping("/module/xpmHuman/saveXpmHuman")
	@ResponseBody
	public Map<String, Object> saveXpmHuman(@RequestBody XpmHuman xpmHuman, String password, String userCode,
			String userType) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// humanEnabled is forced to "0" on every insert, whatever the posted body held.
			// password, userCode and userType arrive as request parameters beside the JSON body
			// and go to the service along with the person.
			xpmHuman.setHumanEnabled("0");
			xpmHumanService.insertXpmHuman(xpmHuman, password, userCode, userType);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Description:[更新]
	 */
	@RequestMapping("/module/xpmHuman/updateXpmHuman")
	@ResponseBody
	public Map<String, Object> updateXpmHuman(@RequestBody XpmHuman xpmHuman, String password, String userCode,
			String userType) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Unlike save, this passes the posted humanEnabled value through unchanged.
			xpmHumanService.updateXpmHuman(xpmHuman, password, userCode, userType);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Description:[删除]
	 */
	@RequestMapping("/module/xpmHuman/delXpmHuman")
	@ResponseBody
	public Map<String, Object> delXpmHuman(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Role rows for this person are fetched first. A row whose isAdmin equals "-1" blocks
			// the delete and adds isAdmin "-1" to the response, and the loop stops at the first
			// such row. An empty role list lets the delete run.
			VXpmHumanRole v = new VXpmHumanRole();
			v.setHumanSid(id);
			List<VXpmHumanRole> list = xpmRoleService.findAllByVXpmHumanRole(v);
			boolean b = true;
			for (VXpmHumanRole x : list) {
				if (x.getIsAdmin().equals("-1")) {
					map.put("isAdmin", "-1");
					b = false;
					break;
				}
			}
			if (b) {
				// 删除
				xpmHumanService.deleteXpmHumanById(id);
			}
			// "data" is SUCCESS whether or not the delete ran, so callers must check the isAdmin
			// key to tell a blocked delete from a done one.
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/*
	 * Description:XpmUser业务逻辑
	 */

	/**
	 * Description:[进入新增页面]
	 */
	@RequestMapping("/module/xpmUser/gotoAddPage")
	public ModelAndView gotoXpmUserAddPage() {
		ModelAndView mv = new ModelAndView("/xpmUser/xpmUserAdd");
		try {
			XpmUser xpmUser = new XpmUser();
			// Only the UUID is preset; unlike the person add page, no session or code-rule data is
			// used.
			xpmUser.setUserSid(CodeGenerator.getUUID());
			mv.addObject("xpmUser", xpmUser);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}

		return mv;
	}

	/**
	 * Description:[进入修改页面]
	 */
	@RequestMapping("/module/xpmUser/gotoEditPage")
	public ModelAndView gotoXpmUserEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmUser/xpmUserEdit");
		try {
			XpmUser xpmUser = xpmHumanService.getXpmUserById(id);
			mv.addObject("xpmUser", xpmUser);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}

		return mv;
	}

	/**
	 * Description:[进入查询页面]
	 */
	@RequestMapping("/module/xpmUser/gotoListPage")
	public String gotoXpmUserListPage() {
		return "/xpmUser/xpmUser";
	}

	/**
	 * Description:[进入查看页面]
	 */
	@RequestMapping("/module/xpmUser/gotoViewPage")
	public ModelAndView gotoXpmUserViewPage(String id) {

		ModelAndView mv = new ModelAndView("/xpmUser/xpmUserView");
		try {
			XpmUser xpmUser = xpmHumanService.getXpmUserById(id);
			mv.addObject("xpmUser", xpmUser);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Description:[查询所有用户]
	 */
	@RequestMapping("/module/xpmUser/getMapXpmUserList")
	@ResponseBody
	public Map<String, Object> getXpmUserMapList(String param, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmUser> list = new ArrayList<XpmUser>();
		try {
			XpmUser xpmUser = new XpmUser();
			SysUserSession user = super.getSysUser(request);
			// Accounts are listed only within the session user's obs and regm ids.
			xpmUser.setXpmobsSid(user.getXpmobssid());
			xpmUser.setRegmSid(user.getRegmID());
			list = xpmHumanService.findAllXpmUserByParam(xpmUser);
		} catch (Exception e) {
			log.error("----getMapXpmUserList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * Description:[判断用户code是否重复]
	 */
	@RequestMapping("/module/xpmUser/judgeUserCode")
	@ResponseBody
	public Map<String, Object> judgeUserCode(String userCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmUser> list = new ArrayList<XpmUser>();
		try {
			XpmUser xpmUser = new XpmUser();
			// Only userCode is set, so the lookup covers all regm and obs scopes. The response is
			// SUCCESS when StrUtil.listIsNotNull accepts the matches and FAILURE otherwise. If the
			// lookup throws, the map has no "data" key at all.
			xpmUser.setUserCode(userCode);
			list = xpmHumanService.findAllXpmUserByParam(xpmUser);
			if (StrUtil.listIsNotNull(list)) {
				map.put("data", SuccessStatus.SUCCESS.getName());
			} else {
				map.put("data", SuccessStatus.FAILURE.getName());
			}

		} catch (Exception e) {
			log.error("----getMapXpmUserList----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Description:[保存用户信息]
	 */
	@RequestMapping("/module/xpmUser/saveXpmUser")
	@ResponseBody
	public Map<String, Object> saveXpmUser(@RequestBody XpmUser xpmUser, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Scope ids come from the session and overwrite any values in the posted body;
			// getSysUser is called once for each id.
			xpmUser.setXpmobsSid(this.getSysUser(request).getXpmobssid());
			xpmUser.setRegmSid(this.getSysUser(request).getRegmID());
			xpmHumanService.insertXpmUser(xpmUser);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmUser----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Description:[更新用户信息]
	 */
	@RequestMapping("/module/xpmUser/updateXpmUser")
	@ResponseBody
	public Map<String, Object> updateXpmUser(@RequestBody XpmUser xpmUser) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// No scope ids are reset on update, so the body's own values are stored.
			xpmHumanService.updateXpmUser(xpmUser);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmUser----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 通过Id查询用户
	 * 
	 */
	@RequestMapping("/module/xpmUser/getUserById")
	@ResponseBody
	public Map<String, Object> getUserById(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The user is looked up through findXpmUserByHID with the given id, and only the user
			// name is returned. If the service returns null, the resulting NullPointerException is
			// caught and "data" becomes the FAILURE name.
			XpmUser user = xpmHumanService.findXpmUserByHID(id);
			map.put("data", user.getUserName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmUser----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * @Description: 删除用户信息
	 * 
	 */
	@RequestMapping("/module/xpmUser/delXpmUser")
	@ResponseBody
	public Map<String, Object> delXpmUser(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// 删除信息
			xpmHumanService.deleteXpmUserById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmUser----\n");
			e.printStackTrace();
		}
		return map;
	}

	/*
	 * Description:[模糊查询]
	 */
	@RequestMapping("/module/xpmHuman/getSearchHumanList")
	@ResponseBody
	public Map<String, Object> searchConditions(String conditions, HttpServletResponse response,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmHuman> list = new ArrayList<XpmHuman>();
		XpmHuman xpmHuman = new XpmHuman();
		// The session is read before the try, so a failure in getSysUser escapes this method
		// instead of yielding an empty list.
		xpmHuman.setXpmobsSid(this.getSysUser(request).getXpmobssid());
		xpmHuman.setRegmSid(this.getSysUser(request).getRegmID());
		try {
			// "\\d*" also matches the empty string, so "" searches by code. "1024" sets humanCode
			// and "Li 3" sets humanName. A null conditions throws inside the try, and the method
			// then returns an empty list.
			if (conditions.matches("\\d*")) {
				xpmHuman.setHumanCode(conditions);
			} else {
				xpmHuman.setHumanName(conditions);
			}
			list = xpmHumanService.findAllXpmHumanByParam(xpmHuman);

		} catch (Exception e) {
			log.error("----getMapXpmEnterHumanList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@RequestMapping("/module/xpmHuman/goSelectHuman")
	public String goSelectHuman() {
		// Returns the view path only, with no model data.
		return "/xpmHuman/selectHuman";
	}

	/**
	 * Description:停用或者启用人员
	 */
	@RequestMapping("/module/xpmHuman/stopOrEnableHuman")
	@ResponseBody
	public Object stopOrEnableHuman(String id, String enableState) {
		// Returns a JSONObject instead of a Map, with the same "data" and "isAdmin" keys as
		// delXpmHuman.
		JSONObject jsonObject = new JSONObject();
		try {
			
			// Uses the same guard as delXpmHuman: a role row with isAdmin "-1" skips the state
			// change, yet "data" still reports SUCCESS.
			VXpmHumanRole v = new VXpmHumanRole();
			v.setHumanSid(id);
			List<VXpmHumanRole> list = xpmRoleService.findAllByVXpmHumanRole(v);
			boolean b = true;
			for (VXpmHumanRole x : list) {
				if (x.getIsAdmin().equals("-1")) {
					jsonObject.put("isAdmin", "-1");
					b = false;
					break;
				}
			}
			if (b) {
				// enableState goes to the service as given, and its value is not checked here.
				xpmHumanService.stopOrEnableHuman(id,enableState);
			}
			jsonObject.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			jsonObject.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmHuman----\n");
			e.printStackTrace();
		}
		return jsonObject;
	}
	

}
