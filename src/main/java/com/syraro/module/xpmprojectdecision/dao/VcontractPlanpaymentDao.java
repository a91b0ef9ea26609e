/*
 * A Hibernate DAO for VcontractPlanpayment rows. They are identified by paymentPlanSid and sorted
 * by paymentBatch ascending by default, and every query method comes from BaseHibernateDao.
 */
package com.syraro.module.xpmprojectdecision.dao;

import com.syraro.module.xpmprojectdecision.model.VcontractPlanpayment;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

/**  
 *
 * Description: 合同资金实际到款情况汇总
 */
@Repository
public class VcontractPlanpaymentDao extends BaseHibernateDao<VcontractPlanpayment, String> {

	@Override
	public String getEntityId(VcontractPlanpayment entity) {
		return entity.getPaymentPlanSid();
	}
	
	public String getDefaultSortColumn() {
		// The leading and trailing spaces let the text be joined into a query without extra
		// separators.
		return " paymentBatch asc ";
	}
	
	public Class<VcontractPlanpayment> getEntityClass() {
		return VcontractPlanpayment.class;
	}

}
