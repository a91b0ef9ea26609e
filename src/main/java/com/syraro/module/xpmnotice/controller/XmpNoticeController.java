/*
 * Spring MVC controller for the current user's notices. Each endpoint builds an XmpNotice filter
 * from the session user's usercode and xpmobssid, calls XmpNoticeService, and returns a
 * JSONObject. Exceptions are logged and swallowed. The list endpoints then return an object with
 * none of their keys set, while the read-status endpoint reports a failure name.
 */
package com.syraro.module.xpmnotice.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmnotice.model.XmpNotice;
import com.syraro.module.xpmnotice.service.XmpNoticeService;
import com.kotelmems.platform.page.PageRequest;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @ClassName: XmpNoticeController
 * @Description: 消息通告操作类
 */
@Controller
public class XmpNoticeController extends BaseController {
	public static Log log = LogFactory.getLog(XmpNoticeController.class);
	@Resource
	private XmpNoticeService xmpNoticeService;

	/**
	 * @Title gotoMoreNotice
	 * @Description 跳转更多消息通告页面
	 * @return String
	 */
	@RequestMapping("/module/xmpNotice/gotoMoreNotice")
	public String gotoMoreNotice() {
		// Returns a view name for the full notice list page; no data is loaded here.
		return "/xpmNoctice/xpmNoticeList";
	}

	/**
	 * @Title showNoticeList
	 * @Description 展示消息数据及未读数量
	 * @param pageRequest
	 * @param request
	 * @return Object
	 */
	@RequestMapping("/module/xmpNotice/showNoticeList")
	@ResponseBody
	public Object showNoticeList(PageRequest pageRequest,
			HttpServletRequest request) {
		JSONObject jsonObj = new JSONObject();
		XmpNotice xmpNotice = new XmpNotice();
		SysUserSession sysUser = getSysUser(request);
		xmpNotice.setNoticeUserCode(sysUser.getUsercode());
		xmpNotice.setXpmobsSid(sysUser.getXpmobssid());

		try {
			JSONArray noticeList = xmpNoticeService.findAllByPram(xmpNotice);
			// The count is cast and unboxed, so a null count throws. Both puts come after both
			// calls, so any failure returns an empty object.
			int unreadNum = (Integer) xmpNoticeService.getUnreadCount(xmpNotice);
			jsonObj.put("data", noticeList);
			jsonObj.put("unreadNum", unreadNum);
		} catch (Exception e) {
			log.error(e.getMessage()
					+ "********queryListPageParam(pageRequest, process)异常******\n");
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * @Title queryNoticeList
	 * @Description 分页查询消息数据
	 * @param pageRequest
	 * @param request
	 * @return Object
	 */
	@RequestMapping("/module/xmpNotice/queryNoticeList")
	@ResponseBody
	public Object queryNoticeList(PageRequest pageRequest, HttpServletRequest request) {
		JSONObject jsonObj = new JSONObject();
		XmpNotice xmpNotice = new XmpNotice();
		SysUserSession sysUser = getSysUser(request);
		xmpNotice.setNoticeUserCode(sysUser.getUsercode());
		xmpNotice.setXpmobsSid(sysUser.getXpmobssid());
		String unReadMark = request.getParameter("unReadMark");
		// "1" filters on status "0", and "2" filters on status "1", the value haveReadStatus
		// writes. Any other value or a missing value applies no status filter.
		if (unReadMark != null && "1".equals(unReadMark)) {
			xmpNotice.setNoticeStatus("0");
		} else if (unReadMark != null && "2".equals(unReadMark)) {
			xmpNotice.setNoticeStatus("1");
		}
		int pageNum = pageRequest.getPageNumber();
		int pageSize = pageRequest.getPageSize();
		
		try {
			// Converts 1-based paging into an offset. For example, page 3 with size 10 gives
			// offset 20, fetching rows 21 to 30.
			JSONArray jsonArray = xmpNoticeService.findPageByPram(xmpNotice,pageSize*(pageNum-1), pageRequest.getPageSize());
			int allNocticeNum = (Integer) xmpNoticeService.getAllCount(xmpNotice);
			jsonObj.put("data", jsonArray);
			// Both totals use the same filtered count, because no separate unfiltered total is
			// computed.
			jsonObj.put("iTotalRecords", allNocticeNum);
			jsonObj.put("iTotalDisplayRecords", allNocticeNum);
		} catch (Exception e) {
			log.error(e.getMessage()
					+ "********queryListPageParam(pageRequest, process)异常******\n");
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * @Title haveReadStatus
	 * @Description 修改消息的状态为已读
	 * @param request
	 * @param id
	 * @return Object
	 */
	@RequestMapping("/module/xmpNotice/haveReadStatus")
	@ResponseBody
	public Object haveReadStatus(HttpServletRequest request, String id) {
		JSONObject jsonObj = new JSONObject();
		XmpNotice xmpNotice = new XmpNotice();
		SysUserSession sysUser = getSysUser(request);
		xmpNotice.setNoticeUserCode(sysUser.getUsercode());
		xmpNotice.setXpmobsSid(sysUser.getXpmobssid());
		// Null, empty and the literal "undefined" are all treated as no id, so the filter then
		// carries only the user and organisation.
		if (id != null && !"".equals(id) && !"undefined".equals(id)) {
			xmpNotice.setNoticeId(id);
		}
		// Status "1" is the value written to mark notices as read.
		xmpNotice.setNoticeStatus("1");
		try {
			xmpNoticeService.haveReadStatus(xmpNotice);
			jsonObj.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// The error result uses the same "data" key as the success result, so the client
			// checks a single field.
			jsonObj.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage()
					+ "********queryListPageParam(pageRequest, process)异常******\n");
			e.printStackTrace();
		}
		return jsonObj;
	}
}
