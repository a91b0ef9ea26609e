/*
 * Serves the job-manager screens and their JSON endpoints under /module/xpmJobmanger. Page
 * handlers return view names: edit and view load the record by id, and add builds a prefilled new
 * record from the session user. Data endpoints return a map whose "data" key holds either the
 * record list or a SuccessStatus name. Every handler catches all exceptions, logs them and still
 * returns a response, so callers see a failure only through that status or through a missing model
 * object.
 */
package com.syraro.module.xpmjobmanger.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmjobmanger.model.XpmJobmanger;
import com.syraro.module.xpmjobmanger.service.XpmJobmangerService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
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

@Controller
public class XpmJobmangerController extends BaseController {
	
	public static Log log = LogFactory.getLog(XpmJobmangerController.class);
	@Resource
	private XpmJobmangerService xpmJobmangerService;
	
	@RequestMapping("/module/xpmJobmanger/gotoListPage")
	public String gotoListPage() {
		return "/xpmJobmanger/xpmJobmanger";
	}
	
	
	@RequestMapping("/module/xpmJobmanger/gotoAddPage")
	public ModelAndView gotoAddPage(HttpServletRequest request) {
		ModelAndView mv = new ModelAndView("/xpmJobmanger/xpmJobmangerAdd");
		try {
			// Defaults come from the logged-in session: a fresh UUID key, the user's department
			// and region ids, the current time and the user as registrant. If reading the session
			// fails, the view renders without an xpmJobmanger object.
			SysUserSession user = super.getSysUser(request);
			XpmJobmanger xpmJobmanger = new XpmJobmanger();
			xpmJobmanger.setJobmangerSid(CodeGenerator.getUUID());
			xpmJobmanger.setXpmobsSid(user.getXpmobssid());
			xpmJobmanger.setRegmSid(user.getRegmID());
			xpmJobmanger.setRegisterdate(new Date());
			xpmJobmanger.setRegisterhumanSid(user.getHumanSid());
			xpmJobmanger.setRegisterhuman(user.getUsername());
			mv.addObject("xpmJobmanger", xpmJobmanger);
		}catch (Exception e) {
			log.error(e.getMessage() + "----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmJobmanger/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmJobmanger/xpmJobmangerEdit");
		try {
			// When the lookup throws, the edit view is still returned, just without the record.
			XpmJobmanger xpmJobmanger = xpmJobmangerService.getById(id);
			mv.addObject("xpmJobmanger", xpmJobmanger);
		}catch (Exception e) {
			log.error(e.getMessage() + "----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmJobmanger/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmJobmanger/xpmJobmangerView");
		try {
			XpmJobmanger xpmJobmanger = xpmJobmangerService.getById(id);
			mv.addObject("xpmJobmanger", xpmJobmanger);
		}catch (Exception e) {
			log.error(e.getMessage() + "----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping("/module/xpmJobmanger/getXpmJobmangerList")
    @ResponseBody
	public Map<String, Object> getXpmJobmangerList(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmJobmanger> list = new ArrayList<XpmJobmanger>();
		try {
			// Filters by the session user's region only, so the list shows that region's records;
			// on any error the response carries an empty list rather than an error.
			SysUserSession user = super.getSysUser(request);
			XpmJobmanger xpmJobmanger =new XpmJobmanger();
			xpmJobmanger.setRegmSid(user.getRegmID());
			list = xpmJobmangerService.findAllByParam(xpmJobmanger);
		} catch (Exception e) {
			log.error(e.getMessage() + "----getXpmJobmangerList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	
	@RequestMapping("/module/xpmJobmanger/saveXpmJobmanger")
	@ResponseBody
	public Map<String, Object> saveXpmJobmanger(@RequestBody XpmJobmanger xpmJobmanger, String registerdate) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The register date arrives as a separate request-parameter string, not in the JSON
			// body, and is parsed with DateUtils.stringToDateTime; a parse failure lands in the
			// catch and yields FAILURE.
			xpmJobmanger.setRegisterdate(DateUtils.stringToDateTime(registerdate));
			xpmJobmangerService.insert(xpmJobmanger);
			// Success is reported as the enum's name string under "data", the same shape the
			// failure branch uses.
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----saveXpmJobmanger----\n");
			e.printStackTrace();
		}
		return map;
	}
	

	@RequestMapping("/module/xpmJobmanger/updateXpmJobmanger")
	@ResponseBody
	public Map<String, Object> updateXpmJobmanger(@RequestBody XpmJobmanger xpmJobmanger, String registerdate) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			xpmJobmanger.setRegisterdate(DateUtils.stringToDateTime(registerdate));
			// The update time is always set to the server's current time, whatever the body held.
			xpmJobmanger.setUpdatedate(new Date());
			xpmJobmangerService.update(xpmJobmanger);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----saveXpmJobmanger----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/xpmJobmanger/delXpmJobmanger")
	@ResponseBody
	public Map<String, Object> delXpmJobmanger(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = super.getSysUser(request);
			XpmJobmanger xpmJobmanger = xpmJobmangerService.getById(id);
			// Deletes only when the record exists and its region matches the session user's
			// region; a missing record, a null region or a different region returns FAILURE
			// without deleting.
			if (xpmJobmanger == null || xpmJobmanger.getRegmSid() == null || !xpmJobmanger.getRegmSid().equals(user.getRegmID())) {
				map.put("data", SuccessStatus.FAILURE.getName());
				return map;
			}
			xpmJobmangerService.deleteById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----deljobmanger----\n");
			e.printStackTrace();
		}
		return map;
	}
}
