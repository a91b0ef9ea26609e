/*
 * Spring service that passes payment request calls on to PaymentRequestDao and adds side steps
 * around some of them. After an insert or update, it moves the attachments for the request's id
 * under the "PaymentRequest" category. Starting a workflow marks the request with status "1", but
 * only when the workflow service reports success. The supplementary lookup turns the codes from
 * ContractPaymentDao into a quoted list, which the DAO splices into its NOT IN clause.
 */
package com.syraro.module.paymentrequest.service.impl;

import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.contractpayment.dao.ContractPaymentDao;
import com.syraro.module.paymentrequest.dao.PaymentRequestDao;
import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.paymentrequest.service.IPaymentRequestService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 付款申请Service端实现类
 */
@Service("paymentRequestService")
public class PaymentRequestServiceImpl implements IPaymentRequestService {

	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
	private PaymentRequestDao paymentRequestDao;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private ContractPaymentDao contractPaymentDao;
	
	@Override
	public List<PaymentRequest> getPaymentRequestByParam(Object param) {
		return paymentRequestDao.findAllByParam(param);
	}

	
	@Override
	public List<PaymentRequest> getPaymentRequestAll() {
		return paymentRequestDao.findAll();
	}

	
	@Override
	public void updatePaymentRequest(PaymentRequest paymentRequest)
			throws Exception {
		paymentRequestDao.update(paymentRequest);
		// Runs after the update, so if update throws, no files are moved.
		attachfilesService.moveFile(paymentRequest.getPaymentRequestSid(), "PaymentRequest");
	}

	
	@Override
	public void addPaymentRequest(PaymentRequest paymentRequest)
			throws Exception {
		paymentRequestDao.insert(paymentRequest);
		// Uses the id the entity holds once the insert has run, tying the moved files to this
		// record.
		attachfilesService.moveFile(paymentRequest.getPaymentRequestSid(), "PaymentRequest");
	}

	
	@Override
	public void delPaymentRequestById(String id) {
		paymentRequestDao.deleteById(id);
	}


	@Override
	public PaymentRequest getPaymentRequestById(String id) {
		return paymentRequestDao.getById(id);
	}


	@Override
	public boolean stratWorkFlow(Map<String, Object> map,PaymentRequest paymentRequest) {
		// The second argument is null, so everything the workflow needs must come through the map.
		boolean b = iWorkFlowService.stratWorkFlow(map, null);
		if(b){
			// Saved only on success. When the workflow fails to start, the stored status is left
			// as it was.
			paymentRequest.setPaymentRequestStatus("1");
			paymentRequestDao.update(paymentRequest);
		}
		return b;
	}

	
	@Override
	public List<PaymentRequest> getPaymentRequest(String contractSid,
			String regmSid, String xpmobsSid) {
		List<String> list = contractPaymentDao.getRequestCode();
		String strList = "";
		if(list.size()>0){
			for(int i = 0 ;i<list.size(); i++){
				// Each code is wrapped in single quotes, with any embedded quote doubled, and a
				// comma follows every code but the last. For example, codes A and O'B produce
				// 'A','O''B'.
				strList = strList+"'"+String.valueOf((Object) list.get(i)).replace("'", "''")+"'";
				if(list.size()-i>1){
					strList = strList+",";
				}
			}
		}else{
			// An empty result still yields a valid NOT IN ('') clause. Since no code equals the
			// empty string, no request is excluded.
			strList = "''";
		}
		return paymentRequestDao.getPaymentRequest(strList,contractSid, regmSid, xpmobsSid);
	}

	@Override
	public List<PaymentRequest> findAllPaymentRequestByGroupPersonnel(SysUserSession user) {
		return paymentRequestDao.findAllPaymentRequestByGroupPersonnel(user);
	}

	
}
