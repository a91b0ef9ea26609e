/*
 * Serves the payment request screens for outbound contracts and their JSON data calls. Navigation
 * handlers return view names. The init handlers build or load a PaymentRequest and turn its
 * amounts into plain-text strings for the form. The list and query handlers scope their filters by
 * the session's regm and xpmobs ids. Save, update and delete change stored records, and
 * stratWorkFlow sends a request into approval. The only shared state is the injected services and
 * a static logger, and each JSON handler catches every exception and reports through its "data"
 * entry.
 */
package com.syraro.module.paymentrequest.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.paymentplan.model.PaymentPlan;
import com.syraro.module.paymentplan.service.IPaymentPlanService;
import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.paymentrequest.service.IPaymentRequestService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.ticket.controller.TicketController;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.StrUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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

/**
 * 付款申请Controller
 */
@Controller
public class PaymentRequestController extends BaseController {
	@Resource
	private XpmProjectService xpmProjectService;

	@Resource
	private IWorkFlowService iWorkFlowService;

	/**
	 * Used only by stratWorkFlow, to turn the approver's human sid from the modal into an XpmUser
	 * whose code and name go into the workflow parameters.
	 */
	@Resource
	private XpmHumanService xpmHumanService;

	/**
	 * Resolved by bean name; supplies the contract whose amounts, party B and bank details prefill
	 * a new request.
	 */
	@Resource(name = "outcontractService")
	private IOutcontractService outcontractService;

	@Resource(name = "paymentRequestService")
	private IPaymentRequestService paymentRequestService;

	/**
	 * Supplies the planned amount when a new request is opened from a payment plan.
	 */
	@Resource(name = "paymentPlanService")
	private IPaymentPlanService paymentPlanService;

	/**
	 * Produces the variable part of the document code assigned each time the add form is opened.
	 */
	@Resource
	private XpmCoderuleService xpmCoderuleService;
	
