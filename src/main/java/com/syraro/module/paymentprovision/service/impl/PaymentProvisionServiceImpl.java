/*
 * Implements the payment provision service by forwarding each call unchanged to the injected
 * PaymentProvisionDao, with no validation or extra logic in between. Any query building,
 * persistence and id handling happens in that DAO and its base class.
 */
package com.syraro.module.paymentprovision.service.impl;

import com.syraro.module.paymentprovision.dao.PaymentProvisionDao;
import com.syraro.module.paymentprovision.model.PaymentProvision;
import com.syraro.module.paymentprovision.service.IPaymentProvisionService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("paymentProvisionService")
public class PaymentProvisionServiceImpl implements IPaymentProvisionService {

	@Resource(name = "paymentProvisionDao")
	private PaymentProvisionDao paymentProvisionDao;

	@Override
	public List<PaymentProvision> getPaymentProvisionByParam(Object param) {
		// param is passed through as is; the DAO's findAllByParam decides what type it must be.
		return paymentProvisionDao.findAllByParam(param);
	}

	@Override
	public List<PaymentProvision> getPaymentProvisionAll() {
		return paymentProvisionDao.findAll();
	}

	@Override
	public void updatePaymentProvision(PaymentProvision paymentProvision) {
		paymentProvisionDao.update(paymentProvision);
	}

	@Override
	public void addPaymentProvision(PaymentProvision paymentProvision) {
		paymentProvisionDao.insert(paymentProvision);
	}

	@Override
	public void delPaymentProvisionById(String id) {
		paymentProvisionDao.deleteById(id);
	}

	@Override
	public PaymentProvision getPaymentProvisionById(String id) {
		return paymentProvisionDao.getById(id);
	}

}
