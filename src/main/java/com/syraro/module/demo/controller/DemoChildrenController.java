/*
 * Serves the pages and JSON endpoints for child records that belong to a parent demo record
 * identified by demoid. Page handlers build a ModelAndView holding one DemoChildren under the key
 * "demoChildren". JSON handlers return a map whose "data" entry holds either records or a success
 * or failure name. Every handler catches any exception inside its try block, logs it and still
 * returns its view or map, so errors surface only as missing data or a failure name.
 */
package com.syraro.module.demo.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.demo.model.DemoChildren;
import com.syraro.module.demo.service.DemoChildrenService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.Date;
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

@Controller
public class DemoChildrenController extends BaseController {
	public static Log log = LogFactory.getLog(DemoChildrenController.class);
	
	@Resource
	private DemoChildrenService demoChildrenService;
	
	@RequestMapping(value="/module/demoChildren/gotoAddPage")
	public ModelAndView gotoAddPage(String demoid){
		// The edit handler renders this same view, so the add page is the edit page filled with a
		// freshly built record instead of a loaded one.
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenAdd");
		try {
			DemoChildren demoChildren = new DemoChildren();
			// The id is assigned here, before anything is saved.
			demoChildren.setId(CodeGenerator.getUUID());
			demoChildren.setDemoid(demoid);
			// Both remark5 and creatdate start as the current time, and temp starts as "0".
			demoChildren.setRemark5(new Date());
			demoChildren.setCreatdate(new Date());
			demoChildren.setTemp("0");
			mv.addObject("demoChildren",demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	@RequestMapping(value="/module/demoChildren/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenAdd");
		try {
			// If getById throws, the exception is logged and the view is returned without a
			// "demoChildren" object.
			DemoChildren demoChildren=demoChildrenService.getById(id);
			mv.addObject("demoChildren",demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	@RequestMapping(value="/module/demoChildren/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenView");
		try {
			DemoChildren demoChildren=demoChildrenService.getById(id);
			mv.addObject("demoChildren",demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/*获取子实体集合信息*/
	@ResponseBody
	@RequestMapping(value = "/module/demoChildren/getMapDemoChildrenList")
	public Map<String, Object> getMapDemoChildrenList(String demoid) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<DemoChildren> list = new ArrayList<DemoChildren>();
		try {
			// A probe object carrying only demoid is passed to findAllByParam as the search
			// criteria.
			DemoChildren demoChildren = new DemoChildren();
			demoChildren.setDemoid(demoid);
			// list starts as an empty list, so on failure "data" is an empty list rather than
			// missing.
			list = demoChildrenService.findAllByParam(demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----mapDemoChildrenList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@ResponseBody
	@RequestMapping(value = "/module/demoChildren/getMapDemoChildrenPageList")
	public Map<String, Object> getMapDemoChildrenPageList(PageRequest pageRequest,String demoid) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			DemoChildren demoChildren = new DemoChildren();
			demoChildren.setDemoid(demoid);
			// Uses the same demoid probe as the plain list, paged by pageRequest.
			Page<DemoChildren> page = demoChildrenService.findPage(pageRequest, demoChildren);
			map.put("data", page.getResult());
			// Both totals are set to the same count, since no separate filtered count is computed
			// here.
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapDemoChildrenPageList----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	@ResponseBody
	@RequestMapping(value = "/module/demoChildren/saveDemoChildren")
	public Map<String, Object> saveDemoChildren(@RequestBody DemoChildren demoChildren,String demoid,String createDate) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The creation date comes from the separate createDate request parameter and
			// overwrites whatever the JSON body held.
			demoChildren.setCreatdate(DateUtils.stringToDateTime(createDate));
			demoChildrenService.saveOrUpdate(demoChildren);
			// The response carries only a SuccessStatus name, not the saved record.
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----saveDemoChildren----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	@ResponseBody
	@RequestMapping(value = "/module/demoChildren/delDemoChildren")
	public Map<String, Object> delDemoChildren(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Success is reported whenever deleteById returns without throwing.
			demoChildrenService.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----delDemoChildren----\n");
			e.printStackTrace();
		}
		return map;
	}
}
