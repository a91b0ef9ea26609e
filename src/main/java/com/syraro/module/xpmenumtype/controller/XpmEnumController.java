/*
 * Handles the web requests for enumeration items. The page routes return a view with a blank item,
 * a loaded item or no model, and the JSON endpoints list, page, save, update and delete items
 * through XpmEnumService. After every successful write, the "enumhelp" DefaultEnumHelp bean from
 * BeanFactoryUtil is refreshed so its in-memory enumeration lookup includes the change. Every
 * handler catches all exceptions, logs them and still returns normally; the JSON write endpoints
 * report the outcome under the "data" key as the name of SuccessStatus SUCCESS or FAILURE, not as
 * an HTTP error.
 */
package com.syraro.module.xpmenumtype.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenumtype.model.XpmEnum;
import com.syraro.module.xpmenumtype.model.XpmEnumType;
import com.syraro.module.xpmenumtype.service.XpmEnumService;
import com.syraro.module.xpmenumtype.service.XpmEnumTypeService;
import com.kotelmems.platform.BeanFactoryUtil;
import com.kotelmems.platform.enumerable.DefaultEnumHelp;
import com.kotelmems.platform.enumerable.EnumItem;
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

/**
 * 枚举Controller
 * 
 */
@Controller
public class XpmEnumController extends BaseController {

	public static Log log = LogFactory
			.getLog(XpmEnumController.class);;

	@Resource
	private XpmEnumService xpmEnumService;
	
	@Resource
	private XpmEnumTypeService xpmEnumTypeService;

	/**
	 * title:跳转到新增页面
	 * 
	 */
	@RequestMapping("/module/xpmEnum/gotoAddPage")
	public ModelAndView gotoAddPage(String ctypeId) {
		// Only ctypeId is set on the blank item, so the add form opens with that value already
		// filled in.
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumAdd");
		try {
			XpmEnum xpmEnum = new XpmEnum();
			xpmEnum.setCtypeId(ctypeId);
			mv.addObject("xpmEnum", xpmEnum);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * title:跳转到编辑页面
	 * 
	 */
	@RequestMapping("/module/xpmEnum/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumEdit");
		// If the lookup throws, the view is still returned, just without an xpmEnum object;
		// gotoViewPage behaves the same way.
		try {
			XpmEnum xpmEnum = xpmEnumService.getXpmEnumById(id);
			mv.addObject("xpmEnum", xpmEnum);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * title:跳转到列表页
	 * 
	 */
	@RequestMapping("/module/xpmEnum/gotoListPage")
	public String gotoListPage() {
		return "/xpmEnumType/xpmEnum";
	}

	/**
	 * title:跳转到详情页面
	 * 
	 */
	@RequestMapping("/module/xpmEnum/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmEnumType/xpmEnumView");
		try {
			XpmEnum xpmEnum = xpmEnumService.getXpmEnumById(id);
			mv.addObject("xpmEnum", xpmEnum);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * title:查询列表
	 * 
	 */
	@RequestMapping("/module/xpmEnum/getMapXpmEnumList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnumList(String ctypeId,
			HttpServletResponse response) {
		log.info("-------getMapXpmEnumList()---------");
		// The list starts out empty, so a failed query still returns a data key holding an empty
		// list.
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmEnum> list = new ArrayList<XpmEnum>();
		try {
			XpmEnum xpmEnum = new XpmEnum();
			xpmEnum.setCtypeId(ctypeId);
			list = xpmEnumService.findAllXpmEnumByParam(xpmEnum);
		} catch (Exception e) {
			log.error("----getMapXpmEnumList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * 分页查询
	 */
	@RequestMapping("/module/xpmEnum/getMapDemoPageList")
	@ResponseBody
	public Map<String, Object> getMapXpmEnumPageList(PageRequest pageRequest) {
		Map<String, Object> map = new HashMap<String, Object>();
		// If the paged query throws, the map stays empty and has no data key at all.
		try {
			XpmEnum xpmEnum = null;
			Page<XpmEnum> page = xpmEnumService
					.findXpmEnumPage(pageRequest, xpmEnum);
			// Both total keys hold the same count, because no separate filtered count is computed.
			map.put("data", page.getResult());
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error("----getMapXpmEnumPageList----\n");
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * title:保存方法
	 * 
	 */
	@RequestMapping("/module/xpmEnum/saveXpmEnum")
	@ResponseBody
	public Map<String, Object> saveXpmEnum(@RequestBody XpmEnum xpmEnum,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// xpmobsSid and regmSid come from the session user resolved by getSysUser and replace
			// any values sent in the request body.
			xpmEnum.setXpmobsSid(getSysUser(request).getXpmobssid());
			xpmEnum.setRegmSid(getSysUser(request).getRegmID());
			xpmEnumService.insertXpmEnum(xpmEnum);
			// The refresh runs only after insertXpmEnum returns, so a failed insert skips it and
			// the response reports FAILURE.
			DefaultEnumHelp enumHelp = (DefaultEnumHelp) BeanFactoryUtil.getBean("enumhelp");
			enumHelp.refresh();
			// On success xpmEnumCodeRename is always false in this handler.
			map.put("xpmEnumCodeRename", false);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmEnum----\n");
			e.printStackTrace();
		}

		return map;
	}
	
	/**
	 * xpmEnum参数检查,确定xpmEnum是否已存在
	 * 参数1：xpmEnum (必要)
	 */
	private boolean checkEnum(XpmEnum xpmEnum) {
		boolean b = false;
		// Loads the item's type by ctypeId, then scans the enumhelp items cached under that type's
		// ccode for one whose code equals the item's ccode; it returns true on the first match and
		// false when nothing matches or the list is empty.
		XpmEnumType xpmEnumType = xpmEnumTypeService.getXpmEnumTypeById(xpmEnum.getCtypeId());
		DefaultEnumHelp enumHelp = (DefaultEnumHelp) BeanFactoryUtil.getBean("enumhelp");
		List<EnumItem> list = enumHelp.getByType(xpmEnumType.getCcode());
		for(EnumItem enumItem:list){
			if(enumItem.getCode().equals(xpmEnum.getCcode())){
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * title:修改方法
	 * 
	 */
	@RequestMapping("/module/xpmEnum/updateXpmEnum")
	@ResponseBody
	public Map<String, Object> updateXpmEnum(@RequestBody XpmEnum xpmEnum) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only an enumId that is exactly the empty string counts as new; a null enumId goes to
			// updateXpmEnum, because "".equals(null) is false.
			if("".equals(xpmEnum.getEnumId())){
				// 无id时按新增处理，并返回新id
				XpmEnum xe = xpmEnumService.insertXpmEnum(xpmEnum);
				map.put("enumId", xe.getEnumId());
			}else{
				xpmEnumService.updateXpmEnum(xpmEnum);
			}
			DefaultEnumHelp enumHelp = (DefaultEnumHelp) BeanFactoryUtil.getBean("enumhelp");
			enumHelp.refresh();
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmEnum----\n");
			e.printStackTrace();
		}

		return map;
	}

	/**
	 * title:删除方法
	 */
	@RequestMapping("/module/xpmEnum/delXpmEnum")
	@ResponseBody
	public Map<String, Object> delXpmEnum(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// As in the other write handlers, the enumhelp refresh is reached only if the delete
			// did not throw.
			xpmEnumService.deleteXpmEnumById(id);
			DefaultEnumHelp enumHelp = (DefaultEnumHelp) BeanFactoryUtil.getBean("enumhelp");
			enumHelp.refresh();
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmEnum----\n");
			e.printStackTrace();
		}
		return map;
	}
}
