/*
 * Serves pages and JSON for child test records in the same way as the plain children controller.
 * Reads go through DemoChildrenTestQuery objects, which hold their parent as a nested
 * DemoTestQuery rather than a demoid field, while saving takes a DemoChildrenTest body. The paged
 * endpoint loads the parent through DemoTestService and returns that parent's children as a JSON
 * string written through ajaxJsonTest; the other JSON handlers return maps. Each handler catches
 * and logs exceptions and still returns its view, map or string.
 */
package com.syraro.module.demo.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.demo.model.DemoChildrenTest;
import com.syraro.module.demo.model.DemoChildrenTestQuery;
import com.syraro.module.demo.model.DemoTestQuery;
import com.syraro.module.demo.service.DemoChildrenTestService;
import com.syraro.module.demo.service.DemoTestService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.Date;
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

@Controller
public class DemoChildrenTestController extends BaseController {
	public static Log log = LogFactory.getLog(DemoChildrenTestController.class);
	
	@Resource
	private DemoChildrenTestService demoChildrenTestService;
	
	@Resource
	private DemoTestService demoTestService;
	
	@RequestMapping(value="/module/demoChildrenTest/gotoAddPage")
	public ModelAndView gotoAddPage(String demoid){
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenTestAdd");
		try {
			DemoChildrenTestQuery demoChildren = new DemoChildrenTestQuery();
			// The new record gets its id now; the parent link is a DemoTestQuery holding only
			// demoid as its id.
			demoChildren.setId(CodeGenerator.getUUID());
			DemoTestQuery demoTestQuery = new DemoTestQuery();
			demoTestQuery.setId(demoid);
			demoChildren.setDemoTestQuery(demoTestQuery);
			// remark5 and creatdate both start as the current time, and temp starts as "0".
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
	
	@RequestMapping(value="/module/demoChildrenTest/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenTestAdd");
		try {
			// Edit and add share the demoChildrenTestAdd view; here the record is loaded instead
			// of built.
			DemoChildrenTestQuery demoChildren=demoChildrenTestService.getById(id);
			mv.addObject("demoChildren",demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	@RequestMapping(value="/module/demoChildrenTest/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/demoUI/demoChildrenTestView");
		try {
			DemoChildrenTestQuery demoChildren=demoChildrenTestService.getById(id);
			mv.addObject("demoChildren",demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/*获取子实体集合信息*/
	@ResponseBody
	@RequestMapping(value = "/module/demoChildrenTest/getMapDemoChildrenList")
	public Map<String, Object> getMapDemoChildrenList(String demoid) {
		Map<String, Object> map = new HashMap<String, Object>();
		// list starts as an empty list, so a failed query still yields "data" as an empty list.
		List<DemoChildrenTestQuery> list = new ArrayList<DemoChildrenTestQuery>();
		try {
			// The probe's only criterion is the nested parent, whose id is set to demoid.
			DemoChildrenTestQuery demoChildren = new DemoChildrenTestQuery();
			DemoTestQuery demoTestQuery = new DemoTestQuery();
			demoTestQuery.setId(demoid);
			demoChildren.setDemoTestQuery(demoTestQuery);
			list = demoChildrenTestService.findAllByParam(demoChildren);
		} catch (Exception e) {
			log.error(e.getMessage()+"----mapDemoChildrenList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@RequestMapping(value = "/module/demoChildrenTest/getMapDemoChildrenPageList")
	public String getMapDemoChildrenPageList(HttpServletResponse response, PageRequest pageRequest,String demoid) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The children come from the loaded parent's getChildren, not from a child query. If
			// getById returns null, the getChildren call throws NullPointerException, which is
			// caught, and the map stays empty.
			DemoTestQuery demoTestQuery =demoTestService.getById(demoid);
			map.put("data", demoTestQuery.getChildren());
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapDemoChildrenPageList----\n");
			e.printStackTrace();
		}
		JSONArray json = new JSONArray();
		System.out.println("json>>>"+JSONArray.toJSONString(map));
		// WriteMapNullValue keeps map keys whose value is null, so a parent with null children
		// yields "data":null instead of dropping the key, and an empty map after a failure yields
		// {}.
		return this.ajaxJsonTest(JSONArray.toJSONString(map, SerializerFeature.WriteMapNullValue), response);
	}
	
	@ResponseBody
	@RequestMapping(value = "/module/demoChildrenTest/saveDemoChildren")
	public Map<String, Object> saveDemoChildren(@RequestBody DemoChildrenTest demoChildren,String demoid,String createDate) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The createDate request parameter replaces the body's creation date before
			// saveOrUpdate runs.
			demoChildren.setCreatdate(DateUtils.stringToDateTime(createDate));
			demoChildrenTestService.saveOrUpdate(demoChildren);
			// Whether the save succeeds or fails, "data" holds only the matching SuccessStatus
			// name.
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----saveDemoChildren----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	@ResponseBody
	@RequestMapping(value = "/module/demoChildrenTest/delDemoChildren")
	public Map<String, Object> delDemoChildren(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Success is reported whenever deleteById returns without throwing.
			demoChildrenTestService.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()+"----delDemoChildren----\n");
			e.printStackTrace();
		}
		return map;
	}
}
