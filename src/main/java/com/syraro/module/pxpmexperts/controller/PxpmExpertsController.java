/*
 * Serves the expert database pages and JSON endpoints: navigation, listing and search, save,
 * update and delete, an email duplicate check, and Excel import and export. Every data call is
 * scoped by the logged-in user's xpmobssid and regmID, read through getSysUser. Update and delete
 * first load the stored record and refuse unless its regmSid equals the user's regmID. JSON
 * endpoints return a map whose "data" key holds a SuccessStatus name, "error", or a list;
 * exceptions are logged and turned into that failure value. On success the export endpoints stream
 * a file and return null.
 */
package com.syraro.module.pxpmexperts.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmexperts.model.PxpmExperts;
import com.syraro.module.pxpmexperts.service.PxpmExpertsService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PxpmExpertsController extends BaseController{
 public static Log log = LogFactory.getLog(PxpmExpertsController.class);
	
	 @Resource
	 private PxpmExpertsService pxpmExpertsService;
	
	 @Resource
	 private XpmAttachfilesService attachfilesService;
	  
	 @Resource
	 private XpmCoderuleService  xpmCoderuleService;
	 
	 /**
	  * 专家库一级入口
	  * @param xpmbusinessID 机构
	  * @return
	  */
	 @RequestMapping("/module/pxpmExperts/gotoListPage")
	 public ModelAndView gotoListPage(String xpmbusinessID){
		ModelAndView mv = new ModelAndView("/pxpmExperts/xpmExpertDatabase");
		try {
			 // The xpmbusinessID request parameter reaches the page under the key "business".
			 mv.addObject("business", xpmbusinessID);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/getMapPxpmExpertsList")
	 @ResponseBody
	 public Map<String,Object> getMapPxpmExpertsList(String param,HttpServletResponse response,HttpServletRequest request){
		Map<String, Object> map = new HashMap<String, Object>();
		List<PxpmExperts> list = new ArrayList<PxpmExperts>();
		try {
			PxpmExperts pxpmExperts = new PxpmExperts();
			// The filter holds only the session's xpmobssid and regmID, so the list is confined to
			// the current user's scope. On any exception the empty list created above is returned,
			// and the client sees it as no experts.
			pxpmExperts.setXpmobsSid(getSysUser(request).getXpmobssid());
			pxpmExperts.setRegmSid(getSysUser(request).getRegmID());
			list = pxpmExpertsService.getPxpmExpertsByTime(pxpmExperts);
		} catch (Exception e) {
			log.error("----getMapPxpmExpertsList----\n");
			e.printStackTrace();
		}
    	map.put("data", list);
	    return map;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/gotoListQueryPage")
	 public String gotoListQueryPage(){
		 return "/xpmExpertInfoQuery/xpmExpertInfoQuery";
	 }
	  
	 @RequestMapping("/module/pxpmExperts/getMapSearchExperts")
	 @ResponseBody
	 public Map<String,Object> getMapSearchExperts(String search, HttpServletRequest request){
		Map<String, Object> map = new HashMap<String, Object>();
		List<PxpmExperts> list = new ArrayList<PxpmExperts>();
		try {
			PxpmExperts pxpmExperts = new PxpmExperts();
			// The free-text search is limited to the same session scope; a failure again yields an
			// empty "data" list.
			list = pxpmExpertsService.searchExperts(search,getSysUser(request).getXpmobssid(),getSysUser(request).getRegmID());
		} catch (Exception e) {
			log.error("----getMapSearchExperts----\n");
			e.printStackTrace();
		}
    	map.put("data", list);
	    return map;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/gotoAddPage")
	 public ModelAndView gotoAddPage(){
		 ModelAndView mv = new ModelAndView("/pxpmExperts/xpmExpertDatabaseAdd");

		 try {
			 PxpmExperts pxpmExperts = new PxpmExperts();
			 // The key is generated before the form is shown, so the add page submits an
			 // expertsSid and savePxpmExperts inserts the expert under it.
			 pxpmExperts.setExpertsSid(CodeGenerator.getUUID());
			 mv.addObject("pxpmExperts",pxpmExperts);
		 }catch(Exception e) {
				log.error("----gotoAddPage----\n");
				e.printStackTrace();
		 }
		 return mv;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/gotoEditPage")
	 public ModelAndView gotoEditPage(String id){
		 ModelAndView mv = new ModelAndView("/pxpmExperts/pxpmExpertsEdit");
		 try {
			 // If the lookup throws, the page still renders, only without the pxpmExperts object.
			 PxpmExperts pxpmExperts = pxpmExpertsService.getPxpmExpertsById(id);
			 mv.addObject("pxpmExperts",pxpmExperts);
		 }catch(Exception e) {
				log.error("----gotoEditPage----\n");
				e.printStackTrace();
		 }
		 return mv;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/gotoViewPage")
	 public ModelAndView gotoViewPage(String id){
		 ModelAndView mv = new ModelAndView("/pxpmExperts/pxpmExpertsView"); 
		 try {
			 PxpmExperts pxpmExperts = pxpmExpertsService.getPxpmExpertsById(id);
			 mv.addObject("pxpmExperts",pxpmExperts);
		 }catch(Exception e) {
				log.error("----gotoViewPage----\n");
				e.printStackTrace();
		 }
		 return mv;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/savePxpmExperts")
	 @ResponseBody
	 public Map<String,Object> savePxpmExperts(@RequestBody PxpmExperts pxpmExperts, HttpServletRequest request){  
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			SysUserSession user = getSysUser(request);
			// The scope and registration fields are overwritten from the session, so any values
			// sent for them in the request body are ignored.
			pxpmExperts.setRegmSid(user.getRegmID());
			pxpmExperts.setXpmobsSid(user.getXpmobssid());
			pxpmExperts.setRegisterDate(new Date());
			pxpmExperts.setRegisterhumanSid(user.getHumanSid());
			pxpmExperts.setRegisterhumanName(user.getUsername());
			pxpmExpertsService.insertPxpmExperts(pxpmExperts);
			map.put("data", SuccessStatus.SUCCESS.getName());
		}catch(Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----savePxpmExperts----\n");
			e.printStackTrace();
		}
		 return map;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/updatePxpmExperts")
	 @ResponseBody
	 public Map<String,Object> updatePxpmExperts(String date,@RequestBody PxpmExperts pxpmExperts, HttpServletRequest request){ 
		 Map<String,Object> map = new HashMap<String,Object>();
		try {
			
			// An empty date string stamps the current time. Otherwise the value must match
			// yyyy-MM-dd HH:mm:ss; a parse failure, like a missing date parameter, ends in the
			// catch with FAILURE.
			if (date.equals("")) {
        		pxpmExperts.setRegisterDate(new Date());
			}else {
				 pxpmExperts.setRegisterDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
			}
			
			//将当前登录的用户反写入数据库 
			SysUserSession user = getSysUser(request);
			// The stored record is loaded by the body's expertsSid to check ownership before
			// anything is written. An unknown id, or a record under another regmID, returns
			// FAILURE with no update.
			PxpmExperts old = pxpmExpertsService.getPxpmExpertsById(pxpmExperts.getExpertsSid());
			if (old == null || !user.getRegmID().equals(old.getRegmSid())) {
				map.put("data", SuccessStatus.FAILURE.getName());
				return map;
			}
			// The scope is reset from the session, so the body cannot move the record to another
			// regmSid or xpmobsSid; the last-update fields record who made the change and when.
			pxpmExperts.setRegmSid(user.getRegmID());
			pxpmExperts.setXpmobsSid(user.getXpmobssid());
			pxpmExperts.setLastUpdateTime(new Date());
			pxpmExperts.setLastUpdatehumanSid(getSysUser(request).getHumanSid());
			pxpmExperts.setLastUpdateName(getSysUser(request).getUsername());
			
			pxpmExpertsService.updatePxpmExperts(pxpmExperts);
			
				map.put("data", SuccessStatus.SUCCESS.getName());	
		}catch(Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updatePxpmExperts----\n");
			e.printStackTrace();
		}
		 return map;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/delPxpmExperts")
	 @ResponseBody
	 public Map<String,Object> delPxpmExperts(String id, HttpServletRequest request){
		 Map<String,Object> map = new HashMap<String,Object>();
		 try {
			// Delete follows the same ownership rule as update: it proceeds only when the stored
			// record exists and its regmSid equals the user's regmID.
			PxpmExperts old = pxpmExpertsService.getPxpmExpertsById(id);
			if (old == null || !getSysUser(request).getRegmID().equals(old.getRegmSid())) {
				map.put("data", SuccessStatus.FAILURE.getName());
				return map;
			}
			pxpmExpertsService.deletePxpmExpertsById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delPxpmExperts----\n");
			e.printStackTrace();
		}
		 return map;
	 }
	 
	 @RequestMapping("/module/pxpmExperts/gotoImportModel")
	 public String gotoImportModel(){
		 return "/pxpmExperts/importModel";
	 }
	 
		/**
		 *  上传excel
		 */
	 	@RequestMapping("/module/pxpmExperts/import")
	    @ResponseBody
	    public Map<String,Object> fileUploadOperator(String id, HttpServletRequest request){
	    	Map<String, Object> map = new HashMap<String, Object>();
	    	try {
	    		//登录用户姓名
	    		String human = getSysUser(request).getUsername();
	    		// The upload id and the user's humanSid are joined with a comma into one string,
	    		// so the service receives both in its id argument, together with the session scope
	    		// and the user name.
	    		id = id + "," + getSysUser(request).getHumanSid();
	    		pxpmExpertsService.importPxpmExperts(id,getSysUser(request).getXpmobssid(), getSysUser(request).getRegmID(),human);
	    		map.put("data", SuccessStatus.SUCCESS.getName());
	    	}catch(Exception e) {
	    		map.put("data", SuccessStatus.FAILURE.getName());
	    		log.error("----fileUploadOperator--\n");
	    	}
	    	return map;
	    }
	 
	 /**
	  * 导出Excel模板
	  * @param reqeust
	  * @param response
	  * @return
	  */
	 @RequestMapping("/module/pxpmExperts/exportModel")
	 @ResponseBody
	 public Map<String, Object> exportModel(HttpServletRequest reqeust, HttpServletResponse response){
		 Map<String, Object> map = new HashMap<String, Object>();
		 // getRealPath("") gives the deployed web root. Backslashes become slashes so the joined
		 // path uses one separator throughout.
		 String path = reqeust.getSession().getServletContext().getRealPath("");
		 path = path.replace("\\", "/");
		 String url = path + "/file/专家模板.xls";
		 File file = new File(url);
		 // A missing template file gives "error" in JSON instead of a download.
		 if(file.exists()) {
			 response.setContentType("application/octet-stream");
			 // The download name is fixed and does not depend on the template's name on disk.
			 response.setHeader("Content-Disposition", "attachment;filename=\"expertsModel.xls\"");
			 
			 try {
				 InputStream inputStream = new FileInputStream(file);
				 ServletOutputStream ouputStream = response.getOutputStream();
				 // The file is copied in 1024-byte chunks. read returns -1 at end of file, and
				 // only the n bytes just read are written, so a final partial chunk is not padded.
				 byte[] b = new byte[1024];
				 int n;
				 while((n = inputStream.read(b)) != -1) {
					 ouputStream.write(b, 0 , n);
				 }
				 ouputStream.close();
				 inputStream.close();
				 
				 map.put("data", SuccessStatus.SUCCESS.getName());
				 log.error("----/module/xpmConsultantfirmhuman/export--success--\n");
				 return null; // the file is the whole answer: no JSON may be written after it
			 }catch(Exception e) {
				 // A failure while reading or writing lands here and returns "error" in the JSON
				 // map.
				 map.put("data", "error");
				 log.error("----/module/xpmConsultantfirmhuman/export--Exception--\n");
			 }
		 }else {
			 map.put("data", "error");
			 log.error("----/module/xpmConsultantfirmhuman/export----\n");
		 }
		 return map;
	 }
	 
	 /**
	  * 导出Excel
	  * @param request
	  * @param response
	  * @return
	  */
	 @RequestMapping("/module/pxpmExperts/export")
	 @ResponseBody
	 public Map<String, Object> export(HttpServletRequest request, HttpServletResponse response){
		 Map<String, Object> map = new HashMap<String, Object>();
		 String path = request.getSession().getServletContext().getRealPath("");
		 SimpleDateFormat simple = new SimpleDateFormat("yyyyMMdd");
		 // fileSuf is today's date as yyyyMMdd followed by the user's humanSid, so each user has
		 // one export file name per day, and a repeat export on the same day reuses it.
		 String fileSuf = simple.format(new Date()) + getSysUser(request).getHumanSid();
		 // The service receives the web root and the suffix, and reports "error" when it could not
		 // create the export. The controller then looks for file/zhuangjia + fileSuf + .xls under
		 // the web root.
		 String isCreat = pxpmExpertsService.exportPxpmExperts( getSysUser(request).getXpmobssid(), getSysUser(request).getRegmID(), path, fileSuf);
		 // When the service reports "error", no file lookup is attempted.
		 if(isCreat == "error") {
			 map.put("data", "error");
			 return map;
		 }
		 
		 path = path.replace("\\", "/");
		 String url = path + "/file/" + "zhuangjia" + fileSuf + ".xls";
		 File file = new File(url);
		 // A missing file after a non-error result still returns "error".
		 if(file.exists()) {
			 response.setContentType("application/octet-stream");
			 response.setHeader("Content-Disposition", "attachment;filename=\"expertsTables.xls\"");
			 
			 try {
				 InputStream inputStream = new FileInputStream(file);
				 ServletOutputStream ouputStream = response.getOutputStream();
				 byte[] b = new byte[1024];
				 int n;
				 while((n = inputStream.read(b)) != -1) {
					 ouputStream.write(b, 0 , n);
				 }
				 ouputStream.close();
				 inputStream.close();
				 
				 map.put("data", SuccessStatus.SUCCESS.getName());
				 log.error("----/module/xpmConsultantfirmhuman/export--success--\n");
				 return null; // the file is the whole answer: no JSON may be written after it
			 }catch(Exception e) {
				 map.put("data", "error");
				 log.error("----/module/xpmConsultantfirmhuman/export--Exception--\n");
			 }
		 }else {
			 map.put("data", "error");
			 log.error("----/module/xpmConsultantfirmhuman/export----\n");
		 }
		 return map;
	 }
	 
	 /**
	  * 判断专家邮件是否重复
	  * @param request
	  * @param email 邮件
	  * @return true(不重复),false
	  */
	 @RequestMapping("/module/pxpmExperts/jugdeRepead")
	 @ResponseBody
	 public Map<String, Object> jugdeRepead(HttpServletRequest request, String email){
	     Map<String, Object> map = new HashMap<String, Object>();
		 PxpmExperts pxpmExperts = new PxpmExperts();
		 pxpmExperts.setExpertsEmail(email);
		 // Duplicates are looked for only within the user's xpmobssid. Any existing expert with
		 // this email answers FAILURE, so SUCCESS means the email is unused in that scope.
		 pxpmExperts.setXpmobsSid(getSysUser(request).getXpmobssid());
		 List<PxpmExperts> list = null;
		 try {
			list = pxpmExpertsService.findAllPxpmExpertsByParam(pxpmExperts);
			if(list.size() >0 ){
				map.put("data",SuccessStatus.FAILURE.getName());
			}else {
				map.put("data",SuccessStatus.SUCCESS.getName());
			}
		 } catch (Exception e) {
				// A lookup failure also answers FAILURE, so the client treats it the same as a
				// duplicate.
				map.put("data",SuccessStatus.FAILURE.getName());
				log.error("----jugdeRepead----\n");
				e.printStackTrace();
		 }
	     return map;
	 }
}
