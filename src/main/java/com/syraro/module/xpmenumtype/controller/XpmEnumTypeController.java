/*
 * Spring MVC controller for enumeration types. Page handlers fill a ModelAndView for the add,
 * edit, view and list templates. JSON handlers call XpmEnumTypeService and put the result, or a
 * SuccessStatus name, under the "data" key. Each handler wrapped in try catches any exception,
 * logs it and still returns its view or map. On failure the client gets a page without its model
 * object, a FAILURE status or an empty result, never an error response.
 */
package com.syraro.module.xpmenumtype.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenumtype.model.XpmEnumType;
import com.syraro.module.xpmenumtype.service.XpmEnumTypeService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.BeanFactoryUtil;
import com.kotelmems.platform.enumerable.DefaultEnumHelp;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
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
public class XpmEnumTypeController extends BaseController {
	public static Log log = LogFactory.getLog(XpmEnumTypeController.class);
	@Resource
	private XpmEnumTypeService xpmEnumTypeService;

	@RequestMapping("/module/xpmEnumType/gotoAddPage")
	public ModelAndView gotoAddPage(String ctypeId) {
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumTypeAdd");
		try{
			XpmEnumType xpmEnumType = new XpmEnumType();
			// The key is generated before the form is rendered, so the add page already holds the
			// ctypeId that a later save will post back.
			xpmEnumType.setCtypeId(CodeGenerator.getUUID());
			mv.addObject("xpmEnumType", xpmEnumType);
		} catch (Exception e) {
			log.error("----" + "gotoAddPage" + "----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmEnumType/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumTypeEdit");
		try {
			// If the lookup throws, the edit view still renders but has no "xpmEnumType" object.
			XpmEnumType xpmEnumType = xpmEnumTypeService.getXpmEnumTypeById(id);
			mv.addObject("xpmEnumType", xpmEnumType);
		} catch (Exception e) {
			log.error("----" + "gotoEditPage" + "----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmEnumType/gotoListPage")
	public ModelAndView gotoListPage(HttpServletRequest request,String xpmbusinessID) {
		
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumType");
		
		// This lookup is outside any try, so an exception here, or a null session user on the next
		// line, reaches the framework instead of being logged.
		SysUserSession user = this.getSysUser(request);
		// 身份（用户类别）
		String userIdentity = user.getUserType();
		
		mv.addObject("identity",userIdentity);
		mv.addObject("business",xpmbusinessID);
		
		return mv;
	}

	@RequestMapping("/module/xpmEnumType/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumTypeView");
		try {
			XpmEnumType xpmEnumType = xpmEnumTypeService.getXpmEnumTypeById(id);
			mv.addObject("xpmEnumType", xpmEnumType);
		} catch (Exception e) {
			log.error("----" + "gotoViewPage" + "----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmEnumType/getMapXpmEnumTypeList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnumTypeList(String param,
			HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmEnumType> list = new ArrayList<XpmEnumType>();
		try {
			// The probe has no fields set, so no filter values are passed to the query. If the
			// query fails, the empty list made above is returned under "data".
			XpmEnumType xpmEnumType = new XpmEnumType();
			list = xpmEnumTypeService.findAllXpmEnumTypeByParam(xpmEnumType);
		} catch (Exception e) {
			log.error("----" + "getMapXpmEnumTypeList" + "----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@RequestMapping("/module/xpmEnumType/getMapDemoPageList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnumTypePageList(PageRequest pageRequest) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null filter is passed to the paged query. On failure the map comes back with none
			// of its three keys.
			XpmEnumType xpmEnumType = null;
			Page<XpmEnumType> page = xpmEnumTypeService.findXpmEnumTypePage(pageRequest, xpmEnumType);
			map.put("data", page.getResult());
			// Both totals carry the same count, so the displayed count always equals the
			// unfiltered count.
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error("----" + "getMapXpmEnumTypePageList" + "----\n");
			e.printStackTrace();
		}
		return map;
	}

	@RequestMapping("/module/xpmEnumType/saveXpmEnumType")
	@ResponseBody
	public Map<String, Object> saveXpmEnumType(@RequestBody XpmEnumType xpmEnumType) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The probe carries only the code. For example, if a type with code "A01" exists and
			// another "A01" is posted, typeRename is true.
			XpmEnumType et = new XpmEnumType();
			et.setCcode(xpmEnumType.getCcode());//编码重命名验证
			List<XpmEnumType> list = xpmEnumTypeService.findAllXpmEnumTypeByParam(et);
			if(StrUtil.listIsNotNull(list)){
				map.put("typeRename", true);//用于返回编码重命名验证结果
			}else{
				map.put("typeRename", false);
			}
			
			// The insert runs whatever typeRename holds; the flag is only reported to the client.
			xpmEnumTypeService.insertXpmEnumType(xpmEnumType);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// typeRename may already be in the map here, because the failure can come from the
			// insert after the check.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----" + "saveXpmEnumType" + "----\n");
			e.printStackTrace();
		}
		
		return map;
	}

	@RequestMapping("/module/xpmEnumType/updateXpmEnumType")
	@ResponseBody
	public Map<String, Object> updateXpmEnumType(@RequestBody XpmEnumType xpmEnumType) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			xpmEnumTypeService.updateXpmEnumType(xpmEnumType);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----" + "updateXpmEnumType" + "----\n");
			e.printStackTrace();
		}
		return map;
	}

	@RequestMapping("/module/xpmEnumType/delXpmEnumType")
	@ResponseBody
	public Map<String, Object> delXpmEnumType(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			xpmEnumTypeService.deleteXpmEnumTypeById(id);
			
			
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----" + "delXpmEnumType" + "----\n");
			e.printStackTrace();
		}
		return map;
	}
	@RequestMapping("/module/xpmEnumType/enumHelpRefresh")
	@ResponseBody
	public Map<String, Object> enumHelpRefresh() {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The bean is fetched by the name "enumhelp" and cast. A missing bean or a bean of
			// another type ends up in the catch and yields FAILURE.
			DefaultEnumHelp enumHelp=(DefaultEnumHelp)BeanFactoryUtil.getBean("enumhelp");
			enumHelp.refresh();
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			// String.valueOf turns a null exception message into the text "null", so building the
			// log line cannot throw.
			log.error(new StringBuilder(String.valueOf(e.getMessage())).append("----").append("enumHelpRefresh").append("----\n").toString());
			e.printStackTrace();
		}
		return map;
	}
}
