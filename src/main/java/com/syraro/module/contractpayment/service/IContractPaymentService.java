/*
 * Declares the contract payment operations: create, update, delete and load by id, search by
 * example, list request codes, a per-user listing, and starting the approval workflow for one
 * payment.
 */
package com.syraro.module.contractpayment.service;

import com.syraro.module.contractpayment.model.ContractPayment;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

public interface IContractPaymentService {
	public List<ContractPayment> getContractPaymentByParam(Object entity);

	public List<ContractPayment> getContractPaymentAll();

	public void updateContractPayment(ContractPayment entity) throws Exception;

	public void addContractPayment(ContractPayment entity) throws Exception;

	public void delContractPaymentById(String id);

	public ContractPayment getContractPaymentById(String id);

	/**
	 * Implementations return whether the workflow started; the implementation shown changes the
	 * payment's state only when it did.
	 */
	public boolean stratWorkFlow(Map<String, Object> map, ContractPayment contractPayment);

	/**
	 * 方法描述 : 查询出合同付款申请所有单号
	 * @return List<ContractPayment>
	 */
	public List<String> getRequestCode();

	/**
	 * 根据条件查询付款申请单
	 * @param user
	 */
	public List<ContractPayment> findAllContractPaymentByGroupPersonnel(SysUserSession user);

}
