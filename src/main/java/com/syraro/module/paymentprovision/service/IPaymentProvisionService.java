/*
 * Declares the payment provision operations callers rely on: query by a parameter object, list
 * all, look up by id, add, update and delete by id.
 */
package com.syraro.module.paymentprovision.service;

import com.syraro.module.paymentprovision.model.PaymentProvision;

import java.util.List;

public interface IPaymentProvisionService {
	public List<PaymentProvision> getPaymentProvisionByParam(Object param);

	public List<PaymentProvision> getPaymentProvisionAll();

	public void updatePaymentProvision(PaymentProvision paymentProvision);

	public void addPaymentProvision(PaymentProvision paymentProvision);

	public void delPaymentProvisionById(String id);

	public PaymentProvision getPaymentProvisionById(String id);
}
