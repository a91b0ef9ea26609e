/*
 * Serves the organisation-tree screens: some handlers only pick a view name, and the rest return
 * JSON built from XpmEnterpriseService. The tree endpoints choose rows by the session user's type
 * and the `parm` request value. gotoAddPage pre-fills a new entity with a generated id, parent
 * link and comma-joined full code, and saveXpmEnterprise stores whatever entity is posted, adding
 * session-derived fields. Every handler catches Exception, logs it, and still answers with a
 * default: an empty list, the FAILURE status name, or the view without its model object.
 */
package com.syraro.module.xpmenterprise.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.enumerable.UserType;
import com.syraro.module.role.service.XpmRoleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.utils.CodeGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 组织表
 */
@Controller
public class XpmEnterpriseController extends BaseController  {
	public static Log log = LogFactory.getLog(XpmEnterpriseController.class);
	@Resource
	private XpmEnterpriseService xpmEnterpriseService;
	
	@Resource
	private XpmRoleService xpmroleservice;

	/**
	 * @return
	 */
	@RequestMapping("/module/xpmEnterprise/gotoListPage")
	public String gotoListPage() {
		return "/xpmEnterprise/xpmEnterprise";
	}
	
	/**
	 * 检查单选 
	 * @return
	 */
	@RequestMapping("/module/xpmEnterprise/gotoSelectDept")
	public String gotoSelectDept(String index,HttpServletRequest request) {
		// The index is handed back to the selectDept view unchanged, so that page can tell which
		// slot the chosen department belongs to.
		request.setAttribute("selectIndex", index);
		return "/xpmHuman/selectDept";
	}

	@RequestMapping(value = "/module/xpmEnterprise/getMapXpmEnterpriseList1")
	@ResponseBody
	public Map<String, Object> getMapXpmEnterpriseList1(HttpServletRequest request,String parm,Integer wd ) {
		// Starts empty so that if the session lookup or the service call throws, the response
		// still carries an empty list rather than null.
		List<XpmEnterprise> list = new ArrayList<XpmEnterprise>();
		try {
			SysUserSession user = super.getSysUser(request);
			// A super-admin gets every row whatever `parm` is; other users get either the
			// type-filtered list or the tree built for their session.
			if (UserType.SUPER_ADMIN.getCode().equals(user.getUserType())) {
					list =this.xpmEnterpriseService.findAll();
			}else{
				// When `parm` is "8", the user-specific tree is skipped. The empty flag differs
				// from the "allTree" flag used by getAllTreeXpmEnterprise.
				if ("8".equals(parm)) {
					list = this.xpmEnterpriseService.findAllByType("");
				}else{
					list = this.xpmEnterpriseService.getTreeData(user, "");
				}
			}
			
		} catch (Exception e) {
			log.error(e.getMessage() + "----getMapXpmEnterpriseList----\n");
			e.printStackTrace();
		}

		
		Map<String, Object> value = new HashMap<String, Object>();  
        // The `wd` value is echoed back as text: wd=3 gives "3", and an absent wd gives "null"
        // through string concatenation.
        value.put("q", wd+"");  
        value.put("p", false);  
        value.put("s", list);
		return value;
	}
	
