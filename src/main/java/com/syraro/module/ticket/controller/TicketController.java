/*
 * Serves the pages and JSON endpoints for tickets attached to an outsourcing contract. Page
 * handlers return view names or a ModelAndView carrying a prepared Ticket. JSON handlers read the
 * current user from the session through BaseController.getSysUser and stamp or filter tickets by
 * that user's regm and xpmobs ids before calling ITicketService. The add page builds an unsaved
 * Ticket that saveTicket later receives back. The editor page formats dates into string fields
 * that updateTicket parses back with the same patterns, so those two handlers must agree on
 * formats. Every handler catches its own exceptions, logs them and still returns a response.
 */
package com.syraro.module.ticket.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.ticket.model.Ticket;
import com.syraro.module.ticket.service.ITicketService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.StrUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
public class TicketController extends BaseController {
	@Resource
	private XpmProjectService xpmProjectService;
	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
	private XpmHumanService xpmHumanService;

	/**
	 * The ticket and contract services are injected by bean name; the remaining services are
	 * matched by type.
	 */
	@Resource(name = "ticketService")
	private ITicketService ticketService;
	@Resource(name = "outcontractService")
	private IOutcontractService outcontractService;
	@Resource
	private XpmCoderuleService xpmCoderuleService;

	/**
	 * A single static logger is shared by all handlers; exceptions are also printed to standard
	 * error alongside it.
	 */
	private static Log log = LogFactory.getLog(TicketController.class);

	/**
	 * 跳转到付款计划款列表
	 * 
	 * @return 地址
	 */
	@RequestMapping("/module/xpmContract/gotoTicketlist")
	public String gotoContract() {
		// Returns only a view name for the view resolver, with no model data attached.
		return "/xpmContract/ticketList";
	}

	/**
	 * 跳转到付款计划款
	 * 
	 * @return 地址
	 */
	@RequestMapping("/module/xpmContract/gotoTicket")
	public String gotoTicket() {
		return "/xpmTicket/ticket";
	}

	/**
	 * 初始化付款计划款添加页面
	 * 
	 * @return 地址
	 */
	@RequestMapping("/module/xpmTicket/initTicketAdd")
	public ModelAndView initTicketAdd(String id) {
		// The id parameter is a contract sid; the Ticket built here is never persisted, it only
		// pre-fills the add form.
		ModelAndView view = new ModelAndView("/xpmTicket/ticketAdd");

		Ticket ticket = new Ticket();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Outcontract outcontract = outcontractService.findOutcontractId(id);

		// 生成去掉横线的UUID作为SID
		String uuid = UUID.randomUUID().toString();
		// Joining the five dash-separated UUID groups drops the four dashes, turning the
		// 36-character form into a 32-character hex sid.
		String ticketSid = String.valueOf(uuid.split("-")[0]) + uuid.split("-")[1] + uuid.split("-")[2] + uuid.split("-")[3] + uuid.split("-")[4];
		ticket.setTicketSid(ticketSid);
		ticket.setContractSid(id);
		// When no contract matches the id, contractSid is still set, but code, name and partyB
		// stay null.
		if (outcontract != null) {
			ticket.setContractCode(outcontract.getContractCode());
			ticket.setContractName(outcontract.getContractName());
			ticket.setPartyB(outcontract.getPartyB());
		}

		// The value from the code-rule service is appended after the same "KFKD" prefix it was
		// requested with to form the document code.
		String code = xpmCoderuleService.getCustomRule("KFKD", 6);

		ticket.setDocumentCode("KFKD" + code);
		view.addObject("ticket", ticket);

		// The page receives today's date as yyyy-MM-dd, for example 2000-01-31.
		String newTime = sdf.format(new Date());// 当前时间
		view.addObject("newTime", newTime);

		return view;
	}