	/**
	 * Static and shared by all requests; its log category is TicketController, so this
	 * controller's messages appear under that name.
	 */
	private static Log log = LogFactory.getLog(TicketController.class);
	/**
	 * 跳到付款申请单列表
	 * 
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/gotoPaymentRequestlist")
	public String gotoContract() {
		// Only a logical view name for Spring's view resolver; no model data is added, so the page
		// loads its rows through the JSON endpoints below.
		return "/xpmContract/paymentRequestlist";
	}

	/**
	 * 跳到付款申请（形式发票）列表
	 * 
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/gotoPayReques")
	public String gotoPayReques() {
		return "/xpmContract/paymentRequest";
	}

	/**
	 * 跳到付款申请（基础数据）页面
	 * 
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/gotoPaymentrequest")
	public String gotoPaymentrequest() {
		return "/xpmContract/prepaymentRequisition";
	}

	/**
	 * 跳到付款申请选择页面(modal)
	 * 
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/gotoPayRequest")
	public String gotoPayRequest() {
		return "/xpmPaymentRequest/payRequest";
	}

	/**
	 * 根据ID初始化付款计划款的全部信息
	 * 
	 * @param id
	 * @param paymentPlanSid
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/initPaymentRequestAdd")
	public ModelAndView initpaymentRequestAdd(String id, String paymentPlanSid) {
		// Builds a new, unsaved request for the add form; nothing is persisted until the form
		// posts it back to savePaymentRequest.
		ModelAndView view = new ModelAndView("/xpmPaymentRequest/payRequestAdd");
		PaymentRequest paymentRequest = new PaymentRequest();
		// Set from the raw parameter first, so the form keeps the plan sid even when no plan is
		// found and the block below is skipped.
		paymentRequest.setPaymentPlanSid(paymentPlanSid);
		PaymentPlan paymentPlan = paymentPlanService.getPaymentPlanById(paymentPlanSid);
		if (paymentPlan != null) {
			paymentRequest.setPaymentPlanSid(paymentPlan.getPaymentPlanSid());
			// There is no try block here, so a non-numeric planned amount makes BigDecimal throw
			// and the exception propagates out of the handler; toPlainString keeps values such as
			// 1E+5 readable as 100000.
			BigDecimal plannedAmount = new BigDecimal(paymentPlan.getStrPlannedAmount());
			String strPaymentAmount = plannedAmount.toPlainString();
			paymentRequest.setStrPaymentAmount(strPaymentAmount);
		}
		Outcontract outcontract = outcontractService.findOutcontractId(id);
		// The sid is assigned now, before the record exists, and travels with the form body so the
		// saved record keeps this UUID.
		paymentRequest.setPaymentRequestSid(CodeGenerator.getUUID());
		paymentRequest.setContractSid(id);

		if (outcontract != null) {
			paymentRequest.setContractCode(outcontract.getContractCode());
			paymentRequest.setContractName(outcontract.getContractName());
			// The outstanding amount is the contract amount minus the amount already paid, for
			// example a contract of 100000 with 30000 paid gives 70000.
			BigDecimal strAmountOmitted = new BigDecimal(outcontract.getContractAmount())
					.subtract(new BigDecimal(outcontract.getAmountPaid()));
			String plannedAmount = strAmountOmitted.toPlainString();
			paymentRequest.setStrAmountOmitted(plannedAmount);
			BigDecimal strAmountPaid = new BigDecimal(outcontract.getAmountPaid());
			String amountPaid = strAmountPaid.toPlainString();
			paymentRequest.setStrAmountPaid(amountPaid);
			// Party B of the contract is both payee and account holder name.
			paymentRequest.setPayee(outcontract.getPartyB());
			paymentRequest.setAccountName(outcontract.getPartyB());
			// The account is copied only when the contract has one; otherwise the new request
			// keeps its default account value.
			if (outcontract.getAccountNumberB() != null) {
				paymentRequest.setAccount(outcontract.getAccountNumberB());
			}
			paymentRequest.setBankOfDeposit(outcontract.getBankOfDepositB());
		}
		// Called on every form open, whether or not the form is later saved; the result is
		// appended to the "FKSQ" prefix.
		String directorycode = xpmCoderuleService.getCustomRule("FKSQ", 6);
		String documentCode = "FKSQ" + directorycode;
		paymentRequest.setDocumentCode(documentCode);
		// Every request created through this form starts with payment type "1".
		paymentRequest.setPaymentType("1");

		view.addObject("paymentRequest", paymentRequest);
		return view;
	}

	/**
	 * 根据id打开付款申请（形式发票）详情页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmPaymentRequest/initpaymentRequestEditor")
	public ModelAndView initpaymentRequestEditor(String id) {
		// Loads an existing request for editing; any failure is logged and the view is still
		// returned, just without the paymentRequest and newTime objects.
		ModelAndView view = new ModelAndView("/xpmPaymentRequest/paymentRequestEdtor");
		try {
			log.info("*****根据ID开始获取付计划款****");
			// A missing id yields no record, and the NullPointerException on the next access is
			// caught below.
			PaymentRequest paymentRequest = paymentRequestService.getPaymentRequestById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Going through String.valueOf and BigDecimal turns a double printed as 1.0E7 into the
			// plain text 10000000, and 1500.5 stays 1500.5.
			BigDecimal paymentAmount = new BigDecimal(String.valueOf(paymentRequest.getPaymentAmount()));
			paymentRequest.setStrPaymentAmount(paymentAmount.toPlainString());
			BigDecimal amountPaid = new BigDecimal(String.valueOf(paymentRequest.getAmountPaid()));
			paymentRequest.setStrAmountPaid(amountPaid.toPlainString());
			BigDecimal amountOmitted = new BigDecimal(String.valueOf(paymentRequest.getAmountOmitted()));
			paymentRequest.setStrAmountOmitted(amountOmitted.toPlainString());
			// Formatted with seconds because updatePaymentRequest parses strCreationTime back with
			// the same pattern; a null creation time throws here and the model stays empty.
			paymentRequest.setStrCreationTime(sdf1.format(paymentRequest.getCreationTime()));
			log.info("*****根据ID获取付计划款完成****");
			view.addObject("paymentRequest", paymentRequest);
			// Today's date as yyyy-MM-dd, for the page to show as the current date.
			String newTime = sdf.format(new Date());
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * 查看付款申请详情页面
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmPaymentRequest/initPaymentRequestView")
	public ModelAndView initPaymentRequestView(String id) {
		// Same loading and formatting steps as initpaymentRequestEditor, but rendered by the
		// read-only view template.
		ModelAndView view = new ModelAndView("/xpmPaymentRequest/paymentRequestView");
		try {
			log.info("*****根据ID开始获取付计划款****");
			PaymentRequest paymentRequest = paymentRequestService.getPaymentRequestById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			BigDecimal paymentAmount = new BigDecimal(String.valueOf(paymentRequest.getPaymentAmount()));
			paymentRequest.setStrPaymentAmount(paymentAmount.toPlainString());
			BigDecimal amountPaid = new BigDecimal(String.valueOf(paymentRequest.getAmountPaid()));
			paymentRequest.setStrAmountPaid(amountPaid.toPlainString());
			BigDecimal amountOmitted = new BigDecimal(String.valueOf(paymentRequest.getAmountOmitted()));
			paymentRequest.setStrAmountOmitted(amountOmitted.toPlainString());
			paymentRequest.setStrCreationTime(sdf1.format(paymentRequest.getCreationTime()));
			log.info("*****根据ID获取付计划款完成****");
			view.addObject("paymentRequest", paymentRequest);
			String newTime = sdf.format(new Date());
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * 获取全部付款申请单列表
	 * 
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/queryListPaymentRequest")
	@ResponseBody
	public Map<String, Object> queryListPaymentRequest(HttpServletRequest request, String id) {

		// On any exception the map is returned without a "data" key.
		Map<String, Object> map = new HashMap<>();

		try {
			PaymentRequest paymentRequest = new PaymentRequest();
			// Tenant and organisation always come from the session, so the list never spans other
			// regm or xpmobs values.
			SysUserSession sysUser = getSysUser(request);
			paymentRequest.setRegmSid(sysUser.getRegmID());
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setContractSid(id);
			log.info("*****开始获取付款申请列表*****");
			List<PaymentRequest> list = paymentRequestService.getPaymentRequestByParam(paymentRequest);
			log.info("*****获取付款申请列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * 获取全部付款申请单列表
	 * 
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/queryListPaymentRequest1")
	@ResponseBody
	public Map<String, Object> queryListPaymentRequest1(HttpServletRequest request, String id) {
		Map<String, Object> map = new HashMap<>();
		// Starts as an empty list so "data" is present, as an empty array, even when the lookup
		// throws.
		List<PaymentRequest> list = new ArrayList<PaymentRequest>();
		try {
			PaymentRequest paymentRequest = new PaymentRequest();
			// A JavaScript client sends the literal "undefined" for an unset id; in that case, or
			// when the id is empty, only the tenant filter applies and every request of that
			// tenant is returned.
			if (StrUtil.isNull(id) || "undefined".equals(id)) {
				SysUserSession sysUser = getSysUser(request);
				// Unlike the other list calls, this one does not filter by the session's xpmobs
				// sid.
				paymentRequest.setRegmSid(sysUser.getRegmID());
			} else {
				SysUserSession sysUser = getSysUser(request);
				paymentRequest.setRegmSid(sysUser.getRegmID());
				paymentRequest.setContractSid(id);
			}

			list = paymentRequestService.getPaymentRequestByParam(paymentRequest);
		} catch (Exception e) {
			log.info(e.getMessage() + "-------queryListPaymentRequest1--------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * 获取全部审批通过的付款申请单列表
	 * 
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/queryListPayRequest")
	@ResponseBody
	public Map<String, Object> queryListPayRequest(HttpServletRequest request, String id) {

		Map<String, Object> map = new HashMap<>();

		try {
			PaymentRequest paymentRequest = new PaymentRequest();
			SysUserSession sysUser = getSysUser(request);
			paymentRequest.setRegmSid(sysUser.getRegmID());
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setContractSid(id);
			paymentRequest.setPaymentRequestStatus("3");
			log.info("*****开始获取付款申请列表*****");
			// The list comes from the service's three-argument lookup: contract id, tenant id and
			// organisation sid.
			List<PaymentRequest> list = paymentRequestService.getPaymentRequest(id, sysUser.getRegmID(), sysUser.getXpmobssid());
			log.info("*****获取付款申请列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * 校验付款申请状态为审批通过的数据是否存在
	 * 
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/getPayRequesInfo")
	@ResponseBody
	public Map<String, Object> getPayRequesInfo(HttpServletRequest request, String id) {

		// Answers true when at least one request with status "3", the approved status named in
		// this method's Javadoc, exists for the contract within the session's tenant and
		// organisation.
		Map<String, Object> map = new HashMap<>();

		try {
			PaymentRequest paymentRequest = new PaymentRequest();
			SysUserSession sysUser = getSysUser(request);
			paymentRequest.setRegmSid(sysUser.getRegmID());
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setContractSid(id);
			paymentRequest.setPaymentRequestStatus("3");
			log.info("*****开始获取付款申请列表*****");
			List<PaymentRequest> list = paymentRequestService.getPaymentRequestByParam(paymentRequest);
			log.info("*****获取付款申请列表完毕*****");
			// An empty result gives false; an exception leaves "data" unset, which the client must
			// not read as false.
			if (list.size() > 0) {
				map.put("data", true);
			} else {
				map.put("data", false);
			}
		} catch (Exception e) {
			log.info("*****获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * 根据条件查询付款申请列表
	 * 
	 * @param request
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/queryPaymentRequestByparm")
	@ResponseBody
	public Map<String, Object> queryPaymentRequestByparm(HttpServletRequest request, String id) {

		// Uses the same filter as getPayRequesInfo but returns the matching rows instead of a
		// flag.
		Map<String, Object> map = new HashMap<>();

		try {
			PaymentRequest paymentRequest = new PaymentRequest();
			SysUserSession sysUser = getSysUser(request);
			paymentRequest.setRegmSid(sysUser.getRegmID());
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setContractSid(id);
			paymentRequest.setPaymentRequestStatus("3");
			log.info("*****开始获取付款申请列表*****");
			List<PaymentRequest> list = paymentRequestService.getPaymentRequestByParam(paymentRequest);
			log.info("*****获取付款申请列表完毕*****");

			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * 删除付款申请列表数据
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/delPaymentRequest")
	@ResponseBody
	public Map<String, Object> delPaymentRequest(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		try {
			log.info("*****开始删除付计划款数据*****");
			SysUserSession sysUser = getSysUser(request);
			// The record is loaded first so its tenant can be compared before anything is removed.
			PaymentRequest paymentRequest = paymentRequestService.getPaymentRequestById(id);
			// Deletion happens only when the record exists and its regm sid equals the session's;
			// otherwise the call returns false and nothing changes.
			if (paymentRequest == null || !sysUser.getRegmID().equals(paymentRequest.getRegmSid())) {
				map.put("data", false);
				return map;
			}
			paymentRequestService.delPaymentRequestById(id);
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
	 * 付计划款数据保存
	 * 
	 * @param paymentRequest
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/savePaymentRequest")
	@ResponseBody
	public Map<String, Object> savePaymentRequest(@RequestBody PaymentRequest paymentRequest,
			HttpServletRequest request) {
		// Persists a request posted from the add form; any failure, including bad amounts, yields
		// data false.
		Map<String, Object> map = new HashMap<>();

		try {
			SysUserSession sysUser = getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Formatting then parsing drops milliseconds, so 10:15:30.789 is stored as 10:15:30,
			// and creation and update times are identical.
			String time = sdf.format(new Date());
			paymentRequest.setCreationTime(sdf.parse(time));
			paymentRequest.setUpdateTime(sdf.parse(time));
			// The form sends amounts as strings; a null string throws NullPointerException and
			// non-numeric text throws NumberFormatException, and both are caught as a failed save.
			paymentRequest.setPaymentAmount(Double.valueOf(paymentRequest.getStrPaymentAmount()));
			paymentRequest.setAmountPaid(Double.valueOf(paymentRequest.getStrAmountPaid()));
			paymentRequest.setAmountOmitted(Double.valueOf(paymentRequest.getStrAmountOmitted()));
			paymentRequest.setInputPerson(sysUser.getUsername());
			paymentRequest.setUpdatePerson(sysUser.getUsername());
			// Tenant and organisation are overwritten from the session, so values sent in the body
			// are ignored.
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setRegmSid(sysUser.getRegmID());
			// New requests always start at status "0", whatever the client sent.
			paymentRequest.setPaymentRequestStatus("0");
			log.info("*****开始保存付计划款数据*****");
			paymentRequestService.addPaymentRequest(paymentRequest);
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
	 * 修改付款申请数据
	 * 
	 * @param paymentRequest
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "/module/xpmContract/updatePaymentRequest")
	@ResponseBody
	public Map<String, Object> updatePaymentRequest(@RequestBody PaymentRequest paymentRequest,
			HttpServletRequest request) {
		// Rewrites a request from the edit form; the update time is refreshed, while status and
		// input person are left as posted.
		Map<String, Object> map = new HashMap<>();
		try {
			SysUserSession sysUser = getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String time = sdf.format(new Date());
			paymentRequest.setUpdateTime(sdf.parse(time));
			// Depends on the yyyy-MM-dd HH:mm:ss text written by the editor; any other format
			// raises ParseException and the update reports false.
			paymentRequest.setCreationTime(sdf.parse(paymentRequest.getStrCreationTime()));
			paymentRequest.setPaymentAmount(Double.valueOf(paymentRequest.getStrPaymentAmount()));
			paymentRequest.setAmountPaid(Double.valueOf(paymentRequest.getStrAmountPaid()));
			paymentRequest.setAmountOmitted(Double.valueOf(paymentRequest.getStrAmountOmitted()));
			// As in save, tenant and organisation are forced from the session.
			paymentRequest.setXpmobsSid(sysUser.getXpmobssid());
			paymentRequest.setRegmSid(sysUser.getRegmID());
			log.info("*****开始修改付计划款数据*****");
			paymentRequestService.updatePaymentRequest(paymentRequest);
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
	 * 根据modal传来的审批人(humanSid)和业务ID(ywid)启动付款申请审批流程
	 * 
	 * @param request
	 * @param parm
	 * @return
	 */