	/**
	 * 带所有数据的树
	 * @param request
	 * @return Map<String,Object>
	 */
	@RequestMapping(value = "/module/xpmEnterprise/getAllTreeXpmEnterprise")
	@ResponseBody
	public Map<String, Object> getAllTreeXpmEnterprise(HttpServletRequest request,String parm) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmEnterprise> list = new ArrayList<XpmEnterprise>();
		try {
			SysUserSession user = super.getSysUser(request);
			// The "allTree" flag is passed to both lookups, unlike the other two tree endpoints,
			// which pass an empty flag.
			String flag = "allTree";
			if (UserType.SUPER_ADMIN.getCode().equals(user.getUserType())) {
				list =this.xpmEnterpriseService.findAll();
			}else{
				if ("8".equals(parm)) {
					list = this.xpmEnterpriseService.findAllByType(flag);
				}else{
					list = this.xpmEnterpriseService.getTreeData(user, flag);
				}
			}
		} catch (Exception e) {
			log.error(e.getMessage() + "----getMapXpmEnterpriseList----\n");
			e.printStackTrace();
		}
		map.put("treeData", list);
		return map;
	}
	

	/**
	 * Same selection as getMapXpmEnterpriseList1, but the list is returned under "treeData" with
	 * no echoed fields.
	 */
	@RequestMapping(value = "/module/xpmEnterprise/getMapXpmEnterpriseList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnterpriseList(HttpServletRequest request,String parm) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmEnterprise> list = new ArrayList<XpmEnterprise>();
		try {
			SysUserSession user = super.getSysUser(request);
			if (UserType.SUPER_ADMIN.getCode().equals(user.getUserType())) {
					list =this.xpmEnterpriseService.findAll();
			}else{
				if ("8".equals(parm)) {
					list = this.xpmEnterpriseService.findAllByType("");
				}else{
					list = this.xpmEnterpriseService.getTreeData(user, "");
				}
			}
		} catch (Exception e) {
			log.error(e.getMessage() + "----getMapXpmEnterpriseList----\n");
			e.printStackTrace();
		}
		map.put("treeData", list);
		return map;
	}

	/**
	 * 新增组织
	 * 
	 * @param pId
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmEnterprise/gotoAddPage")
	public ModelAndView gotoAddPage(String pId){
		ModelAndView mv = new ModelAndView("/xpmEnterprise/xpmEnterpriseAdd");
		try {
			XpmEnterprise xpmEnterprise = new XpmEnterprise();
			// A pId of "-1" creates a root: its full code, RegmSid and XpmobsSid all equal its own
			// new id, and it has no parent row to read.
			if ("-1".equals(pId)) {
				//添加项目组织
				String newXpmid = CodeGenerator.getUUID();
				xpmEnterprise.setId(newXpmid);
				xpmEnterprise.setpId("-1");
				xpmEnterprise.setParentType("-2");//项目的parentType=-2
				xpmEnterprise.setEnterpriseFullCode(newXpmid);
				xpmEnterprise.setRegmSid(newXpmid);
				xpmEnterprise.setXpmobsSid(newXpmid);
			}else{
				// If no row has this id, pe is null and the call two lines down throws; the catch
				// then leaves the view without an entity.
				XpmEnterprise pe = xpmEnterpriseService.getById(pId);
				String id = CodeGenerator.getUUID();
				xpmEnterprise.setId(id);
				xpmEnterprise.setpId(pId);
				xpmEnterprise.setRegmSid(pe.getRegmSid());	
				// A missing ancestor from findSybcompany is treated as a level error. The
				// exception thrown here is caught below, so the add page opens with no
				// "xpmEnterprise" object.
				XpmEnterprise sybcompany =xpmEnterpriseService.findSybcompany(pId);
				if(sybcompany ==null){
					throw new com.sun.star.lang.NullPointerException("组织级别异常！");
				}
				xpmEnterprise.setXpmobsSid(sybcompany.getId());		
				// The child's full code is the parent's code plus its own id: parent "A" with new
				// id "B" gives "A,B". This is why the prefix matches in delete and enable reach
				// whole subtrees.
				xpmEnterprise.setEnterpriseFullCode(pe.getEnterpriseFullCode()
						+ "," + id);
				// The child's parentType is copied from the parent's enterpriseType; only roots
				// get the fixed "-2".
				xpmEnterprise.setParentType(pe.getEnterpriseType());
				xpmEnterprise.setIsSpecialDept("0");//部门复选框
			}
			mv.addObject("xpmEnterprise",xpmEnterprise);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * @return
	 */
	@RequestMapping("/module/xpmEnterprise/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnterprise/xpmEnterpriseEdit");
		try {
			XpmEnterprise xpmEnterprise = this.xpmEnterpriseService.getById(id);
			mv.addObject("xpmEnterprise", xpmEnterprise);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * @return
	 */
	@RequestMapping("/module/xpmEnterprise/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnterprise/xpmEnterpriseView");
		try {
			XpmEnterprise xpmEnterprise = this.xpmEnterpriseService.getById(id);
			mv.addObject("xpmEnterprise", xpmEnterprise);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 保存
	 * 
	 * @param xpmEnterprise
	 * @param request
	 * @return Map<String,Object>
	 */
	@RequestMapping(value = "/module/xpmEnterprise/saveXpmEnterprise")
	@ResponseBody
	public Map<String, Object> saveXpmEnterprise(@RequestBody XpmEnterprise xpmEnterprise, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = super.getSysUser(request);
			// The register fields come from the session, overwriting any posted values, and every
			// new row starts with enterpriseEnabled "0".
			xpmEnterprise.setRegisterHuman(user.getUsername());
			xpmEnterprise.setRegisterhumanSid(user.getHumanSid());
			xpmEnterprise.setEnterpriseEnabled("0");
			this.xpmEnterpriseService.insert(xpmEnterprise);
			map.put("data", SuccessStatus.SUCCESS.getName());
			// The inserted entity is echoed as "newtreeNode" so the client can add it to its tree.
			map.put("newtreeNode", xpmEnterprise);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmEnterprise----\n");
			e.printStackTrace();
		}
		return map;
	}

	@RequestMapping(value = "/module/xpmEnterprise/updateXpmEnterprise")
	@ResponseBody
	public Map<String, Object> updateXpmEnterprise(@RequestBody XpmEnterprise xpmEnterprise, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The posted entity is saved as sent; unlike the save handler, no session fields or
			// enabled flag are set here.
			this.xpmEnterpriseService.update(xpmEnterprise);
			map.put("data", SuccessStatus.SUCCESS.getName());
			map.put("newtreeNode", xpmEnterprise);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmEnterprise----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 删除
	 * 
	 * @param fullcode
	 * @return Map<String,Object>
	 */
	@RequestMapping(value = "/module/xpmEnterprise/delXpmEnterprise")
	@ResponseBody
	public Map<String, Object> delXpmEnterprise(String fullcode) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Removes the organisation with this full code and every row whose code starts with
			// it.
			this.xpmEnterpriseService.deleteByFullcode(fullcode);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----delXpmEnterprise----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 获取 one
	 * 
	 * @param id
	 * @return Map<String,Object>
	 */
	@RequestMapping(value = "/module/xpmEnterprise/getXpmEnterprise")
	@ResponseBody
	public Map<String, Object> getXpmEnterprise(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			XpmEnterprise xpmEnterprise = this.xpmEnterpriseService.getById(id);
			// On failure "data" holds the FAILURE name string instead of an entity, so callers
			// must check its type.
			map.put("data", xpmEnterprise);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----delXpmEnterprise----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 组织停用|启用
	 * 
	 * @param fullcode
	 * @param enableState
	 * @return Object
	 */
	@RequestMapping(value = "/module/xpmEnterprise/enableOrStopEnterprise")
	@ResponseBody
	public Object enableOrStopEnterprise(String fullcode, String enableState) {
		JSONObject jsonObj = new JSONObject();
		try {
			// The state string is written as given, without checks, to the organisation and every
			// row under its full-code prefix.
			this.xpmEnterpriseService.enableOrStopEnterprise(fullcode, enableState);
			jsonObj.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			jsonObj.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----enableOrStopEnterprise----\n");
			e.printStackTrace();
		}
		// Returns a json-lib JSONObject instead of a Map, so the same "data" key is serialised
		// from that object.
		return jsonObj;
	}
}
