/*
 * Implements the payment plan service mostly by passing calls straight to PaymentPlanDao.
 * PaymentRequestDao is used only to find plan ids that payment requests already reference. Only
 * getContractPayPlanByList adds logic of its own: it gathers those ids and asks the DAO for the
 * contract's remaining plans.
 */
package com.syraro.module.paymentplan.service.impl;

import com.syraro.module.paymentplan.dao.PaymentPlanDao;
import com.syraro.module.paymentplan.model.ContractPayPlan;
import com.syraro.module.paymentplan.model.PaymentPlan;
import com.syraro.module.paymentplan.service.IPaymentPlanService;
import com.syraro.module.paymentrequest.dao.PaymentRequestDao;
import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("paymentPlanService")
public class PaymentPlanServiceImpl implements IPaymentPlanService {
	@Resource(name="paymentPlanDao")
	private PaymentPlanDao paymentPlanDao;
	
	@Resource
	private PaymentRequestDao paymentRequestDao;

	@Override
	public List<PaymentPlan> getPaymentPlanByParam(Object paymentPlan) {
		return paymentPlanDao.findAllByParam(paymentPlan);
	}

	@Override
	public List<PaymentPlan> getPaymentPlanAll() {
		return paymentPlanDao.findAll();
	}

	@Override
	public void updatePaymentPlan(PaymentPlan paymentPlan) {
		paymentPlanDao.update(paymentPlan);
	}

	@Override
	public void addPaymentPlan(PaymentPlan paymentPlan) {
		paymentPlanDao.insert(paymentPlan);
	}

	@Override
	public void delPaymentPlanById(String id) {
		paymentPlanDao.deleteById(id);
	}

	@Override
	public PaymentPlan getPaymentPlanById(String id) {
		return paymentPlanDao.getById(id);
	}

	@Override
	public List<ContractPayPlan> getContractPayPlan(String id,SysUserSession user) {
		return paymentPlanDao.getContractPayPlan(id,user);
	}

	@Override
	public List<PaymentPlan> getContractPayPlanByList(String outContractSid) {
		List<PaymentRequest> list = paymentRequestDao.getPayPlanId();
		// 已被付款申请引用的付款计划ID列表
		List<String> idList=new ArrayList<String>();
		// With no referenced ids the list gets a single empty string, so the DAO's not in(:ids)
		// never receives an empty list. In that case no plan with a non-empty id is filtered out.
		if(list.size()>0){
			for(int i=0;i<list.size();i++){
				// Each element is converted to text with String.valueOf, so an element's string
				// form must equal the plan id it stands for.
				idList.add(String.valueOf(list.get(i)));
			}
		}else{
			idList.add("");
		}

		return paymentPlanDao.getContractPayPlanByList(idList,outContractSid);
	}

	@Override
	public Integer getMaxId(String outContractSid) {
		
		return paymentPlanDao.getMaxId(outContractSid);
	}
	

}
