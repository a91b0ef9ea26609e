/*
 * Serves notice records over Spring MVC. The page handlers name a view and seed it with either a
 * notice object or business/noticeType attributes. The JSON handlers list, save, update, delete
 * and fetch marquee data through PxpmNoticeService. Save and update write the notice first and
 * then pass it, with a human id string, to PxpmNoticeHumanService. Every handler catches any
 * exception, logs a fixed tag and still returns a response: page handlers return the view with
 * whatever was already added, and JSON handlers put the failure status under "data".
 */
package com.syraro.module.pxpmnotice.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.syraro.module.pxpmnotice.service.PxpmNoticeService;
import com.syraro.module.pxpmnoticehuman.service.PxpmNoticeHumanService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PxpmNoticeController extends BaseController {
	
	//日志输出
	public static Log log = LogFactory.getLog(PxpmNoticeController.class);
	@Resource
	private PxpmNoticeService pxpmNoticeService;
    @Resource
    private PxpmNoticeHumanService pxpmNoticeHumanService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	/**
	 * 
	* @Title: gotoAddPage
	* @Description: 跳转到新增页面
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoAddPage" })
	public ModelAndView gotoAddPage(String business,String noticeType) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNoticeAdd");
		try {
			// The new notice is not persisted here; it only pre-fills the add form with the chosen
			// noticeType.
			PxpmNotice pxpmNotice = new PxpmNotice();
			pxpmNotice.setNoticeType(noticeType);
			// The key is assigned before any save, so the add form already carries the id that
			// savePxpmNotice will insert; savePxpmNotice never generates one itself.
			pxpmNotice.setNoticeSid(CodeGenerator.getUUID());
			mv.addObject("pxpmNotice", pxpmNotice);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 通知公告点击设置人员跳转到设置页
	 * @param noticeSid
	 * @return
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoNoticeHuman" })
	public ModelAndView gotoNoticeHuman(String noticeSid) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNoticeHuman");
		// No lookup is done; the id is handed to the recipient-setting view unchanged.
		mv.addObject("noticeSid", noticeSid);
		return mv;
	}	
	/**
	 * 
	* @Title: gotoEditPage
	* @Description: 跳转到编辑页面
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoEditPage" })
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNoticeEdit");
		try {
			// If the lookup throws, the edit view is still returned, just without a "pxpmNotice"
			// attribute.
			PxpmNotice pxpmNotice = pxpmNoticeService.getPxpmNoticeById(id);
			mv.addObject("pxpmNotice", pxpmNotice);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 
	* @Title: gotoListPageNotice
	* @Description: 跳转到列表页面（noticeType=0）
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoListPageNotice" })
	public ModelAndView gotoListPageNotice(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNotice");
		try {
			// The three list pages render the same view and differ only in the noticeType string
			// ("0", "1" or "2") they pass along with the business id.
			mv.addObject("business", xpmbusinessID);
			mv.addObject("noticeType", "0");
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 
	* @Title: gotoListPageNews
	* @Description: 跳转到列表页面（noticeType=1）
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoListPageNews" })
	public ModelAndView gotoListPageNews(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNotice");
		try {
			mv.addObject("business", xpmbusinessID);
			mv.addObject("noticeType", "1");
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	/**
	 * 
	* @Title: gotoListPageAffiche
	* @Description: 跳转到列表页面（noticeType=2）
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoListPageAffiche" })
	public ModelAndView gotoListPageAffiche(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNotice");
		try {
			mv.addObject("business", xpmbusinessID);
			mv.addObject("noticeType", "2");
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * 
	* @Title: gotoViewPage
	* @Description: 跳转到查看页面
	* @param @return
	* @return ModelAndView
	 */
	@RequestMapping(value = { "/module/pxpmNotice/gotoViewPage" })
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/pxpmNotice/pxpmNoticeView");
		try {
			// Same lookup as the edit page; on failure the view page gets no "pxpmNotice"
			// attribute.
			PxpmNotice pxpmNotice = pxpmNoticeService.getPxpmNoticeById(id);
			mv.addObject("pxpmNotice", pxpmNotice);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * 
	* @Title: getMapPxpmNoticeList
	* @Description: 查询PxpmNotice列表数据
	* @param @param response
	* @param @return
	* @return Map<String,Object>
	 */
	@RequestMapping(value={"/module/pxpmNotice/getMapPxpmNoticeList"})
	@ResponseBody
	public Map<String,Object> getMapPxpmNoticeList(String noticeType,HttpServletResponse response){
		Map<String,Object> map = new HashMap<String,Object>();
		List<PxpmNotice> list = new ArrayList<PxpmNotice>();
        try {
            // The example object has only noticeType set, so the service filters on that one
            // field.
            PxpmNotice pxpmNotice = new PxpmNotice();
            pxpmNotice.setNoticeType(noticeType);
            list = pxpmNoticeService.findAllPxpmNoticeByParam(pxpmNotice);
        } catch (Exception e) {
        	log.error("----getMapPxpmNoticeList----\n");
            e.printStackTrace();
        }
        // On an exception the empty list created earlier is still returned under "data".
        map.put("data", list);
		return map;
	}
	
	/**
	 * 
	* @Title: savePxpmNotice
	* @Description: 保存PxpmNotice
	* @param @param pxpmNotice
	* @param @param request
	* @param @return
	* @return Map<String,Object>
	 */
	@RequestMapping(value = {"/module/pxpmNotice/savePxpmNotice"})
	@ResponseBody
    public Map<String,Object> savePxpmNotice(@RequestBody PxpmNotice pxpmNotice,String shuman,HttpServletRequest request){
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Any failure from here on, including a missing session user, is caught and turned
            // into a FAILURE status.
            SysUserSession user = this.getSysUser(request);
            pxpmNotice.setRegmSid(user.getRegmID());
            pxpmNotice.setXpmobsSid(user.getXpmobssid());
            pxpmNotice.setRegmSid(user.getRegmID());
            // Creation time and creator always come from the server and the session, overriding
            // anything in the request body.
            pxpmNotice.setCreateDate(new Date());
            pxpmNotice.setCreator(user.getUsername());
			pxpmNoticeService.insertPxpmNotice(pxpmNotice);
			// With rightType "2", the client's shuman is replaced by the current user's humanSid.
			// A null rightType throws here, after the notice has already been inserted, and the
			// caller gets FAILURE.
			if (pxpmNotice.getRightType().equals("2")) {
				shuman=user.getHumanSid();
			}
			pxpmNoticeHumanService.insertPxpmNoticeHumanList(pxpmNotice, shuman);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----savePxpmNotice----\n");
            e.printStackTrace();
        }
        return map;
    }
	
	/**
	 * 
	* @Title: updatePxpmNotice
	* @Description: 更新PxpmNotice
	* @param @param pxpmNotice
	* @param @param request
	* @param @return
	* @return Map<String,Object>
	 */
	@RequestMapping(value = {"/module/pxpmNotice/updatePxpmNotice"})
	@ResponseBody
    public Map<String,Object> updatePxpmNotice(@RequestBody PxpmNotice pxpmNotice,String shuman,String date, HttpServletRequest request){
        Map<String,Object> map = new HashMap<String,Object>();
        try {
        	SysUserSession user = this.getSysUser(request);
        	// The request's date must match "yyyy-MM-dd HH:mm:ss". It replaces the body's
        	// createDate, so the original creation time survives the update. A missing or
        	// malformed date throws before anything is written.
        	pxpmNotice.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
        	pxpmNotice.setUpdateDate(new Date());
        	pxpmNotice.setUpdator(user.getUsername());
        	// Creator, xpmobsSid and regmSid are not refilled from the session here, so they are
        	// whatever the request body sent.
        	pxpmNoticeService.updatePxpmNotice(pxpmNotice);
        	if (pxpmNotice.getRightType().equals("2")) {
        		shuman=user.getHumanSid();
        	}
			// Recipients are handled the same way as on save, after the notice row is updated.
			pxpmNoticeHumanService.insertPxpmNoticeHumanList(pxpmNotice, shuman);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----updatePxpmNotice----\n");
            e.printStackTrace();
        }
        return map;
    }
	/**
	 * 
	* @Title: delPxpmNotice
	* @Description: 删除PxpmNotice
	* @param @param id
	* @return Map<String,Object>
	 */
	@RequestMapping(value = {"/module/pxpmNotice/delPxpmNotice"})
	@ResponseBody
    public Map<String,Object> delPxpmNotice(String id){
        Map<String,Object> map=new HashMap<String,Object>();
        try {
            // Only the notice row is passed to the service; whether recipient rows go with it
            // depends on deletePxpmNoticeById.
            pxpmNoticeService.deletePxpmNoticeById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----delPxpmNotice----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    	/**
	 * 主页左侧公告跑马灯
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/module/pxpmNotice/getMarqueeContent")
	@ResponseBody
	public Object getMarqueeContent(HttpServletRequest request) {
		JSONObject jsonObject=new JSONObject();
		PxpmNotice pxpmNotice = new PxpmNotice();
		try {

			// An empty example notice applies no field filter. The 0 and 10 are passed straight to
			// the service as the rows to fetch for the marquee.
			JSONArray jsonArray=pxpmNoticeService.findRollListByPram(pxpmNotice,0,10);
			jsonObject.put("obj", jsonArray);
		} 
		catch (Exception e) {
			// On failure "obj" becomes an empty string instead of an array, so the client must
			// accept either type.
			jsonObject.put("obj", "");
			log.error("----getMarqueeContent----\n");
			e.printStackTrace();
		}
		return jsonObject;
	}
}
