/*
 * Holds one payment plan row as listed against its contract, and is built by the seven-argument
 * constructor from the select new expression in PaymentPlanDao.getContractPayPlan. The field names
 * do not match what that query feeds them: title carries the plan's conditions, plannedAmount its
 * amount text and contractName its payment ratio.
 */
package com.syraro.module.paymentplan.model;

import java.util.Date;

public class ContractPayPlan {
	private String paymentPlanSid;
	
	private String outContractSid;
	
	public String getPaymentPlanSid() {
		return paymentPlanSid;
	}



	public void setPaymentPlanSid(String paymentPlanSid) {
		this.paymentPlanSid = paymentPlanSid;
	}



	public String getOutContractSid() {
		return outContractSid;
	}



	public void setOutContractSid(String outContractSid) {
		this.outContractSid = outContractSid;
	}



	public String getTitle() {
		return title;
	}



	public void setTitle(String title) {
		this.title = title;
	}



	public String getPlannedAmount() {
		return plannedAmount;
	}



	public void setPlannedAmount(String plannedAmount) {
		this.plannedAmount = plannedAmount;
	}



	public Date getPlanDate() {
		return planDate;
	}



	public void setPlanDate(Date planDate) {
		this.planDate = planDate;
	}



	public Integer getContractName() {
		return contractName;
	}



	public void setContractName(Integer contractName) {
		this.contractName = contractName;
	}




	/**
	 * The argument order must stay aligned with the select list in
	 * PaymentPlanDao.getContractPayPlan, because Hibernate matches constructor arguments by
	 * position and type.
	 */
	public ContractPayPlan(String paymentPlanSid, String outContractSid,String paymentBatch, String title,
			String plannedAmount, Date planDate, Integer contractName) {
		super();
		this.paymentPlanSid = paymentPlanSid;
		this.outContractSid = outContractSid;
		this.paymentBatch = paymentBatch;
		this.title = title;
		this.plannedAmount = plannedAmount;
		this.planDate = planDate;
		this.contractName = contractName;
	}



	private String title;

	private String plannedAmount;
	
	private Date planDate;
	
	private Integer contractName;



	public String getPaymentBatch() {
		return paymentBatch;
	}



	public void setPaymentBatch(String paymentBatch) {
		this.paymentBatch = paymentBatch;
	}



	private String paymentBatch;







	/**
	 * The no-argument constructor is for code that fills the fields through the setters instead.
	 */
	public ContractPayPlan() {
		super();
	}
	
	

}
