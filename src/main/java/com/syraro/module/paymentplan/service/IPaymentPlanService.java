/*
 * Defines the payment plan operations: create, read, update and delete by id or by example, plus
 * the user-scoped listing of contract plans. It also gives a contract's plans not yet referenced
 * by payment requests, and the next batch number for a contract.
 */
package com.syraro.module.paymentplan.service;

import com.syraro.module.paymentplan.model.ContractPayPlan;
import com.syraro.module.paymentplan.model.PaymentPlan;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;

public interface IPaymentPlanService {

	List<PaymentPlan> getPaymentPlanByParam(Object paymentPlan);

	List<PaymentPlan> getPaymentPlanAll();
	
	void updatePaymentPlan(PaymentPlan paymentPlan);
	
	void addPaymentPlan(PaymentPlan paymentPlan);
	
	void delPaymentPlanById(String id); 
	
	PaymentPlan getPaymentPlanById(String id);
	
	public List<ContractPayPlan> getContractPayPlan(final String id,final SysUserSession user);
	
	public List<PaymentPlan> getContractPayPlanByList(final String outContractSid);
	
	public Integer getMaxId(final String outContractSid);

}
