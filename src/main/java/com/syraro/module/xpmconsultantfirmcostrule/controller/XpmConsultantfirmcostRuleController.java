/*
 * Web endpoints for cost rules that belong to a consultant firm. Page routes open the add, edit,
 * view and list templates, and JSON endpoints list, page, save, update, delete and price rules
 * through the rule service. A rule points to its firm through consultantfirmSid, which the add
 * page, the per-firm list and the price calculation each fill from the request's id. Most handlers
 * catch every exception, log it and still answer: a failed page gets its view without the model
 * object, and a failed write reports the FAILURE status name under the data key.
 */
package com.syraro.module.xpmconsultantfirmcostrule.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmconsultantfirmcostrule.model.XpmConsultantfirmcostRule;
import com.syraro.module.xpmconsultantfirmcostrule.service.XpmConsultantfirmcostRuleService;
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
 * Suppresses raw-type warnings for the whole controller.
 */
@SuppressWarnings("rawtypes")
@Controller
public class XpmConsultantfirmcostRuleController extends BaseController{
	
	public static Log log = LogFactory.getLog(XpmConsultantfirmcostRuleController.class);

	/**
	 * Handles every rule lookup and write used below, and the price calculation.
	 */
	@Resource
	private XpmConsultantfirmcostRuleService xpmConsultantfirmcostRuleService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	/**
	 * 跳转添加页
	 * @param id
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/gotoAddPage")
	public ModelAndView gotoAddPage(String id){
		// The view is built before the try so it is still returned if preparing the blank rule
		// fails.
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmcostRule/xpmConsultantfirmcostRuleAdd");
		try {
			XpmConsultantfirmcostRule xpmConsultantfirmcostRule = new XpmConsultantfirmcostRule();
			// The rule gets its sid when the form opens rather than at save time, so the object in
			// the model already carries its key.
			xpmConsultantfirmcostRule.setConsultantfirmcostRuleSid(CodeGenerator.getUUID());
			//id是工厂尾款套餐的sid
			xpmConsultantfirmcostRule.setConsultantfirmSid(id);
			mv.addObject("xpmConsultantfirmcostRule", xpmConsultantfirmcostRule);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * 跳转编辑页
	 * @param id 
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmcostRule/xpmConsultantfirmcostRuleEdit");
		try {
			// If this lookup throws, the edit view is still returned, but without a rule in the
			// model.
			XpmConsultantfirmcostRule xpmConsultantfirmcostRule = xpmConsultantfirmcostRuleService.getXpmConsultantfirmcostRuleById(id);
			mv.addObject("xpmConsultantfirmcostRule", xpmConsultantfirmcostRule);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * 跳转列表页
	 * @return String
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/gotoListPage")
	public String gotoListPage(){
		return "/xpmConsultantfirmcostRule/xpmConsultantfirmcostRule";
	}
	
	/**
	 * 跳转视图页
	 * @param id
	 * @return ModelAndView 
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmcostRule/xpmConsultantfirmcostRuleView");
		try {
			// The same lookup as the edit page, returned with the view template instead.
			XpmConsultantfirmcostRule xpmConsultantfirmcostRule = xpmConsultantfirmcostRuleService.getXpmConsultantfirmcostRuleById(id);
			mv.addObject("xpmConsultantfirmcostRule", xpmConsultantfirmcostRule);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * 工厂尾款以及各级代理规则列表
	 * @param id
	 * @param response
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/getMapXpmConsultantfirmcostRuleList")
	@ResponseBody
	public Map<String, Object> getMapXpmConsultantfirmcostRuleList(String id,HttpServletResponse response){
		Map<String, Object> map = new HashMap<String, Object>();
		// The list starts out empty, so a failed query still answers with data set to an empty
		// list rather than leaving the key out.
		List<XpmConsultantfirmcostRule> list = new ArrayList<XpmConsultantfirmcostRule>();
		try {
			XpmConsultantfirmcostRule xpmConsultantfirmcostRule=new XpmConsultantfirmcostRule();
			//id是工厂尾款的sid
			xpmConsultantfirmcostRule.setConsultantfirmSid(id);
			// The only thing the query parameter carries is the firm sid.
			list = xpmConsultantfirmcostRuleService.findAllXpmConsultantfirmcostRuleByParam(xpmConsultantfirmcostRule);
		} catch (Exception e) {
			log.error("----getMapXpmConsultantfirmcostRuleList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	/**
	 * 分页查询工厂尾款及各级代理规则
	 * @param pageRequest
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/getMapDemoPageList")
	@ResponseBody
	public Map<String, Object> getMapXpmConsultantfirmcostRulePageList(PageRequest pageRequest){
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Passing a null parameter object means only pageRequest shapes this page.
			XpmConsultantfirmcostRule xpmConsultantfirmcostRule=null;
			Page<XpmConsultantfirmcostRule> page = xpmConsultantfirmcostRuleService.findXpmConsultantfirmcostRulePage(pageRequest, xpmConsultantfirmcostRule);
			map.put("data", page.getResult());
			// Both totals get the same count because this endpoint applies no filter.
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error("----getMapXpmConsultantfirmcostRulePageList----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 保存工厂尾款及各级代理规则
	 * @param xpmConsultantfirmcostRule
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/saveXpmConsultantfirmcostRule")
	@ResponseBody
	public Map<String, Object> saveXpmConsultantfirmcostRule(@RequestBody XpmConsultantfirmcostRule xpmConsultantfirmcostRule){
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Calls the service's saveOrUpdate rather than an insert; @RequestBody binds the rule
			// from the request body.
			xpmConsultantfirmcostRuleService.saveOrUpdateXpmConsultantfirmcostRule(xpmConsultantfirmcostRule);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// On any exception the client sees the FAILURE name under data, and the exception
			// itself is only logged.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmConsultantfirmcostRule----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 修改工厂尾款及各级代理规则
	 * @param xpmConsultantfirmcostRule
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/updateXpmConsultantfirmcostRule")
	@ResponseBody
	public Map<String, Object> updateXpmConsultantfirmcostRule(@RequestBody XpmConsultantfirmcostRule xpmConsultantfirmcostRule){
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Unlike save, this always goes through the service's update path.
			xpmConsultantfirmcostRuleService.updateXpmConsultantfirmcostRule(xpmConsultantfirmcostRule);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmConsultantfirmcostRule----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 删除工厂尾款及各级代理规则
	 * @param id
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/delXpmConsultantfirmcostRule")
	@ResponseBody
	public Map<String, Object> delXpmConsultantfirmcostRule(String id){
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id arrives as a plain request parameter, not as a JSON body as in save and
			// update.
			xpmConsultantfirmcostRuleService.deleteXpmConsultantfirmcostRuleById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmConsultantfirmcostRule----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 返回供应商以及各级代理算出来的价格
	 * @param id
	 * @param money
	 * @return String
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/getResult")
	@ResponseBody
	public String getResult(String id,String money){
		// Unlike the other JSON handlers, this one has no try/catch, so a failure in the
		// calculation propagates to Spring instead of producing a status map.
		XpmConsultantfirmcostRule consultantfirmcostRule=new XpmConsultantfirmcostRule();
		//id是供应商套餐的sid
		consultantfirmcostRule.setConsultantfirmSid(id);
		// The amount travels as a string in both directions: the service gets the probe holding
		// the firm sid, and its returned string is written straight into the response body by
		// @ResponseBody.
		money = xpmConsultantfirmcostRuleService.getResult(consultantfirmcostRule, money);
		return money;
	}
	
	/**
	 * 获得uuid
	 * @param id
	 * @param money
	 * @return Map
	 */
	@RequestMapping("/module/xpmConsultantfirmcostRule/getUUID")
	@ResponseBody
	public Map<String, Object> getUUID(String id,String money){
		Map<String, Object> map = new HashMap<String, Object>();
		// Each call returns a map holding one newly generated value under the uuid key.
		map.put("uuid", CodeGenerator.getUUID());
		return map;
	}
}
