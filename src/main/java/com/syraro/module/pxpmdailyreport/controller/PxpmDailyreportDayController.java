/*
 * Spring MVC controller behind the day, week and month report pages and the JSON lookups they
 * call. Each page handler chooses a view by report type. It then places either the type and
 * business values, a new prefilled PxpmDailyreport, or a record loaded by id into the model. The
 * JSON handlers return a map, usually under the key data, holding either week numbers computed
 * with DateUtils or strings and records read through pxpmDailyreportService. Inside each try
 * block, exceptions are logged and swallowed, and the model or map is returned as far as it was
 * built.
 */
package com.syraro.module.pxpmdailyreport.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmdailyreport.model.PxpmDailyreport;
import com.syraro.module.pxpmdailyreport.service.PxpmDailyreportService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PxpmDailyreportDayController extends BaseController {
   /**
    * Shared logger. Handlers that have a try block log a fixed marker and print the stack trace
    * instead of rethrowing.
    */
   public static Log log=LogFactory.getLog(PxpmDailyreportDayController.class);

   @Resource
   private PxpmDailyreportService pxpmDailyreportService;
   @Resource
   private XpmAttachfilesService  attachfilesService;
   @Resource
   private XpmCoderuleService      xpmCoderuleService;
   
   /**
    * gotoListPage
    * @param xpmbusinessID
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/gotoListPageDay")
   public ModelAndView gotoListPageDay(String xpmbusinessID) { 
       // The day, week and month list handlers differ only in this view path and the type value.
       ModelAndView mv = new ModelAndView("/pxpmDailyreportDay/pxpmDailyreport");
       try { 
           mv.addObject("type", "day");
           // xpmbusinessID is passed on unchanged under the key business; it is not checked or
           // looked up here.
           mv.addObject("business",xpmbusinessID);
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       return mv;
   }
   
   @RequestMapping(value = "/module/pxpmDailyreportMonth/gotoListPageMonth")
   public ModelAndView gotoListPageMonth(String xpmbusinessID) { 
       ModelAndView mv = new ModelAndView("/pxpmDailyreportMonth/pxpmDailyreport");
       try { 
           mv.addObject("type", "month");
           mv.addObject("business",xpmbusinessID);
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       return mv;
   } 
   
   @RequestMapping(value = "/module/pxpmDailyreportWeek/gotoListPageWeek")
   public ModelAndView gotoListPageWeek(String xpmbusinessID) { 
       ModelAndView mv = new ModelAndView("/pxpmDailyreportWeek/pxpmDailyreport");
       try { 
    	   mv.addObject("type", "week");
           mv.addObject("business",xpmbusinessID);
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       return mv;
   }
   
   /**
    * gotoAddPage
    * @param business
    * @param date
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/gotoAddPageDay")
   public ModelAndView gotoAddPage(String business,String date,HttpServletRequest request) {
       ModelAndView mv = new ModelAndView("/pxpmDailyreportDay/pxpmDailyreportAdd");
       try {
           // A transient report prefilled for the add form. It is only exposed to the view and is
           // not saved here.
           PxpmDailyreport pxpmDailyreport=new PxpmDailyreport();
           
         //日报id
           pxpmDailyreport.setDailyReportSid(CodeGenerator.getUUID());
           //收件人信息
           pxpmDailyreport.setApproval(getSysUser(request).getUsername());
           
           //报送单位
           pxpmDailyreport.setReportUnit(getSysUser(request).getEnterpriseName());
           // DAO queries filter on this exact string, so it must match the day, week and month
           // values used across this controller.
           pxpmDailyreport.setReportType("day");
           // The raw date parameter goes into reportYear, the field the DAO matches by prefix and
           // by exact list lookup. Its format therefore decides whether later queries find the
           // record.
           pxpmDailyreport.setReportYear(date);
           // If getSysUser or the generator throws, this line is skipped and the view renders
           // without a pxpmDailyreport object.
           mv.addObject("pxpmDailyreport", pxpmDailyreport);
          
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       
       return mv;
   }
   
   /**
    * gotoAddPage
    * @param business
    * @param date
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportMonth/gotoAddPageMonth")
   public ModelAndView gotoAddPageMonth(String business,String date,HttpServletRequest request) {
       ModelAndView mv = new ModelAndView("/pxpmDailyreportMonth/pxpmDailyreportAdd");
       try {
           PxpmDailyreport pxpmDailyreport=new PxpmDailyreport();
           // Same prefill as the day form: a new UUID as the key, plus the current user's username
           // and enterprise name. getSysUser is called once per field.
           pxpmDailyreport.setDailyReportSid(CodeGenerator.getUUID());
           pxpmDailyreport.setApproval(getSysUser(request).getUsername());
           pxpmDailyreport.setReportUnit(getSysUser(request).getEnterpriseName());
           pxpmDailyreport.setReportType("month");
           // As in the day form, reportYear takes the raw date parameter with no format check.
           pxpmDailyreport.setReportYear(date);
           mv.addObject("pxpmDailyreport", pxpmDailyreport);
          
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       
       return mv;
   }  
   
   /**
    * gotoAddPage
    * @param business
    * @param date
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportWeek/gotoAddPageWeek")
   public ModelAndView gotoAddPageWeek(String business,String date,HttpServletRequest request) {
       ModelAndView mv = new ModelAndView("/pxpmDailyreportWeek/pxpmDailyreportAdd");
       try {
           PxpmDailyreport pxpmDailyreport=new PxpmDailyreport();
           pxpmDailyreport.setDailyReportSid(CodeGenerator.getUUID());
           pxpmDailyreport.setApproval(getSysUser(request).getUsername());
           pxpmDailyreport.setReportUnit(getSysUser(request).getEnterpriseName());
           // Only this type value and the view path distinguish this handler from the day and
           // month add handlers.
           pxpmDailyreport.setReportType("week");
           pxpmDailyreport.setReportYear(date);
           mv.addObject("pxpmDailyreport", pxpmDailyreport);
          
       } catch (Exception e) {
           log.error("----gotoAddPage----\n");
           e.printStackTrace();
       }
       
       return mv;
   } 
   @RequestMapping(value = "/module/pxpmDailyreportWeek/gotoEditPageWeek")
   public ModelAndView gotoEditPageWeek(String id) {
       ModelAndView mv = new ModelAndView("/pxpmDailyreportWeek/pxpmDailyreportEdit");
       try {
           // Loaded by primary key through the service and exposed under the same model name that
           // the day and month edit views use.
           PxpmDailyreport pxpmDailyreport = pxpmDailyreportService.getPxpmDailyreportById(id);
           mv.addObject("pxpmDailyreport", pxpmDailyreport);
       } catch (Exception e) {
           log.error("----gotoEditPage----\n");
           e.printStackTrace();
       }
       return mv;
   }
   
  
   
   /**
    * gotoEditPage
    * 
    * @param id
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/gotoEditPageDay")
   public ModelAndView gotoEditPage(String id) {
       ModelAndView mv = new ModelAndView("/pxpmDailyreportDay/pxpmDailyreportEdit");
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
    * gotoEditPage
    * 
    * @param id
    */
   @RequestMapping(value = "/module/pxpmDailyreportMonth/gotoEditPageMonth")
   public ModelAndView gotoEditPageMonth(String id) {
       // Matches the day and week edit handlers except for the view path; the loaded record's type
       // is not compared with the month view.
       ModelAndView mv = new ModelAndView("/pxpmDailyreportMonth/pxpmDailyreportEdit");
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
    * 根据逗号分隔的日期和报告类型获取列表
    * 
    * @param dateStr
    * @param type
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/getMapPxpmDailyreportList")
   @ResponseBody
   public Map<String, Object> getMapPxpmDailyreportList(String dateStr,String type,HttpServletRequest request ) {
       // The response always carries data: list starts empty and the put runs after the try, so a
       // failed lookup returns an empty list.
       Map<String, Object> map = new HashMap<String, Object>();
       List<PxpmDailyreport> list=new ArrayList<PxpmDailyreport>();
       // dateStr must be non-null, because split runs before the try and any exception it raises
       // is not caught here.
       String[] str=dateStr.split(",");
       List<String> dateList=new ArrayList<String>();
       for(int i=0;i<str.length;i++){
    	   // Each piece is trimmed, so "a, b" yields the keys a and b. An empty piece between two
    	   // commas becomes an empty-string key.
    	   dateList.add(str[i].trim());
       }
       try {
           PxpmDailyreport pxpmDailyreport=new PxpmDailyreport();
           // The keys are matched against reportYear for the given type.
           list= pxpmDailyreportService.getPxpmDailyreportListByWeek(dateList, type, "");
          
       } catch (Exception e) {
           log.error("----getMapPxpmDailyreportList----\n");
           e.printStackTrace();
       }
       map.put("data", list);
       return map;
   }
   
   /**
    * 根据年月获取当前用户该月有记录的日期
    * 
    * @param date
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/getDaysOFMonthYear")
   @ResponseBody
   public Map<String, Object> getDayOFMonthYear(String date ,HttpServletRequest request) {
       Map<String, Object> map = new HashMap<String, Object>();
       List<String> list=new ArrayList<String>();
       try { 
    	   // Limited to the logged-in user through that user's humanSid. The DAO treats date as a
    	   // prefix, so a year-month value returns every reportYear beginning with it, in
    	   // ascending order.
    	   list=pxpmDailyreportService.getDaysOFMonthYear(date,this.getSysUser(request).getHumanSid());
           
           // Unlike the list endpoint, data is put only on success, so a failure returns an empty
           // map.
           map.put("data", list);
       } catch (Exception e) {
           log.error("----getWeekOfDate--error--\n");
           e.printStackTrace();
       }

       return map;
   }
   /**
    * 根据月获取月的多少周
    * 
    * @param date
    * @param request
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/getWeeksOFMonthYear")
   @ResponseBody
   public Map<String, Object> getWeeksOFMonthYear(String date ,HttpServletRequest request) {
       Map<String, Object> map = new HashMap<String, Object>();
       DateUtils dateUtils=new DateUtils();
       StringBuffer weeks=new StringBuffer();
       Date d=new Date();
       
       // date is a timestamp converted to a Date. This method has no try, so a conversion failure
       // propagates out of the handler.
       d=dateUtils.timeStampToDate(date);
       
       // The result begins with the year, followed by one comma-terminated week number for each
       // week the month touches.
       weeks.append( dateUtils.getYear(d)+",");
       // wf is the week number of the month's first day. wl comes from the last day, which is
       // obtained as a string and parsed back into a Date.
       int wf=dateUtils.getMothFirstDayAtWeek(d);
       String lastday=dateUtils.getLastDayOfMonthYear(d);
       d=dateUtils.stringToDate(lastday);
       int wl=dateUtils.getWeekOfDate(d);
       // When a month runs into the next year's first week, the last day's week number is smaller
       // than the first day's, and the range is capped at the year's highest week. Example: wf 49
       // and wl 1 set wl to the maximum, say 52, giving year,49,50,51,52,.
       if(wl<wf){
    	   wl=dateUtils.getMaxWeekNumOfYear(dateUtils.getYear(d));
       }
       int i=0;
       // Every number from wf to wl inclusive is appended without padding, so weeks 5 to 9 give
       // year,5,6,7,8,9, with a trailing comma.
       while(wf<=wl){
    	   weeks.append(wf+",");
    	  
    	   wf=wf+1;
    	   i++;
       }
       // The StringBuffer itself is stored, not its String form.
       map.put("data", weeks);
       return map;
   }
   
   @RequestMapping(value = "/module/pxpmDailyreportDay/getWeekOfDateTime")
   @ResponseBody
   public Map<String, Object> getWeekOfDateTime(String date) {
       Map<String, Object> map = new HashMap<String, Object>();
       DateUtils dateUtils=new DateUtils();
       try {
    	   // Converts the timestamp to a Date and returns its week number under data. On failure
    	   // the map stays empty.
    	   map.put("data", dateUtils.getWeekOfDate(dateUtils.timeStampToDate(date))); 
    	   log.error("----getWeekOfDate--error--\n");
       } catch (Exception e) {
           log.error("----getWeekOfDate--error--\n");
           e.printStackTrace();
       }
       return map;
   }
   /**
    * 根据年份、 当前是第几周，获取周的开始时间和结束时间
    * 
    * @param date
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/getWeekOfDate")
   @ResponseBody
   public Map<String, Object> getWeekOfDate(String date) {
       Map<String, Object> map = new HashMap<String, Object>();
       DateUtils dateUtils=new DateUtils();
       try {
    	   // date is normalised first, and the year is then read from its first four characters,
    	   // so the normalised form must begin with a four-digit year.
    	   date=dateUtils.stringToString(date);
           // The whole map is replaced by the one getWeekByYearAndWeek builds for that year and
           // week, so the response keys come from DateUtils rather than data.
           map=dateUtils.getWeekByYearAndWeek(Integer.parseInt(date.substring(0, 4)),dateUtils.getWeekOfYear(dateUtils.stringToDate(date))); 
           
       } catch (Exception e) {
           log.error("----getWeekOfDate--error--\n");
           e.printStackTrace();
       }
       return map;
   }
   /**
    * 获取截至当前周已有周报的周列表（去重）
    * 
    * @param date
    */
   @RequestMapping(value = "/module/pxpmDailyreportDay/getWeekColor")
   @ResponseBody
   public Map<String, Object> getWeekColor(String date) {
       Map<String, Object> map = new HashMap<String, Object>();
       DateUtils dateUtils=new DateUtils();
       
       // Uses the server's current date rather than any request value, so the result depends only
       // on when the endpoint is called.
       String week=dateUtils.getWeekOfDate(new Date())+"";
       // Padded to two digits because the DAO compares weeks as text. Unpadded, week 9 gives
       // endWeek 9, and since the text 10 sorts before 9, week 10 would be included.
       if(week.length()<2){
    	   week="0"+week;
       }
       try { 
    	   List<String> list=pxpmDailyreportService.getreportListByWeekNoRepeat(week, "week", "");
    	  
    	   map.put("data", list); 
       } catch (Exception e) {
           log.error("----getWeekOfDate--error--\n");
           e.printStackTrace();
       }
       return map;
   }
  
  
   
}
