/*
 * Serves the pages and JSON endpoints for expert-field records, reaching storage only through
 * PxpmExpertfieldService. The four page handlers return named views: the add page gets a fresh
 * record that already carries a generated id, and the edit and view pages load one record by id.
 * The JSON handlers list, save, update and delete records. Ownership and audit fields come from
 * the session user returned by getSysUser(request), not from the client. Every handler catches all
 * exceptions, logs them and still returns. The JSON handlers always answer with a map whose single
 * key is "data".
 */
package com.syraro.module.pxpmexpertfield.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmexpertfield.model.PxpmExpertfield;
import com.syraro.module.pxpmexpertfield.service.PxpmExpertfieldService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

@Controller
public class PxpmExpertfieldController extends BaseController{
	public static Log log=LogFactory.getLog(PxpmExpertfieldController.class);
	@Resource
	private PxpmExpertfieldService pxpmExpertfieldService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	/**
	  * 进入添加界面
	  * @return mv
	  * */
	@RequestMapping(value = "/module/pxpmExpertfield/gotoAddPage")
	public ModelAndView gotoAddPage(String business) {						
		// The view is built before the try, so a failure still renders the page, only without the
		// model object.
		ModelAndView mv= new ModelAndView("/pxpmExpertfield/pxpmExpertfieldAdd");
		try {
			PxpmExpertfield pxpmExpertfield=new PxpmExpertfield();
			// The id is assigned when the form opens and travels back in the save body;
			// savePxpmExpertfield never generates one itself.
			pxpmExpertfield.setId(CodeGenerator.getUUID());
			mv.addObject("pxpmExpertfield", pxpmExpertfield);					
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}		
		return mv;
	}	
	/**
	 * 进入编辑界面
	 * @param id
	 * @return  mv
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {					
		ModelAndView mv= new ModelAndView("/pxpmExpertfield/pxpmExpertfieldEdit");
		try {
			// The view receives whatever the service returns for this id, with no existence check.
			PxpmExpertfield pxpmExpertfield=pxpmExpertfieldService.getPxpmExpertfieldById(id);
			mv.addObject("pxpmExpertfield", pxpmExpertfield);			
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 进入项目库领域列表界面
	 */
	@RequestMapping(value = "/module/pxpmExpertfield/gotoListPage")
	public ModelAndView gotoListPage(String xpmbusinessID) {
		ModelAndView mv= new ModelAndView("/pxpmExpertfield/pxpmExpertfield");
		try {
			// The request parameter xpmbusinessID reaches the view under the name "business".
			String business=xpmbusinessID;
			mv.addObject("business", business);
		} catch (Exception e) {			
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 进入查看界面
	 * @param id
	 * @return mv
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {						
		ModelAndView mv= new ModelAndView("/pxpmExpertfield/pxpmExpertfieldView");
		try {
			PxpmExpertfield pxpmExpertfield=pxpmExpertfieldService.getPxpmExpertfieldById(id);
			mv.addObject("pxpmExpertfield", pxpmExpertfield);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}		
		return mv;
	}
	/** 
	 * 获取PxpmExpertfield实体列表
	 * @return map
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/getMapPxpmExpertfieldList")
	@ResponseBody
	public Map<String, Object> getMapPxpmExpertfieldList(String param,HttpServletRequest request,HttpServletResponse response) {
		Map<String, Object> map= new HashMap<String, Object>();
		List<PxpmExpertfield> list=new ArrayList<PxpmExpertfield>();
		try {
			PxpmExpertfield pxpmExpertfield=new PxpmExpertfield();
			// Scopes the list to the session user's xpmobssid and regmID. If anything throws, list
			// stays the empty list created above, so the client gets an empty "data" array rather
			// than an error.
			list=pxpmExpertfieldService.findAllPxpmExpertfieldList(getSysUser(request).getXpmobssid(),getSysUser(request).getRegmID());
		} catch (Exception e) {
			log.error("----getMapPxpmExpertfieldList----\n");
			e.printStackTrace();
		}
		// Done outside the try, so the response carries "data" on both paths.
		map.put("data", list);
		return map;
	}
	/** 
	 * 保存一个PxpmExpertfield实体
	 * @param pxpmExpertfield
	 * @return map
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/savePxpmExpertfield")
	@ResponseBody
	public Map<String, Object> savePxpmExpertfield(@RequestBody PxpmExpertfield  pxpmExpertfield,HttpServletRequest request) {
		Map<String, Object> map= new HashMap<String, Object>();
		try {	
			SysUserSession user= getSysUser(request);
			// Ownership is always overwritten from the session, replacing any regmSid or xpmobsSid
			// sent in the body.
			pxpmExpertfield.setRegmSid(user.getRegmID());
			pxpmExpertfield.setXpmobsSid(user.getXpmobssid());
			// The registration date is stamped on the server as the moment of saving.
			pxpmExpertfield.setRegisterDate(new Date());
			pxpmExpertfield.setRegisterhumanName(user.getUsername());
			pxpmExpertfield.setRegisterhumanSid(user.getHumanSid());
			String str=pxpmExpertfieldService.insertPxpmExpertfield(pxpmExpertfield);
			// The service reports a duplicate name by returning the string "false", and anything
			// else counts as success. A null return throws here, inside the try, and ends as
			// FAILURE.
			if(str.equals("false")){
				map.put("data", "nameEqulse");
			}else{
				map.put("data", SuccessStatus.SUCCESS.getName());
			}
		
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----savePxpmExpertfield----\n");
			e.printStackTrace();
		}
		return map;
	}
	/** 
	 * 更新一个PxpmExpertfield实体
	 * @return map
	 * @param pxpmExpertfield
	 * @param date 注册日期
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/updatePxpmExpertfield")
	@ResponseBody
	public Map<String, Object> updatePxpmExpertfield(@RequestBody PxpmExpertfield  pxpmExpertfield,String date,HttpServletRequest request) {
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			SysUserSession user= getSysUser(request);
			pxpmExpertfield.setLastUpdateTime(new Date());
			// The registration date is taken from the separate date parameter, not from the JSON
			// body. A missing or badly formatted date throws before the service is called, so
			// nothing is updated and FAILURE is returned.
			pxpmExpertfield.setRegisterDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
			pxpmExpertfield.setLastUpdateName(user.getUsername());
			pxpmExpertfield.setLastUpdatehumanSid(user.getHumanSid());
			String str=pxpmExpertfieldService.updatePxpmExpertfield(pxpmExpertfield);
			if(str.equals("false")){
				map.put("data", "nameEqulse");
			}else{
				map.put("data", SuccessStatus.SUCCESS.getName());
			}			
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updatePxpmExpertfield----\n");
			e.printStackTrace();
		}
		return map;
	}	
	/** 
	 * 删除PxpmExpertfield实体
	 * @return map
	 * @param id
	 * */
	@RequestMapping(value = "/module/pxpmExpertfield/delPxpmExpertfield")
	@ResponseBody
	public Map<String, Object> delPxpmExpertfield(String id, HttpServletRequest request) {
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			SysUserSession user= getSysUser(request);
			PxpmExpertfield pxpmExpertfield=pxpmExpertfieldService.getPxpmExpertfieldById(id);
			// Deletes only when the record exists and its regmSid equals the session user's
			// regmID. Objects.equals also treats two nulls as equal. Otherwise it answers FAILURE
			// without touching storage.
			if(pxpmExpertfield==null || !Objects.equals(user.getRegmID(), pxpmExpertfield.getRegmSid())){
				map.put("data", SuccessStatus.FAILURE.getName());
				return map;
			}
			pxpmExpertfieldService.deletePxpmExpertfieldById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delPxpmExpertfield----\n");
			e.printStackTrace();
		}
		return map;
	}	
}
