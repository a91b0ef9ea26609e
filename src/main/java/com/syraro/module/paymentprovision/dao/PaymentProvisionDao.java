/*
 * Registers PaymentProvision with the shared Hibernate base DAO as the bean paymentProvisionDao,
 * supplying its entity class, its id accessor and a null default sort column.
 */
package com.syraro.module.paymentprovision.dao;

import com.syraro.module.paymentprovision.model.PaymentProvision;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository("paymentProvisionDao")
public class PaymentProvisionDao extends BaseHibernateDao<PaymentProvision, String> {

	@Override
	public String getEntityId(PaymentProvision entity) {
		return entity.getPaymentProvisionSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<PaymentProvision> getEntityClass() {
		return PaymentProvision.class;
	}

}
