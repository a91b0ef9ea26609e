/*
 * Spring MVC controller for day, week and month report records. Page endpoints return views
 * holding either a new prefilled report or one loaded by id, and JSON endpoints list, save, update
 * and delete reports through PxpmDailyreportService. The session user from getSysUser supplies the
 * scope keys xpmobsSid and regmSid: listing filters by them, save stamps them, and update and
 * delete compare them through isInUserScope before writing. Save and update parse the text in
 * reportYear, according to reportType, into a Date and derive month, week, weekday and season from
 * it with DateUtils. Exceptions are logged and swallowed, so JSON callers always get a map whose
 * "data" entry holds either the payload or a SuccessStatus name.
 */
package com.syraro.module.pxpmdailyreport.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmdailyreport.model.PxpmDailyreport;
import com.syraro.module.pxpmdailyreport.service.PxpmDailyreportService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
public class PxpmDailyreportController extends BaseController {
	public static Log log = LogFactory.getLog(PxpmDailyreportController.class);
	@Resource
	private PxpmDailyreportService pxpmDailyreportService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	
	/**
	 * Builds an unsaved report for the add form with the session user's username as approval and
	 * enterprise name as reportUnit; if anything throws, the view is still returned, just without
	 * the model object.
	 */
	@RequestMapping("/module/pxpmDailyreport/gotoAddPage")
	public ModelAndView gotoAddPage(String business,String type,HttpServletRequest request){
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreportAdd");
		try {
			PxpmDailyreport pxpmDailyreport = new PxpmDailyreport();
			// savePxpmDailyreport assigns no id of its own, so the key generated here is the one
			// the form carries back.
			pxpmDailyreport.setDailyReportSid(CodeGenerator.getUUID());
			pxpmDailyreport.setApproval(getSysUser(request).getUsername());
			pxpmDailyreport.setReportUnit(getSysUser(request).getEnterpriseName());
			pxpmDailyreport.setReportType(type);
			
			mv.addObject("pxpmDailyreport", pxpmDailyreport);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * If the lookup throws, the edit view renders without a pxpmDailyreport entry rather than
	 * failing the request.
	 */
	@RequestMapping("/module/pxpmDailyreport/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreportEdit");
		try {
			PxpmDailyreport pxpmDailyreport = pxpmDailyreportService.getPxpmDailyreportById(id);
			mv.addObject("pxpmDailyreport", pxpmDailyreport);
		} catch (Exception e) {
	      log.error("----gotoEditPage----\n");
	      e.printStackTrace();
		}
		return mv;
	}
	/**
	 * The three list pages share one view and differ only in the "type" value, which the page
	 * later sends back as the reportType filter of getMapPxpmDailyreportList.
	 */
	@RequestMapping("/module/pxpmDailyreport/gotoListPageDay")
	public ModelAndView gotoListPageDay(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreport");
		try {
			mv.addObject("type", "day");
			mv.addObject("business", xpmbusinessID);
		} catch (Exception e) {
	      log.error("----gotoAddPage----\n");
	      e.printStackTrace();
		}
		return mv;
	}
	@RequestMapping("/module/pxpmDailyreport/gotoListPageWeek")
	public ModelAndView gotoListPageWeek(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreport");
		try {
			mv.addObject("type", "week");
			mv.addObject("business", xpmbusinessID);
		} catch (Exception e) {
	      log.error("----gotoAddPage----\n");
	      e.printStackTrace();
		}
		return mv;
	}
	@RequestMapping("/module/pxpmDailyreport/gotoListPageMonth")
	public ModelAndView gotoListPageMonth(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreport");
		try {
			mv.addObject("type", "month");
			mv.addObject("business", xpmbusinessID);
		} catch (Exception e) {
	      log.error("----gotoAddPage----\n");
	      e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * Same loading and error handling as gotoEditPage, but for the read-only view.
	 */
	@RequestMapping("/module/pxpmDailyreport/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/pxpmDailyreport/pxpmDailyreportView");
		try {
			PxpmDailyreport pxpmDailyreport = pxpmDailyreportService.getPxpmDailyreportById(id);
			mv.addObject("pxpmDailyreport", pxpmDailyreport);
		} catch (Exception e) {
	      log.error("----gotoViewPage----\n");
	      e.printStackTrace();
		}
		return mv;
	}
	
	/** 
	 * 		获取pxpmDailyreport对象
	 */
	@RequestMapping("/module/pxpmDailyreport/getMapPxpmDailyreportList")
	@ResponseBody
	public Map<String, Object> getMapPxpmDailyreportList(String type,HttpServletRequest request){
		Map<String, Object> map = new HashMap<String, Object>();
		List<PxpmDailyreport> list = new ArrayList< PxpmDailyreport >();
		try {
			// The report object serves as a query filter: the requested type plus the session
			// user's xpmobssid and regmID, so only reports in the caller's scope are listed.
			PxpmDailyreport pxpmDailyreport = new PxpmDailyreport();
			pxpmDailyreport.setReportType(type);
			pxpmDailyreport.setXpmobsSid(getSysUser(request).getXpmobssid());
			pxpmDailyreport.setRegmSid(getSysUser(request).getRegmID());
			list = pxpmDailyreportService.findAllPxpmDailyreportByParam(pxpmDailyreport);
		} catch (Exception e) {
			log.error("----getMapPxpmDailyreportList----\n");
			e.printStackTrace();
		}
		
		// On any exception the list stays empty, so callers get an empty "data" list rather than a
		// failure marker.
		map.put("data", list);
		return map;
	}
	
	/**
	 * 保存信息设置
	 */
	@RequestMapping(value="/module/pxpmDailyreport/savePxpmDailyreport")
	@ResponseBody
    public Map<String,Object> savePxpmDailyreport( @RequestBody PxpmDailyreport pxpmDailyreport,HttpServletRequest request){
        Map<String,Object> map=new HashMap<String,Object>();
        try {
        	// Defaults to now, so when reportType matches none of day, week or month, the derived
        	// month, weekday and season describe the current date.
        	Date date =new Date();
        	new DateUtils();
        	
        	SysUserSession user = getSysUser(request);
        	// The scope keys and registrant come from the session and overwrite whatever the
        	// client sent in the body.
        	pxpmDailyreport.setRegmSid(user.getRegmID());
        	pxpmDailyreport.setXpmobsSid(user.getXpmobssid());
        	pxpmDailyreport.setRegisterDate(new Date());
        	pxpmDailyreport.setRegisterName(user.getUsername());
        	pxpmDailyreport.setRegisterHumanSid(user.getHumanSid());
        	
        	// A null reportType throws here, which the catch turns into a FAILURE response.
        	if(pxpmDailyreport.getReportType().equals("day")){
        		// For day reports reportYear holds a full date string, and the stored week is that
        		// date's week of year.
        		date = DateUtils.stringToDate(pxpmDailyreport.getReportYear());
        		pxpmDailyreport.setWeek(DateUtils.getWeekOfYear(date)+"");
        	}
        	
        	if(pxpmDailyreport.getReportType().equals("month")){
        		
        		// Month text looks like a year, "-", month number and "月"; a month of "5" is
        		// padded to "05", so the parsed string is the year followed by "-05-01" and the
        		// stored week is that first day's week of year.
        		String strYear = pxpmDailyreport.getReportYear().substring(0,4);
        		String strWeek = pxpmDailyreport.getReportYear().split("-")[1].split("月")[0];
        		if (strWeek.length()<2) {
        			 strWeek = "0"+strWeek;
        		}
        		date = DateUtils.stringToDate(strYear+"-"+strWeek+"-01");
        		pxpmDailyreport.setWeek(DateUtils.getWeekOfYear(date)+"");
        		
        	}
        	
        	if(pxpmDailyreport.getReportType().equals("week")){
        		
        		String strYear = pxpmDailyreport.getReportYear().substring(0,4);
        		// The week number is the text between "第" and "周", e.g. "第7周" gives "7", and it is
        		// stored as typed rather than recomputed.
        		String strWeek = pxpmDailyreport.getReportYear().split("第")[1].split("周")[0];
			    // getYearAndWeekDate's result is split on "~", and the piece after it, cut at "]",
			    // is used as month-day and prefixed with the year to get the date for the other
			    // derived fields.
			    String m =DateUtils.getYearAndWeekDate(Integer.parseInt(strYear),Integer.parseInt(strWeek)).split("~")[1];
			    m = m.split("]")[0];
        		
        		date = DateUtils.stringToDate(strYear+"-"+m);
			    pxpmDailyreport.setWeek(strWeek);
        	}
			// These derived fields always come from whichever date the branches above left in
			// date.
			pxpmDailyreport.setMonth(DateUtils.getMoth(date));
        	pxpmDailyreport.setWeekD(DateUtils.dayOfWeek(date)+"");
        	pxpmDailyreport.setSeason(DateUtils.getSeason(date));
        	pxpmDailyreportService.insertPxpmDailyreport(pxpmDailyreport);
            // SUCCESS is reported only when the insert returns without throwing.
            map.put("data",SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data",SuccessStatus.FAILURE.getName());
            log.error("----savePxpmDailyreport----\n");
            e.printStackTrace();
        }
        return map;
    }
	
	/**
	 * 更新信息设置
	 */
	@RequestMapping(value="/module/pxpmDailyreport/updatePxpmDailyreport")
	@ResponseBody
    public Map<String,Object> updatePxpmDailyreport( @RequestBody PxpmDailyreport pxpmDailyreport,String date,HttpServletRequest request){
        Map<String,Object> map=new HashMap<String,Object>();
        try {
        	new DateUtils();
        	// The stored record is loaded first; isInUserScope fails for a missing id as well as
        	// for another scope, and either case returns FAILURE without writing.
        	PxpmDailyreport existing = pxpmDailyreportService.getPxpmDailyreportById(pxpmDailyreport.getDailyReportSid());
        	if (!isInUserScope(existing, getSysUser(request))) {
        		map.put("data",SuccessStatus.FAILURE.getName());
        		return map;
        	}
        	// Scope keys are copied from the stored record so an update cannot move a report into
        	// a different scope.
        	pxpmDailyreport.setXpmobsSid(existing.getXpmobsSid());
        	pxpmDailyreport.setRegmSid(existing.getRegmSid());
        	// Unlike save, there is no current-date fallback, so date3 stays null when reportType
        	// is none of the three known values.
        	Date date3 =null;
        	if(pxpmDailyreport.getReportType().equals("day")){
        		date3 = DateUtils.stringToDate(pxpmDailyreport.getReportYear());
        	}
        	if(pxpmDailyreport.getReportType().equals("week")){
        		
        		// Same parsing as in save: year from the first four characters, week number
        		// between "第" and "周", and month-day from the piece after "~", cut at "]".
        		String d =DateUtils.getYearAndWeekDate(Integer.parseInt(pxpmDailyreport.getReportYear().substring(0,4)),Integer.parseInt(pxpmDailyreport.getReportYear().split("第")[1].split("周")[0])).split("~")[1];
        		d = pxpmDailyreport.getReportYear().substring(0,4)+"-"+d.split("]")[0];
        		date3 = DateUtils.stringToDate(d);
        	}
        	if(pxpmDailyreport.getReportType().equals("month")){
        		String d = pxpmDailyreport.getReportYear().substring(0,4)+"-"+pxpmDailyreport.getReportYear().split("-")[1].split("月")[0]+"-"+"01";
        		date3 = DateUtils.stringToDate(d);
        	}
			pxpmDailyreport.setMonth(DateUtils.getMoth(date3));
			// Week is recomputed from date3 for every type, so a week report stores the week of
			// year of its parsed date, not the typed number as save does.
			pxpmDailyreport.setWeek(DateUtils.getWeekOfYear(date3)+"");
			pxpmDailyreport.setWeekD(DateUtils.dayOfWeek(date3)+"");
			pxpmDailyreport.setSeason(DateUtils.getSeason(date3));
        	// registerDate comes from the separate "date" request parameter rather than from the
        	// JSON body.
        	pxpmDailyreport.setRegisterDate(DateUtils.stringToDate(date));
        	pxpmDailyreport.setUpdateDate(new Date());
        	pxpmDailyreport.setUpdateHumanName(getSysUser(request).getUsername());
        	pxpmDailyreport.setUpdateHumanSid(getSysUser(request).getHumanSid());
        	
        	pxpmDailyreportService.updatePxpmDailyreport(pxpmDailyreport);
            map.put("data",SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data",SuccessStatus.FAILURE.getName());
            log.error("----updatePxpmDailyreport----\n");
            e.printStackTrace();
        }
        return map;
    }
	
	@RequestMapping("/module/pxpmDailyreport/delPxpmDailyreport")
	@ResponseBody
	public Map<String, Object> delPxpmDailyreport(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The record is fetched and scope-checked before deletion; a missing id fails the
			// check and nothing is deleted.
			if (!isInUserScope(pxpmDailyreportService.getPxpmDailyreportById(id), getSysUser(request))) {
				map.put("data",SuccessStatus.FAILURE.getName());
				return map;
			}
			pxpmDailyreportService.deletePxpmDailyreportById(id);
			map.put("data",SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----delPxpmDailyreport----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 获取项目日报
	 */

	@RequestMapping("/module/pxpmDailyreport/getProjDailyreport")
	@ResponseBody
	public Map<String, Object> getProjDailyreport(String proSid,String type,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Reports are looked up by project id, type and the session user's humanSid, and come
			// back as a list of strings.
			List<String> list =pxpmDailyreportService.findDailyreport(proSid,type,getSysUser(request).getHumanSid());
			map.put("data",list);
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----delPxpmDailyreport----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/pxpmDailyreport/getEnterpriseById")
	@ResponseBody
	public Map<String, Object> getEnterpriseById(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Enterprises are looked up by the session user's xpmobssid only.
			List<XpmEnterprise> list =pxpmDailyreportService.getEnterpriseById(getSysUser(request).getXpmobssid());
			map.put("data",list);
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----delPxpmDailyreport----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * True only when both objects are non-null and both scope keys match; Objects.equals counts
	 * two nulls as equal, so a report and a user that both lack a key still match on it.
	 */
	private boolean isInUserScope(PxpmDailyreport report, SysUserSession user) {
		return report != null && user != null
				&& Objects.equals(report.getXpmobsSid(), user.getXpmobssid())
				&& Objects.equals(report.getRegmSid(), user.getRegmID());
	}
}
