/*
 * Serves the purchase-contract item pages and their JSON calls. The add, editor and view handlers
 * return pages under /xpmContract. The add handler builds a new, unsaved item tied to a contract
 * id and gives it a generated code, while the editor and view handlers load an existing item by
 * id. The list, save, update and delete handlers call the item service and answer with a map whose
 * "data" entry holds the result. Their service exceptions are caught, logged and printed, so the
 * client only ever sees the map and never the exception itself.
 */
package com.syraro.module.outcontractitem.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.module.outcontractitem.model.OutcontractItem;
import com.syraro.module.outcontractitem.service.IOutcontractItemService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;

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
 * 
* @Description:采购合同明细控制器
* @ClassName: OutcontractItemController 
*
 */
@Controller
public class OutcontractItemController extends BaseController {
	
	@Resource(name="outcontractItemServiceImpl")
	private IOutcontractItemService outcontractItemServiceImpl;
	
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	
	/**
	 * The list, save, update and delete handlers use this logger to record a start message, a
	 * finish message and any error, all at info level.
	 */
	private static Log log = LogFactory.getLog(OutcontractItemController.class);
	
	@RequestMapping("/module/outcontractitem/queryOutcontractItem")
	@ResponseBody
	public Map<String, Object> queryOutcontractItem(String id){
		Map<String, Object> map = new HashMap<String, Object>();
		// The contract id travels inside an otherwise empty item, and that item is the filter
		// passed to getOutcontractItemByParam.
		OutcontractItem outcontractItem = new OutcontractItem();
		outcontractItem.setContractSid(id);
		try {
			log.info("*****开始获取合同明细列表*****");
			List<OutcontractItem> list = outcontractItemServiceImpl.getOutcontractItemByParam(outcontractItem);
			map.put("data", list);
			log.info("*****获取合同明细列表完成*****");
		} catch (Exception e) {
			log.info("*****获取合同明细列表异常*****"+e.getMessage()+"*****outcontractItemServiceImpl.getOutcontractItemByParam*****");
			e.printStackTrace();
		}
		return map;
	}
    
	@RequestMapping("/module/outcontractitem/outContractItemAdd")
	public ModelAndView initoutcontractItemaAdd(String id) {
		ModelAndView view = new ModelAndView("/xpmContract/outContractItemAdd");
		OutcontractItem outcontractItem = new OutcontractItem();
		outcontractItem.setContractSid(id);
		// The rule service's result is appended to the "HTMX" prefix; for example, if it returned
		// "000012", the new item's code would be "HTMX000012". The item is only shown on the add
		// page here, not saved.
		String code = xpmCoderuleService.getCustomRule("HTMX", 6);
		outcontractItem.setContractItemCode("HTMX"+code);
		view.addObject("outcontractItem", outcontractItem);
		return view;
	}
	
	@RequestMapping("/module/outcontractitem/outContractItemEditro")
	public ModelAndView initoutcontractItemaEditor(String id) {
		ModelAndView view = new ModelAndView("/xpmContract/outContractItemEditor");
		OutcontractItem outcontractItem = outcontractItemServiceImpl.getOutcontractItemById(id);
		view.addObject("outcontractItem", outcontractItem);
		return view;
	}
	
	@RequestMapping("/module/outcontractitem/outContractItemView")
	public ModelAndView initoutcontractItemaView(String id) {
		ModelAndView view = new ModelAndView("/xpmContract/outContractItemView");
		OutcontractItem outcontractItem = outcontractItemServiceImpl.getOutcontractItemById(id);
		view.addObject("outcontractItem", outcontractItem);
		return view;
	}
	
	
	@RequestMapping("/module/outcontractitem/saveOutcontractItem")
	@ResponseBody
	public Map<String, Object> saveOutcontractItem(@RequestBody OutcontractItem outcontractItem,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			log.info("*****开始添加合同明细*****");
			// The item arrives as the JSON request body, and "data" becomes true only when the
			// service call returns without throwing.
			outcontractItemServiceImpl.addOutcontractItem(outcontractItem);
			map.put("data", true);
			log.info("*****添加合同明细完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****添加合同明细异常*****"+e.getMessage()+"*****outcontractItemServiceImpl.addOutcontractItem+*****");
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/outcontractitem/udateOutcontractItem")
	@ResponseBody
	public Map<String, Object> udateOutcontractItem(@RequestBody OutcontractItem outcontractItem) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			log.info("*****开始修改合同明细*****");
			// Follows the same pattern as save: true on a normal return, false on any exception.
			outcontractItemServiceImpl.updateOutcontractItem(outcontractItem);
			map.put("data", true);
			log.info("*****修改合同明细完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****修改合同明细异常*****"+e.getMessage()+"*****outcontractItemServiceImpl.udateOutcontractItem+*****");
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/outcontractitem/delOutcontractItem")
	@ResponseBody
	public Map<String, Object> delOutcontractItem(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			log.info("*****开始删除合同明细*****");
			// A delete the service cannot complete shows up only as "data" false, and only if the
			// service throws.
			outcontractItemServiceImpl.delOutcontractItemById(id);
			map.put("data", true);
			log.info("*****删除合同明细完成*****");
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****删除合同明细异常*****"+e.getMessage()+"*****outcontractItemServiceImpl.delOutcontractItemById+*****");
			e.printStackTrace();
		}
		return map;
	}

}
