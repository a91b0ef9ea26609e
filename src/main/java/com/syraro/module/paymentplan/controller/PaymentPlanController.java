/*
 * Serves the payment-plan pages and JSON endpoints under /module/xpmContract. The init methods
 * build a PaymentPlan for the form views, prefilling it from the linked out-contract and turning
 * its Date fields into the string fields the forms show. Save and update read those strings back
 * with the same patterns and stamp audit and tenant fields from the session user from getSysUser.
 * JSON endpoints wrap results in a map under the key "data". Every failure is caught and logged:
 * write endpoints then answer false, and most read endpoints return a map with no data key.
 */
package com.syraro.module.paymentplan.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.paymentplan.model.ContractPayPlan;
import com.syraro.module.paymentplan.model.PaymentPlan;
import com.syraro.module.paymentplan.service.IPaymentPlanService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.StrUtil;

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

@Controller
public class PaymentPlanController extends BaseController {

	@Resource(name = "paymentPlanService")
	private IPaymentPlanService paymentPlanService;

	@Resource(name = "outcontractService")
	private IOutcontractService outcontractService;

	@Resource
	private XpmCoderuleService xpmCoderuleService;

	private static Log log = LogFactory.getLog(PaymentPlanController.class);

	/**
	 * A plain page route that returns only a view name and adds no model data.
	 */
	@RequestMapping("/module/xpmContract/gotoPayPlanList")
	public String gotoPayPlanList() {
		return "/xpmContract/paymentPlanTop";
	}

	@RequestMapping("/module/xpmContract/gotoPayPlan")
	public String gotoPayPlan() {
		return "/xpmPaymentPlan/paymentPlan";
	}
	
	/**
	 * Builds a new plan whose contract sid is the given id, with a batch number and a generated
	 * bill code. The contract's code, name and amount are copied only when each is non-null, so a
	 * missing contract still gives a form with sid, batch and bill code set.
	 */
	@RequestMapping("/module/xpmContract/initPaymentPlanAdd")
	public ModelAndView initPaymentPlanAdd(String id){
		ModelAndView mav = new ModelAndView("/xpmContract/paymentPlanAdd");
		PaymentPlan pp = new PaymentPlan();
		Outcontract oc = outcontractService.findOutcontractId(id);
		pp.setContractSid(id);
		// Example: if getMaxId returns 3 for this contract, the batch is the string "3".
		pp.setPaymentBatch(String.valueOf(paymentPlanService.getMaxId(id)));
		if (oc != null) {
			if (oc.getContractCode() != null) {
				pp.setContractCode(oc.getContractCode());
			}
			if (oc.getContractName() != null) {
				pp.setContractName(oc.getContractName());
			}
			if (oc.getContractAmount() != null) {
				pp.setContractAmount(oc.getContractAmount());
			}
		}
		String ruleCode = xpmCoderuleService.getCustomRule("FKJH", 6);
		// The prefix is joined to the rule result, so a result of "000012" gives the bill code
		// "FKJH000012".
		pp.setBillCode("FKJH" + ruleCode);
		mav.addObject("paymentPlan",pp);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String newTime = sdf.format(new Date());
		mav.addObject("newTime",newTime);// 获取当前日期
		return mav;
	}
	
	/**
	 * Sets the same fields as initPaymentPlanAdd but for the xpmPaymentPlan view; here the batch
	 * and bill code are set before the contract lookup.
	 */
	@RequestMapping("/module/xpmContract/initPaymentPlanAdd2")
	public ModelAndView initPaymentPlanAdd2(String id){
		ModelAndView mav = new ModelAndView("/xpmPaymentPlan/paymentPlanAdd");
		PaymentPlan pp = new PaymentPlan();
		pp.setPaymentBatch(String.valueOf(paymentPlanService.getMaxId(id)));
		String ruleCode = xpmCoderuleService.getCustomRule("FKJH", 6);
		pp.setBillCode("FKJH" + ruleCode);
		Outcontract oc = outcontractService.findOutcontractId(id);
		pp.setContractSid(id);
		if (oc != null) {
			if (oc.getContractCode() != null) {
				pp.setContractCode(oc.getContractCode());
			}
			if (oc.getContractName() != null) {
				pp.setContractName(oc.getContractName());
			}
			if (oc.getContractAmount() != null) {
				pp.setContractAmount(oc.getContractAmount());
			}
		}
		mav.addObject("paymentPlan", pp);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String newTime = sdf.format(new Date());
		mav.addObject("newTime",newTime);// 获取当前日期
		return mav;
	}

