/*
 * Exposes the notice-to-person link records as JSON endpoints, each answering with a map whose
 * data key holds either the result or a SuccessStatus name. Reads pass the link service a
 * VnoticeHuman example carrying the notice id, and writes take a PxpmNoticeHuman from the request
 * body. The current user, taken from the request through getSysUser, supplies the org, region and
 * person ids for the new-notice feed and is passed along to the person lookup. Most handlers catch
 * every exception, log it and still answer normally, so callers learn of a failure only from the
 * data value.
 */
package com.syraro.module.pxpmnoticehuman.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmnoticehuman.model.PxpmNoticeHuman;
import com.syraro.module.pxpmnoticehuman.model.VnoticeHuman;
import com.syraro.module.pxpmnoticehuman.service.PxpmNoticeHumanService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;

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

@Controller
public class PxpmNoticeHumanController extends BaseController {
	public static Log log = LogFactory.getLog(PxpmNoticeHumanController.class);
	@Resource
	private PxpmNoticeHumanService pxpmNoticeHumanService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;

	/**
	 * 根据Id查询通知人员关系列表
	 * @param id
	 * @param response
	 * @return
	 */
	@RequestMapping("/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList")
	@ResponseBody
	public Map<String, Object> getMapPxpmNoticeHumanList(String id, HttpServletResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<VnoticeHuman> list = new ArrayList<VnoticeHuman>();
		try {
			VnoticeHuman pxpmNoticeHuman = new VnoticeHuman();
			pxpmNoticeHuman.setNoticeSid(id);
			list = pxpmNoticeHumanService.findAllPxpmNoticeHumanByParam(pxpmNoticeHuman);
			// 根据公告Sid查询中间数据，如果为1且为all，将该条数据清除，显示详细数据
			if(list.size() == 1 && list.get(0).getNhumanSid().equals("all")){
				list.remove(0);
			}
		} catch (Exception e) {
			log.error("----getMapPxpmNoticeHumanList----\n");
			e.printStackTrace();
		}
		// After an exception the list held at that point is still returned, which may be the empty
		// starting list.
		map.put("data", list);
		return map;
	}

	/**
	 * 更新通知人员关系数据
	 * @param pxpmNoticeHuman
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/pxpmNoticeHuman/updatePxpmNoticeHuman")
	@ResponseBody
	public Map<String, Object> updatePxpmNoticeHuman(@RequestBody PxpmNoticeHuman pxpmNoticeHuman,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The returned user is not used here; any exception from this call skips the update
			// and makes the reply FAILURE.
			getSysUser(request);
			pxpmNoticeHumanService.updatePxpmNoticeHuman(pxpmNoticeHuman);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updatePxpmNoticeHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 根据noticeSid删除通知人员关系数据
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/pxpmNoticeHuman/delPxpmNoticeHuman")
	@ResponseBody
	public Map<String, Object> delPxpmNoticeHuman(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Deletes by the given id; any exception sets data to the FAILURE name instead of
			// SUCCESS.
			pxpmNoticeHumanService.deletePxpmNoticeHumanById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delPxpmNoticeHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 实时推送公告数据
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/pxpmNoticeHuman/findNoticeNews")
	@ResponseBody
	public Map<String, Object> findNoticeNews(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = getSysUser(request);
			// 所需条件
			String ids = user.getXpmobssid() + "," + user.getRegmID() + "," + user.getHumanSid();
			// The key passed here joins the org, region and person ids with commas, e.g.
			// "O1,R2,H3"; a null field is joined as the text "null".
			List<VnoticeHuman> list = pxpmNoticeHumanService.findNoticeNews(ids);
			map.put("data", list);
		} catch (Exception e) {
			// On failure data is the FAILURE name string rather than a list, so clients must
			// handle both shapes.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delPxpmNoticeHuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 查询对应通知范围人员
	 * 
	 * @param id
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/pxpmNoticeHuman/findHumanAllNotice")
	@ResponseBody
	public Map<String, Object> findHumanAllNotice(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// 查询中间表对应人员表Id
		VnoticeHuman vnoticeHuman = new VnoticeHuman();
		vnoticeHuman.setNoticeSid(id);
		// This lookup runs outside the try, so its exceptions propagate instead of being logged.
		List<VnoticeHuman> list = pxpmNoticeHumanService.findAllPxpmNoticeHumanByParam(vnoticeHuman);
		List<String> strList = new ArrayList<String>();
		try {
			if (list.size() > 0) {
				for (VnoticeHuman vHuman : list) {
					// Appending "" turns each id into a string, and a null humanSid into "null".
					strList.add(vHuman.getHumanSid() + "");
				}
			} else {
				// With no link rows a single empty string is sent, so the service never receives
				// an empty list.
				strList.add("");
			}
			List<XpmHuman> human = pxpmNoticeHumanService
					.findNoticeHuman(strList, getSysUser(request));
			map.put("data", human);
		} catch (Exception e) {
			log.error("----getMapXpmEnterHumanList----\n");
			e.printStackTrace();
		}
		return map;
	}
}