	@SystemControllerLog(description = "xpm_payment_request|申请提交")
	@RequestMapping(value = "/module/xpmPaymentRequest/stratWorkFlow")
	@ResponseBody
	public Map<String, Object> stratWorkFlow(HttpServletRequest request, @RequestBody Map<String, String> parm) {
		// 声明一个return map
		Map<String, Object> rma = new HashMap<String, Object>();

		try {

			// 根据xpm_human的sid 获取 xpm_user 的信息
			XpmUser xpmUser = xpmHumanService.findXpmUserByHID(parm.get("humanSid"));

			// 当前登陆的用户 session
			SysUserSession user = super.getSysUser(request);

			// The request named by ywid supplies the business name; if it is missing, reading its
			// document name fails and the call reports FAILURE.
			PaymentRequest paymentRequest = paymentRequestService.getPaymentRequestById(parm.get("ywid"));

			// 组装参数 业务相关 组织相关
			Map<String, Object> map = new HashMap<String, Object>();
			// class(表)名字
			map.put("tableName", "xpm_payment_request");
			// 文档名字
			map.put("businessName", paymentRequest.getDocumentName());
			// 业务ID
			map.put("businessKey", parm.get("ywid"));
			// 审批人 xpm_user 的 usercode
			map.put("assigneeOrRole", xpmUser.getUserCode());
			// 处理人 登陆人 的 usercode
			map.put("owner", user.getUsercode());
			// 流程任务描述
			map.put("description", parm.get("description"));
			// 组织ID
			map.put("xpmobsSid", user.getXpmobssid());
			// 租户ID
			map.put("regmId", user.getRegmID());

			// 前端显示 组装
			// 审批人 xpm_user 的 username
			map.put("assigneeOrRoleName", xpmUser.getUserName());
			// 处理人 登陆人 的 username
			map.put("ownerName", user.getUsername());

			// The service receives both the parameter map and the loaded entity; its boolean is
			// passed back to the client as returnstr.
			boolean returnstr = paymentRequestService.stratWorkFlow(map,paymentRequest);

			rma.put("returnstr", returnstr);

			// "data" is SUCCESS whenever no exception occurred, even if returnstr is false, so the
			// client must check both values.
			rma.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			rma.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmProject----\n");
			e.printStackTrace();
		}

		return rma;

	}

	/**
	 * Passes the whole session to the service, which decides how the project membership of the
	 * user limits the list.
	 */
	@RequestMapping(value = "/module/xpmContract/findAllPaymentRequestByGroupPersonnel")
	@ResponseBody
	public Map<String, Object> findAllPaymentRequestByGroupPersonnel(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		try {
			SysUserSession SysUser = super.getSysUser(request);
			log.info("*****开始根据项目成员获取付款申请列表*****");
			List<PaymentRequest> list = paymentRequestService.findAllPaymentRequestByGroupPersonnel(SysUser);
			log.info("*****根据项目成员获取付款申请列表完毕*****");
			// As with the other list calls, an exception leaves "data" absent instead of returning
			// an empty list.
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;

	}

}