	/**
	 * Loads a plan for editing and fills the string fields the form uses: the plan date as
	 * yyyy-MM-dd, skipped when null, and the creation time as yyyy-MM-dd HH:mm:ss, which
	 * updatePaymentPlan later parses back with the same patterns. The contract amount comes from
	 * the linked contract, not from the stored plan.
	 */
	@RequestMapping("/module/xpmContract/initPaymentPlanEditor")
	public ModelAndView initPaymentPlanEditor(String id) {
		ModelAndView mav = new ModelAndView("/xpmPaymentPlan/paymentPlanEditor");
		try {
			log.info("*****根据ID开始获取付计划款****");
			PaymentPlan p = paymentPlanService.getPaymentPlanById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if(p.getPlanDate()!=null){
				p.setStrPlanDate(sdf.format(p.getPlanDate()));
			}
			Outcontract oc=outcontractService.findOutcontractId(p.getContractSid());
			p.setContractAmount(oc.getContractAmount());
			p.setStrCreationTime(sdf2.format(p.getCreationTime()));
			
			log.info("*****根据ID获取付计划款完成****");
			mav.addObject("paymentPlan", p);
			String newTime = sdf.format(new Date());
			mav.addObject("newTime",newTime);// 获取当前日期
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return mav;
	}
	
	/**
	 * Same as initPaymentPlanEditor but for the xpmContract view, and the plan date is formatted
	 * with no null check, so a plan without one ends in the catch branch.
	 */
	@RequestMapping("/module/xpmContract/initPayPlanEditor")
	public ModelAndView initPayPlanEditor(String id) {
		ModelAndView mav = new ModelAndView("/xpmContract/paymentPlanEditor");
		try {
			log.info("*****根据ID开始获取付计划款****");
			PaymentPlan p = paymentPlanService.getPaymentPlanById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			p.setStrPlanDate(sdf.format(p.getPlanDate()));
			Outcontract oc = outcontractService.findOutcontractId(p.getContractSid());
			p.setContractAmount(oc.getContractAmount());
			p.setStrCreationTime(sdf2.format(p.getCreationTime()));
			
			log.info("*****根据ID获取付计划款完成****");
			mav.addObject("paymentPlan", p);
			String newTime = sdf.format(new Date());
			mav.addObject("newTime",newTime);// 获取当前日期
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return mav;
	}
	
	/**
	 * A read-only view: it formats both dates but does not load the contract, so the amount shown
	 * is whatever the stored plan holds.
	 */
	@RequestMapping("/module/xpmContract/initPaymentPlanView")
	public ModelAndView initPaymentPlanView(String id) {
		ModelAndView mav = new ModelAndView("/xpmPaymentPlan/paymentPlanView");
		try {
			log.info("*****根据ID开始获取付计划款****");
			PaymentPlan p = paymentPlanService.getPaymentPlanById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			p.setStrPlanDate(sdf.format(p.getPlanDate()));
			p.setStrCreationTime(sdf2.format(p.getCreationTime()));
			
			log.info("*****根据ID获取付计划款完成****");
			mav.addObject("paymentPlan", p);
			String newTime = sdf.format(new Date());
			mav.addObject("newTime",newTime);// 获取当前日期
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return mav;
	}
	
	/**
	 * Passes a PaymentPlan that holds only the contract sid as the query parameter; if the query
	 * fails, the map has no data key.
	 */
	@RequestMapping("/module/xpmContract/queryListPaymentPlan")
	@ResponseBody
	public Map<String, Object> queryListPaymentPlan(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			PaymentPlan p = new PaymentPlan();
			p.setContractSid(id);
			log.info("*****开始获取付款计划列表*****");
			List<PaymentPlan> list = paymentPlanService.getPaymentPlanByParam(p);
			log.info("*****获取付款计划列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Deletes only when the plan exists and its regmSid equals the session user's regmID;
	 * otherwise data is false and nothing is removed.
	 */
	@RequestMapping("/module/xpmContract/delPaymentPlan")
	@ResponseBody
	public Map<String, Object> delPaymentPlan(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			log.info("*****开始删除付计划款数据*****");
			PaymentPlan paymentPlan = paymentPlanService.getPaymentPlanById(id);
			// The null test comes first so that short-circuit evaluation never calls getRegmSid on
			// a missing plan.
			if (paymentPlan == null || !getSysUser(request).getRegmID().equals(paymentPlan.getRegmSid())) {
				map.put("data", false);
				return map;
			}
			paymentPlanService.delPaymentPlanById(id);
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
	 * Completes a posted plan before the insert. It parses strPlanDate (yyyy-MM-dd) into planDate,
	 * stamps both timestamps and both person fields, and sets regmSid and xpmobsSid from the
	 * session, replacing any values sent in the body. A null or unparsable plan date string
	 * throws, and the response is data false.
	 */
	@RequestMapping("/module/xpmContract/savePaymentPlan")
	@ResponseBody
	public Map<String, Object> savePaymentPlan(@RequestBody PaymentPlan paymentPlan, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			// The current time is formatted and then parsed back, so the creation and update times
			// are identical and keep whole seconds only, with milliseconds dropped.
			String str = sdf.format(new Date());

			paymentPlan.setPlanDate(sdf2.parse(paymentPlan.getStrPlanDate()));
			
			paymentPlan.setCreationTime(sdf.parse(str));
			paymentPlan.setUpdateTime(sdf.parse(str));
			paymentPlan.setInputPerson(user.getUsername());
			paymentPlan.setUpdatePerson(user.getUsername());
			paymentPlan.setRegmSid(user.getRegmID());
			paymentPlan.setXpmobsSid(user.getXpmobssid());

			log.info("*****开始保存付计划款数据*****");
			paymentPlanService.addPaymentPlan(paymentPlan);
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
	 * Mirrors save for an edited plan. The update time is now, cut to seconds the same way, and
	 * the creation time is parsed from the strCreationTime string the editor produced. inputPerson
	 * stays as posted, while regmSid and xpmobsSid are overwritten from the session user.
	 */
	@RequestMapping("/module/xpmContract/updatePaymentPlan")
	@ResponseBody
	public Map<String, Object> updatePaymentPlan(@RequestBody PaymentPlan paymentPlan, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			String str = sdf.format(new Date());
			paymentPlan.setUpdateTime(sdf.parse(str));
			paymentPlan.setPlanDate(sdf2.parse(paymentPlan.getStrPlanDate()));
			// If strCreationTime is missing or not in yyyy-MM-dd HH:mm:ss form, parsing throws and
			// nothing is updated.
			paymentPlan.setCreationTime(sdf.parse(paymentPlan.getStrCreationTime()));
			
			paymentPlan.setUpdatePerson(user.getUsername());
			paymentPlan.setRegmSid(user.getRegmID());
			paymentPlan.setXpmobsSid(user.getXpmobssid());

			log.info("*****开始修改付计划款数据*****");
			paymentPlanService.updatePaymentPlan(paymentPlan);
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
	 * Passes the contract id and the session user to the service, which decides how the user
	 * narrows the result; a failure leaves the map with no data key.
	 */
	@RequestMapping("/module/xpmContract/getContractPayPlan")
	@ResponseBody
	public Map<String, Object> getContractPayPlan(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession user = getSysUser(request);
			log.info("*****开始获取合同付款计划列表*****");
			List<ContractPayPlan> list=paymentPlanService.getContractPayPlan(id,user);
			log.info("*****获取合同付款计划列表完成*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取合同计划数据列表异常*****" + e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * Lists plans for the session user's regmID, narrowed to the given contract only when
	 * StrUtil.isNull rejects the id and the id is not the literal "undefined". Unlike the other
	 * list endpoints, data is always present: an empty list when the query fails.
	 */
	@RequestMapping("/module/xpmContract/getContractPayPlan1")
	@ResponseBody
	public Map<String, Object> getContractPayPlan1(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<PaymentPlan> list=new ArrayList<PaymentPlan>();
		try {
			PaymentPlan t=new PaymentPlan();
			if (StrUtil.isNull(id) || "undefined".equals(id)) {
				SysUserSession s = getSysUser(request);
				t.setRegmSid(s.getRegmID());
			} else {
				t.setRegmSid(getSysUser(request).getRegmID());
				t.setContractSid(id);
			}
			list = paymentPlanService.getPaymentPlanByParam(t);
		} catch (Exception e) {
			log.info(e.getMessage()+"--------getContractPayPlan1--------");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	/**
	 * Calls getContractPayPlanByList with the raw id instead of building the parameter object that
	 * queryListPaymentPlan uses.
	 */
	@RequestMapping("/module/xpmContract/queryListPayPlan")
	@ResponseBody
	public Map<String, Object> queryListPayPlan(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			log.info("*****开始获取付款计划列表*****");
			List<PaymentPlan> list = paymentPlanService.getContractPayPlanByList(id);
			log.info("*****获取付款计划列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
}
