/*
 * Serves the pages and JSON endpoints for a tree of business categories. Page handlers return view
 * names: they load a node by id into the model for the edit and view pages, or build an unsaved
 * child node for the add page. JSON handlers wrap service calls and report a SUCCESS or FAILURE
 * status name under the key "data". They catch any Exception and log it instead of letting it
 * propagate. Tree reads put the node list under "treeData".
 */
package com.syraro.module.xpmbusiness.controller;

import com.alibaba.fastjson.JSONArray;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.syraro.module.xpmbusiness.service.XpmBusinessService;
import com.syraro.utils.CodeGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 业务分类表接口controller
 */
@Controller
public class XpmBusinessController extends BaseController{

	public static Log log = LogFactory.getLog(XpmBusinessController.class);
	@Resource
	private XpmBusinessService xpmBusinessService;
	/**
	 * 去添加页面-业务分类表
	 */
	@RequestMapping("/module/xpmBusiness/gotoAddPage")
	public ModelAndView gotoAddPage(String pId){
		ModelAndView mv=new ModelAndView("/xpmBusiness/xpmBusinessAdd");
		try {
			XpmBusiness  xpmBusiness=new XpmBusiness();
			// The child's key is generated here, before saving, because the full code built below
			// must end with this same id.
			String id=CodeGenerator.getUUID();
			xpmBusiness.setId(id);
			xpmBusiness.setpId(pId);

			// The parent is read to derive the child's path and depth. If pId matches no row, or
			// the parent level is not an integer, the exception is logged and the view is returned
			// without a xpmBusiness object, since that object is added only at the end.
			XpmBusiness psBus = xpmBusinessService.getById(pId);
			// The full code is the parent's comma-separated path plus this id; for example, parent
			// "r,a" and id "b" give "r,a,b".
			xpmBusiness.setBusinessFullCode(psBus.getBusinessFullCode()+","+id);
			xpmBusiness.setIsuse("1");//默认1、生效；
			xpmBusiness.setIsleaf("1");//默认1、无子级。
			xpmBusiness.setBuinessIcon("icon-folder");
			// The level is stored as text: a parent level "2" gives the child level "3".
			int parentLeve=Integer.parseInt(psBus.getBuinessLevel());
			xpmBusiness.setBuinessLevel((parentLeve+1)+"");
			mv.addObject("xpmBusiness",xpmBusiness);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;	
	}
	/**
	 * 去编辑页面-业务分类表主键获取数据
	 * @param id 业务分类表主键
	 */
	@RequestMapping("/module/xpmBusiness/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv=new ModelAndView("/xpmBusiness/xpmBusinessEdit");
		try {
			// A lookup failure is only logged, and the edit view then has no model object.
			XpmBusiness xpmBusiness=xpmBusinessService.getById(id);
			mv.addObject("xpmBusiness",xpmBusiness);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoEditPage----\n");
			e.printStackTrace();
		}	
		return mv;		
	}
	/**
	 * 去分类数据列表
	 */
	@RequestMapping("/module/xpmBusiness/gotoListPage")
	public String gotoListPage(){
		return "/xpmBusiness/xpmBusiness";	
	}
	/**
	 * 去业务分类定义
	 */
	@RequestMapping("/module/xpmBusiness/gotoBusiness")
	public String gotoBusiness(){
		return "/xpmCoderule/archiveBusiness";	
	}
	
	/**
	 * 去查看页面-业务分类表主键获取数据
	 * @param id 业务分类表主键
	 */
	@RequestMapping("/module/xpmBusiness/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv=new ModelAndView("/xpmBusiness/xpmBusinessView");
		try {
			XpmBusiness xpmBusiness=xpmBusinessService.getById(id);
			mv.addObject("xpmBusiness",xpmBusiness);
		} catch (Exception e) {
			log.error(e.getMessage() + "----gotoViewPage----\n");
			e.printStackTrace();
		}	
		return mv;		
	}
	/**
	 * 获取业务分类列表-树形
	 */
	@RequestMapping("/module/xpmBusiness/getMapXpmBusinessList")
	@ResponseBody
	public Map<String,Object> getMapXpmBusinessList(){
		Map<String , Object> map = new HashMap<String, Object>();
		// The list starts empty so that a failed load still returns treeData as an empty list
		// instead of leaving the key out.
		List<XpmBusiness> list=new ArrayList<>();
		try {
			list=xpmBusinessService.findAll();
		} catch (Exception e) {
			log.error(e.getMessage() + "----getMapXpmBusinessList----\n");
			e.printStackTrace();
		}
		map.put("treeData", list);
		return map;
	}
	/**
	 * 获取业务分类列表-树形，无失效
	 */
	@RequestMapping("/module/xpmBusiness/getMapXpmBusinessListIsuse")
	@ResponseBody
	public Map<String,Object> getMapXpmBusinessListIsuse(){
		Map<String , Object> map = new HashMap<String, Object>();
		List<XpmBusiness> list=new ArrayList<>();
		try {
			XpmBusiness  xpmBusiness=new XpmBusiness();
			// Only rows with isuse "1" are returned, the same value the add page gives new nodes
			// by default.
			xpmBusiness.setIsuse("1");
			list=xpmBusinessService.findAllByParam(xpmBusiness);
		} catch (Exception e) {
			log.error(e.getMessage() + "----getMapXpmBusinessListIsuse----\n");
			e.printStackTrace();
		}
		map.put("treeData", list);
		return map;
	}
	/**
	 * 保存业务分类数据
	 */
	@RequestMapping("/module/xpmBusiness/saveXpmBusiness")
	@ResponseBody
	public Map<String , Object> saveXpmBusiness(@RequestBody XpmBusiness xpmBusiness){
		Map<String , Object> map = new HashMap<String, Object>();
		try {
			// The node the service returns is sent back as newtreeNode so the caller can place it
			// in its tree; on failure only the FAILURE status is present.
			XpmBusiness	newtreeNode=	xpmBusinessService.insert(xpmBusiness);
			map.put("newtreeNode", newtreeNode);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----saveXpmBusiness----\n");
		e.printStackTrace();
		}
		return map;
	}
	/**
	 * 修改业务分类数据
	 */
	@RequestMapping("/module/xpmBusiness/updateXpmBusiness")
	@ResponseBody
	public Map<String , Object> updateStBusiness(@RequestBody XpmBusiness xpmBusiness){
		Map<String , Object> map = new HashMap<String, Object>();
		try {
			// The body is bound to an XpmBusiness and passed on as is; the status reports only
			// whether the service threw.
			xpmBusinessService.update(xpmBusiness);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----updateStBusiness----\n");
		e.printStackTrace();
		}
		return map;
	}
	/**
	 * 删除业务分类数据
	 */
	@RequestMapping("/module/xpmBusiness/delXpmBusiness")
	@ResponseBody
	public Map<String , Object> delXpmBusiness(String id){
		Map<String , Object> map = new HashMap<String, Object>();
		try {
			xpmBusinessService.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----delXpmBusiness----\n");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 删除业务分类数据，根据传fullcode
	 */
	@RequestMapping("/module/xpmBusiness/deleteByFullcode")
	@ResponseBody
	public Map<String , Object> deleteByFullcode(String fullcode){
		Map<String , Object> map = new HashMap<String, Object>();
		try {
			xpmBusinessService.deleteByFullcode(fullcode);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----deleteByFullcode----\n");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * 保存分类排序
	 */
	@RequestMapping("/module/xpmBusiness/saveBusinessSort")
	@ResponseBody
	public Map<String , Object> saveBusinessSort(@RequestBody String dataSort){
		Map<String , Object> map = new HashMap<String, Object>();
		try {
			JSONArray  jsonsortOrder=new JSONArray();
			// The raw request body is parsed as a JSON array of XpmBusiness objects. Malformed
			// JSON throws here and is reported as FAILURE without the service being called.
			List<XpmBusiness> list=jsonsortOrder.parseArray(dataSort, XpmBusiness.class);
			// The parsed list is handed whole to the service, in the order it was received.
			xpmBusinessService.saveBusinessSort(list);
			map.put("data",SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----saveBusinessSort----\n");
			e.printStackTrace();
		}
		return map;
	}
	

}
