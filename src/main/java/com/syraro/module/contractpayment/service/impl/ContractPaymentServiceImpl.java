/*
 * Hands contract payment operations to ContractPaymentDao and adds two steps of its own:
 * attachment files are moved under the payment's id on add and update, and starting a workflow
 * sets the payment's state. Exceptions from the DAO, the workflow service or the attachment
 * service are not caught here and reach the caller.
 */
package com.syraro.module.contractpayment.service.impl;

import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.contractpayment.dao.ContractPaymentDao;
import com.syraro.module.contractpayment.model.ContractPayment;
import com.syraro.module.contractpayment.service.IContractPaymentService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("contractPaymentService")
public class ContractPaymentServiceImpl implements IContractPaymentService {

	@Resource
	private ContractPaymentDao contractPaymentDao;

	@Resource
	private IWorkFlowService iWorkFlowService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;

	@Override
	public List<ContractPayment> getContractPaymentByParam(Object entity) {
		return this.contractPaymentDao.findAllByParam(entity);
	}

	@Override
	public List<ContractPayment> getContractPaymentAll() {
		return this.contractPaymentDao.findAll();
	}

	@Override
	public void updateContractPayment(ContractPayment entity) throws Exception {
		// Attachments are moved before the update, so if moveFile throws, the update is never run.
		this.attachfilesService.moveFile(entity.getContractPaymentSid(), "ContractPayment");
		this.contractPaymentDao.update(entity);
	}

	@Override
	public void addContractPayment(ContractPayment entity) throws Exception {
		// Insert runs first and moveFile second; if moveFile throws, the exception reaches the
		// caller after the insert has already been issued.
		this.contractPaymentDao.insert(entity);
		this.attachfilesService.moveFile(entity.getContractPaymentSid(), "ContractPayment");
	}

	@Override
	public void delContractPaymentById(String id) {
		this.contractPaymentDao.deleteById(id);
	}

	@Override
	public ContractPayment getContractPaymentById(String id) {
		return this.contractPaymentDao.getById(id);
	}

	@Override
	public boolean stratWorkFlow(Map<String, Object> map,ContractPayment contractPayment) {
		// The payment itself is not passed to the workflow service; only the map and a null second
		// argument go there.
		boolean started = this.iWorkFlowService.stratWorkFlow(map, null);
		
		if(started){
			// State "1" is written only after a successful start. Later states arrive through
			// ContractPaymentDao.updateBusiness, where state "3" also adds this payment's amount
			// to the contract's paid total.
			contractPayment.setContractPaymentState("1");
			this.contractPaymentDao.update(contractPayment);
		}
		return started;
	}

	@Override
	public List<String> getRequestCode() {
		return this.contractPaymentDao.getRequestCode();
	}

	@Override
	public List<ContractPayment> findAllContractPaymentByGroupPersonnel(SysUserSession user) {
		return this.contractPaymentDao.findAllContractPaymentByGroupPersonnel(user);
	}

	
	
}
