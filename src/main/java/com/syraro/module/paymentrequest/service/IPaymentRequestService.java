package com.syraro.module.paymentrequest.service;

import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

/**
 * 付款申请Service
 */
public interface IPaymentRequestService {
	/***
	 * 根据参数获取全部付款申请单
	 * @param param
	 * @return List<PaymentRequest>
	 */
	public List<PaymentRequest> getPaymentRequestByParam(Object param);
	/***
	 * 获取全部付款申请单
	 * @return List<PaymentRequest>
	 */
	public List<PaymentRequest> getPaymentRequestAll();
	
	/**
	 * 更新付款申请单
	 * @param paymentRequest
	 */
	public void updatePaymentRequest(PaymentRequest paymentRequest)throws Exception;

	/***
	 * 添加付款申请单
	 * @param paymentRequest
	 */
	public void addPaymentRequest(PaymentRequest paymentRequest)throws Exception;
	
	/**
	 * 根据付款申请单Id删除付款申请单
	 * @param id
	 */
	public void delPaymentRequestById(String id);
	
	/**
	 * Looks up one request by its primary key, paymentRequestSid. The id is passed straight to the
	 * DAO's getById, the same lookup updateBusiness uses, where a null result means no such
	 * request.
	 */
	public PaymentRequest getPaymentRequestById(String id);
	
	/**
	 * 启动工作流程
	 * @param map
	 * @param paymentRequest
	 * @return boolean
	 */
	public boolean stratWorkFlow(Map<String, Object> map,PaymentRequest paymentRequest);

	/**
	 * 查询补充付款申请单
	 * @param contractSid 合同SID
	 * @param regmSid  结算SID
	 * @param xpmobsSid   验收节点SID
	 * @return List<PaymentRequest>
	 */
	public List<PaymentRequest> getPaymentRequest(String contractSid,
			String regmSid, String xpmobsSid);
	/**
	 * 本人所属项目组的“付款申请单”
	 */
	public List<PaymentRequest> findAllPaymentRequestByGroupPersonnel(SysUserSession user);
}
