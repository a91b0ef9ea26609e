/*
 * Spring MVC handlers for entered-personnel records (table xpm_enter_human), all working through
 * XpmEnterHumanService. The page methods choose a view and put a record into it: a new record with
 * a pre-generated key for add, or a record loaded by id for edit and view. The JSON methods list
 * records by department, page through them, and insert, update or delete them. Each handler that
 * calls the service catches any exception, logs it and still returns its view or map. A caller
 * therefore sees failure only as a missing model entry, a missing or empty "data" entry, or "data"
 * holding the FAILURE status name.
 */
package com.syraro.module.xpmenterhuman.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmenterhuman.model.XpmEnterHuman;
import com.syraro.module.xpmenterhuman.service.XpmEnterHumanService;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 入驻人员表控制类
 */
@Controller
public class XpmEnterHumanController extends BaseController{
	public static Log log = LogFactory.getLog(XpmEnterHumanController.class);
	
	@Resource
	private XpmEnterHumanService xpmEnterHumanService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	/**
	 * @Description:跳转到新增页面
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmEnterHuman/gotoAddPage")
	public ModelAndView gotoAddPage(){
		ModelAndView mv = new ModelAndView("/xpmEnterHuman/xpmEnterHumanAdd");
		try{
			XpmEnterHuman xpmEnterHuman = new XpmEnterHuman();
			// The key is set before the add form renders, so the new record already carries a
			// deptHumanSid taken from CodeGenerator.getUUID.
			xpmEnterHuman.setDeptHumanSid(CodeGenerator.getUUID());
			mv.addObject("xpmEnterHuman", xpmEnterHuman);
		}catch(Exception e){
			// If anything above throws, the add view still renders, but without an xpmEnterHuman
			// object in its model.
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * @Description:跳转到编辑页面
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmEnterHuman/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/xpmEnterHuman/xpmEnterHumanEdit");
		try{
			// The id from the request is passed to the service unchanged; whatever the service
			// returns for it, including a missing record, goes into the model as is.
			XpmEnterHuman xpmEnterHuman = xpmEnterHumanService.getXpmEnterHumanById(id);
			mv.addObject("xpmEnterHuman", xpmEnterHuman);
		}catch(Exception e){
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * @Description:跳转到布局页面
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmEnterHuman/gotoLayout")
	public ModelAndView gotoLayout(String xpmbusinessID){
		ModelAndView mv = new ModelAndView("/xpmEnterHuman/xpmEnterHumanLayout");
		// The business id is copied into the layout view under the key "business"; no record is
		// looked up here.
		mv.addObject("business", xpmbusinessID);
		return mv;
	}
	/**
	 * @Description:跳转到列表页面
	 * @return String
	 */
	@RequestMapping("/module/xpmEnterHuman/gotoListPage")
	public String gotoListPage(){
		// Only a view name is returned, so the list page gets its data later from the paging
		// endpoint.
		return "/xpmEnterHuman/xpmEnterHuman";
	}
	/**
	 * @Description:跳转到详情页面
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmEnterHuman/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv= new ModelAndView("/xpmEnterHuman/xpmEnterHumanView");
		try{
			XpmEnterHuman xpmEnterHuman = xpmEnterHumanService.getXpmEnterHumanById(id);
			mv.addObject("xpmEnterHuman", xpmEnterHuman);
		}catch(Exception e){
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}		
		return mv;
	}
	/**
	 * @Description:获取同一事业部下的所有员工
	 * @return Map<String,Object>
	 */
	@RequestMapping("/module/xpmEnterHuman/getMapXpmEnterHumanList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnterHumanList(String cNodes,HttpServletResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Starting with an empty list means a failed query still answers with "data" as an empty
		// array rather than leaving the key out.
		List<XpmEnterHuman> list = new ArrayList<XpmEnterHuman>(); 
		try {
			XpmEnterHuman xpmEnterHuman = new XpmEnterHuman();
			// A probe entity with only deptSid set, taken from cNodes, is the query parameter; all
			// its other fields stay null.
			xpmEnterHuman.setDeptSid(cNodes);
			list = xpmEnterHumanService.findAllXpmEnterHumanByParam(xpmEnterHuman);
		} catch (Exception e) {
			  log.error("----getMapXpmEnterHumanList----\n"); 
			  e.printStackTrace(); 
		}	
		map.put("data", list);
		return map;
	}
	/**
	 * @Description:分页查询入驻人员表
	 * @return Map<String,Object>
	 */
	@RequestMapping("/module/xpmEnterHuman/getMapDemoPageList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnterHumanPageList(PageRequest pageRequest) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// No filter object is passed, so the page content depends only on pageRequest.
			XpmEnterHuman xpmEnterHuman = null;
			Page<XpmEnterHuman> page = xpmEnterHumanService.findXpmEnterHumanPage(pageRequest,xpmEnterHuman);
			map.put("data", page.getResult());
			map.put("iTotalRecords", page.getTotalCount());
			// Both totals get the same count because the query has no separate filter whose count
			// could differ from the full total.
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			// On failure the map stays empty, with no "data" or count keys at all.
			log.error("----getMapXpmEnterHumanPageList----\n");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * @Description:保存入驻人员表
	 * @return Map<String,Object>
	 */
	@RequestMapping("/module/xpmEnterHuman/saveXpmEnterHuman")
	@ResponseBody
	public Map<String, Object> saveXpmEnterHuman(@RequestBody XpmEnterHuman xpmEnterHuman) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The record comes from the JSON request body; the entity the service returns is
			// discarded, and only a status name is sent back.
			xpmEnterHumanService.insertXpmEnterHuman(xpmEnterHuman);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmEnterHuman----\n");
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * @Description:修改入驻人员表
	 * @return Map<String,Object>
	 */
	@RequestMapping("/module/xpmEnterHuman/updateXpmEnterHuman")
	@ResponseBody
	public Map<String, Object> updateXpmEnterHuman(@RequestBody XpmEnterHuman xpmEnterHuman) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
	        // The whole posted entity goes to update, so fields left out of the JSON are passed on
	        // as null.
	        xpmEnterHumanService.updateXpmEnterHuman(xpmEnterHuman);
	        map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmEnterHuman----\n");
			e.printStackTrace();
		}
		return map;
	}	
	/**
	 * @Description:删除入驻人员表
	 * @return Map<String,Object>
	 */
	@RequestMapping("/module/xpmEnterHuman/delXpmEnterHuman")
	@ResponseBody
	public Map<String, Object> delXpmEnterHuman(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Besides the record, the service deletes attachments whose foreign key equals this
			// id.
			xpmEnterHumanService.deleteXpmEnterHumanById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmEnterHuman----\n");
			e.printStackTrace();
		}
		return map;
	}
}