	/**
	 * 根据ID获取付款计划款详情页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/xpmTicket/initTicketEditor")
	public ModelAndView initTicketEditor(String id) {
		ModelAndView view = new ModelAndView("/xpmTicket/ticketEditor");
		try {
			log.info("*****根据ID开始获取付计划款****");
			// A missing ticket or a null fineDate or creationTime throws inside this try; the view
			// is then returned with no "ticket" object.
			Ticket ticket = ticketService.getTicketById(id);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			// The string copies let the template show dates; updateTicket later parses
			// strCreationTime back with the same yyyy-MM-dd HH:mm:ss pattern.
			ticket.setStrFineDate(sdf.format(ticket.getFineDate()));
			ticket.setStrCreationTime(sdf1.format(ticket.getCreationTime()));

			log.info("*****根据ID获取付计划款完成****");

			view.addObject("ticket", ticket);
			String newTime = sdf.format(new Date());// 当前时间
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * 付款计划款页面初始化
	 * 
	 * @return 地址
	 */
	@RequestMapping("/module/xpmTicket/initTicketView")
	public ModelAndView initTicketView(String id) {
		ModelAndView view = new ModelAndView("/xpmTicket/ticketView");
		try {
			log.info("*****根据ID开始获取付计划款****");
			// Loads and formats the ticket exactly as the editor handler does, differing only in
			// the view it renders.
			Ticket ticket = ticketService.getTicketById(id);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			ticket.setStrFineDate(sdf.format(ticket.getFineDate()));
			ticket.setStrCreationTime(sdf1.format(ticket.getCreationTime()));

			log.info("*****根据ID获取付计划款完成****");

			view.addObject("ticket", ticket);

			String newTime = sdf.format(new Date());// 当前时间
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * 获取付款计划款列表数据(根据合同SID)
	 * 
	 * @param request
	 * @param id
	 * @return 付款计划款列表
	 */
	@RequestMapping("/module/xpmContract/queryListTicket")
	@ResponseBody
	public Map<String, Object> queryListTicket(HttpServletRequest request, String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			Ticket ticket = new Ticket();
			SysUserSession sysUser = super.getSysUser(request);
			// Results are limited to the caller's regm and xpmobs ids; only null skips the
			// contract filter, so an empty id is still applied as a filter.
			ticket.setRegmSid(sysUser.getRegmID());
			ticket.setXpmobsSid(sysUser.getXpmobssid());
			if (id != null) {
				ticket.setContractSid(id);
			}
			log.info("*****开始获取付款申请列表*****");
			List<Ticket> list = ticketService.getTicketByParam(ticket);
			log.info("*****获取付款申请列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		// If the session lookup or query throws, the map has no "data" key at all.
		return map;
	}

	/**
	 * 获取付款申请列表数据
	 * 
	 * @param request
	 * @return 付款申请列表
	 */
	@RequestMapping("/module/xpmContract/queryListTicket1")
	@ResponseBody
	public Map<String, Object> queryListTicket1(HttpServletRequest request, String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Starting from an empty list guarantees "data" is always present, empty on failure.
		List<Ticket> list = new ArrayList<Ticket>();
		try {
			Ticket ticket = new Ticket();
			// A blank id or the literal text "undefined" is treated as absent. Unlike
			// queryListTicket, this handler filters only by regm and never by xpmobs.
			if (StrUtil.isNull(id) || "undefined".equals(id)) {
				SysUserSession sysUser = super.getSysUser(request);
				ticket.setRegmSid(sysUser.getRegmID());
			} else {
				SysUserSession sysUser = super.getSysUser(request);
				ticket.setRegmSid(sysUser.getRegmID());
				ticket.setContractSid(id);
			}

			list = ticketService.getTicketByParam(ticket);
		} catch (Exception e) {
			log.info(e.getMessage() + "-----queryListTicket1------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@RequestMapping("/module/xpmContract/findAllTicketByGroupPersonnel")
	@ResponseBody
	public Map<String, Object> findAllTicketByGroupPersonnel(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			Ticket ticket = new Ticket();
			SysUserSession sysUser = super.getSysUser(request);
			log.info("*****开始根据项目成员获取付款申请列表*****");
			// Scoping is left to the service, which receives the whole session object rather than
			// a filter Ticket.
			List<Ticket> list = ticketService.findAllPaymentRequestByGroupPersonnel(sysUser);
			log.info("*****根据项目成员获取付款申请列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****根据项目成员获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 删除付款计划款
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/xpmContract/delTicket")
	@ResponseBody
	public Map<String, Object> delTicket(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			log.info("*****开始删除付计划款数据*****");
			Ticket ticket = ticketService.getTicketById(id);
			// Deletion proceeds only when the ticket exists and its regmSid equals the caller's;
			// otherwise "data" is false and nothing is removed.
			if (ticket == null || !getSysUser(request).getRegmID().equals(ticket.getRegmSid())) {
				map.put("data", false);
				return map;
			}
			ticketService.delTicketById(id);
			log.info("*****删除付计划款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****删除付计划款数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 保存付款计划款
	 * 
	 * @param ticket
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmContract/saveTicket")
	@ResponseBody
	public Map<String, Object> saveTicket(@RequestBody Ticket ticket, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession sysUser = super.getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			// Formatting and reparsing drops milliseconds, so 12:30:45.678 becomes 12:30:45.000,
			// and creation and update times are identical.
			String time = sdf.format(new Date());
			ticket.setCreationTime(sdf.parse(time));
			ticket.setUpdateTime(sdf.parse(time));
			// strFineDate must be yyyy-MM-dd; a missing or malformed value throws here, so nothing
			// is saved and "data" is false.
			ticket.setFineDate(sdf1.parse(ticket.getStrFineDate()));
			ticket.setInputPerson(sysUser.getUsername());
			ticket.setUpdatePerson(sysUser.getUsername());
			ticket.setXpmobsSid(sysUser.getXpmobssid());
			// Owner fields come from the session and overwrite whatever the posted JSON carried.
			ticket.setRegmSid(sysUser.getRegmID());
			// New tickets always start with status "0".
			ticket.setTicketStatus("0");
			log.info("*****开始保存付计划款数据*****");
			ticketService.addTicket(ticket);
			log.info("*****保存付计划款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****保存付计划款数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 修改付款计划款
	 * 
	 * @param ticket
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/xpmContract/updateTicket")
	@ResponseBody
	public Map<String, Object> updateTicket(@RequestBody Ticket ticket, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession sysUser = super.getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

			String time = sdf.format(new Date());
			// Only the update time and update person are refreshed; inputPerson and ticketStatus
			// are taken as posted.
			ticket.setUpdateTime(sdf.parse(time));
			ticket.setUpdatePerson(sysUser.getUsername());
			ticket.setFineDate(sdf1.parse(ticket.getStrFineDate()));
			ticket.setXpmobsSid(sysUser.getXpmobssid());
			// regmSid is replaced from the session, so a payload cannot move a ticket to another
			// regm.
			ticket.setRegmSid(sysUser.getRegmID());

			// creationTime is rebuilt from the string the editor page was given; if the client
			// omits or reformats it, parsing fails and the update is skipped.
			ticket.setCreationTime(sdf.parse(ticket.getStrCreationTime()));

			log.info("*****开始修改付计划款数据*****");
			ticketService.updateTicket(ticket);
			log.info("*****修改付计划款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****修改付计划款数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 
	 * <p>
	 * 付款申请提交计划
	 * </p>
	 * 
	 * @param request
	 * @param parm
	 * @return Map<String, Object>
	 */
	@SystemControllerLog(description = "xpm_ticket|申请提交")
	@RequestMapping("/module/xpmTicket/stratWorkFlow")
	@ResponseBody
	public Map<String, Object> stratWorkFlow(HttpServletRequest request, @RequestBody Map<String, String> parm) {
		Map<String, Object> rma = new HashMap<String, Object>();
		try {
			// The request body must carry humanSid (the assignee), ywid (the ticket id) and
			// description; an unknown human or ticket causes a NullPointerException and a FAILURE
			// result.
			XpmUser xpmUser = xpmHumanService.findXpmUserByHID(parm.get("humanSid"));
			SysUserSession user = super.getSysUser(request);
			Ticket ticket = ticketService.getTicketById(parm.get("ywid"));
			Map<String, Object> map = new HashMap<String, Object>();
			// The workflow is keyed by the fixed table name plus the ticket id, and the selected
			// user becomes the assignee.
			map.put("tableName", "xpm_ticket");
			map.put("businessName", ticket.getDocumentName());
			map.put("businessKey", parm.get("ywid"));
			map.put("assigneeOrRole", xpmUser.getUserCode());
			map.put("owner", user.getUsercode());
			map.put("description", parm.get("description"));
			map.put("xpmobsSid", user.getXpmobssid());
			map.put("regmId", user.getRegmID());
			map.put("assigneeOrRoleName", xpmUser.getUserName());
			map.put("ownerName", user.getUsername());
			// "returnstr" carries the service's boolean result, while "data" reports SUCCESS
			// whenever no exception occurred, even if that boolean is false.
			boolean b = ticketService.stratWorkFlow(map, ticket);
			rma.put("returnstr", b);
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmProject----\n");
			e.printStackTrace();
		}
		return rma;
	}
}
