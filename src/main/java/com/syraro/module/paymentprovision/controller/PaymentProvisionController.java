/*
 * Spring MVC endpoints for the add and edit pages of a contract's payment provisions, and for the
 * JSON calls those pages make. The add view presets only the contract id. The edit view loads a
 * saved provision and copies its amount, ratio and creation time into string fields for the form.
 * The JSON methods return a map with the result under the key data, and they catch every exception
 * and log it instead of returning an error status. Save and update parse those string fields back
 * into numbers and dates, so the form must send them in the formats the edit page produced.
 */
package com.syraro.module.paymentprovision.controller;

import com.syraro.module.paymentprovision.model.PaymentProvision;
import com.syraro.module.paymentprovision.service.IPaymentProvisionService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PaymentProvisionController {
	
	@Resource(name="paymentProvisionService")
    private IPaymentProvisionService paymentProvisionService;
	
	private static Log log = LogFactory.getLog(PaymentProvisionController.class);
	
	@RequestMapping("/module/xpmContract/initPaymentProvisionAdd")
    public ModelAndView initPaymentProvisionAdd(String id){
		ModelAndView view = new ModelAndView("/xpmContract/paymentProvisionAdd");
		PaymentProvision paymentProvision = new PaymentProvision();
		paymentProvision.setContractSid(id);
		view.addObject("paymentProvision", paymentProvision);
		return view;
	}
	
	@RequestMapping("/module/xpmContract/initPaymentProvisionEditor")
    public ModelAndView initPaymentProvisionEditor(String id){
		ModelAndView view = new ModelAndView("/xpmContract/paymentProvisionEditor");
		try {
			// Creation time is shown as yyyy-MM-dd HH:mm:ss, the same pattern
			// updatePaymentProvision uses to parse it back. Changing one pattern without the other
			// makes every update fail.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			log.info("*****根据ID开始获取付款条款****");
			PaymentProvision paymentProvision = paymentProvisionService.getPaymentProvisionById(id);
			log.info("*****根据ID获取付款条款完成****");
			paymentProvision.setStrPaymentAmount(String.valueOf(paymentProvision.getPaymentAmount()));
			paymentProvision.setStrPaymentRatio(String.valueOf(paymentProvision.getPaymentRatio()));
			paymentProvision.setStrCreationTime(sdf.format(paymentProvision.getCreationTime()));
			view.addObject("paymentProvision",paymentProvision);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return view;
	}
	
	@RequestMapping("/module/xpmContract/queryListPaymentProvision")
	@ResponseBody
	public Map<String,Object> queryListPaymentProvision(String id) {
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			PaymentProvision paymentProvision = new PaymentProvision();
			paymentProvision.setContractSid(id);
			log.info("*****开始获取付款计划列表*****");
			List<PaymentProvision> list = paymentProvisionService.getPaymentProvisionByParam(paymentProvision);
			log.info("*****获取付款计划列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/xpmContract/delPaymentProvision")
	@ResponseBody
	public Map<String,Object> delPaymentProvision(String id) {
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			log.info("*****开始删除付款条款数据*****");
			paymentProvisionService.delPaymentProvisionById(id);
			log.info("*****删除付款条款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****删除付款条款数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/xpmContract/savePaymentProvision")
	@ResponseBody
	public Map<String,Object> savePaymentProvision(@RequestBody PaymentProvision paymentProvision) {
		Map<String,Object> map = new HashMap<String, Object>();
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Formatting the current time and parsing it back drops the milliseconds, so both
			// timestamps hold whole seconds. For example, 12:00:05.731 is stored as 12:00:05.
			String time = sdf.format(new Date());
			paymentProvision.setCreationTime(sdf.parse(time));
			paymentProvision.setUpdateTime(sdf.parse(time));
			// Amount and ratio arrive as strings, so "1500.50" becomes 1500.5 and "30" becomes 30.
			// A ratio such as "30.5" or a blank amount throws instead, and the reply is data false
			// with nothing saved.
			paymentProvision.setPaymentAmount(Double.valueOf(paymentProvision.getStrPaymentAmount()));
			paymentProvision.setPaymentRatio(Integer.parseInt(paymentProvision.getStrPaymentRatio()));
			log.info("*****开始保存付款条款数据*****");
			paymentProvisionService.addPaymentProvision(paymentProvision);
			log.info("*****保存付款条款数据完成*****");
			map.put("data", true);
		}catch(Exception e){
			map.put("data", false);
			log.info("*****保存付款条款数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	@RequestMapping("/module/xpmContract/updatePaymentProvision")
	@ResponseBody
	public Map<String,Object> updatePaymentProvision(@RequestBody PaymentProvision paymentProvision) {
		Map<String,Object> map = new HashMap<String, Object>();
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String time = sdf.format(new Date());
			paymentProvision.setUpdateTime(sdf.parse(time));
			paymentProvision.setPaymentAmount(Double.valueOf(paymentProvision.getStrPaymentAmount()));
			paymentProvision.setPaymentRatio(Integer.parseInt(paymentProvision.getStrPaymentRatio()));
			// Creation time is not reset on update; it is taken from strCreationTime as sent by
			// the edit page. A missing or differently formatted value makes the whole update fail.
			paymentProvision.setCreationTime(sdf.parse(paymentProvision.getStrCreationTime()));
			log.info("*****开始修改付款条款数据*****");
			paymentProvisionService.updatePaymentProvision(paymentProvision);
			log.info("*****修改付款条款数据完成*****");
			map.put("data", true);
		}catch(Exception e){
			map.put("data", false);
			log.info("*****修改付款条款数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
}
