/*
 * Stores and queries payment request records through Hibernate, and lets the workflow layer write
 * status changes back through updateBusiness. The base DAO's CRUD calls find records by the
 * paymentRequestSid that getEntityId returns. The custom queries run HQL inside HibernateTemplate
 * callbacks and bind named parameters where they take values. getPaymentRequest differs: its
 * caller must build the NOT IN list text beforehand, as PaymentRequestServiceImpl does.
 */
package com.syraro.module.paymentrequest.dao;

import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.prcess.model.Todo;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * 付款申请Dao层
 *
 */
@Repository("paymentRequestDao")
public class PaymentRequestDao extends BaseHibernateDao<PaymentRequest, String> implements IWorkFlowDao{
	/**
	 * Tells the base DAO which value identifies an entity, here the String primary key
	 * paymentRequestSid.
	 */
	@Override
	public String getEntityId(PaymentRequest entity) {
		return entity.getPaymentRequestSid();
	}

	/**
	 * Default sort fragment, which orders by creationTime ascending.
	 */
	public String getDefaultSortColumn() {
		return PaymentRequest.OUCONTRACT_ORDER_BY_DESC;
	}

	public Class<PaymentRequest> getEntityClass() {
		return PaymentRequest.class;
	}
	/**
	 * Called from the workflow side with a map holding "businessKey", the request id, and "state",
	 * the new status text. When no record has that id, nothing is written and false is returned.
	 * For example, businessKey "R9" with no matching row gives false.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) {
		boolean result = false ;
		String  Id = map.get("businessKey");
		PaymentRequest paymentRequest = (PaymentRequest) getById(Id);
		if (paymentRequest != null) {
			paymentRequest.setPaymentRequestStatus(map.get("state"));
			update(paymentRequest);
			result = true;
		}
		return result;
	}
	/**
	 *	获取全部已关联的paymentPlanSid
	 */
	public List<PaymentRequest> getPayPlanId(){
		// The HQL selects only the paymentPlanSid column, so each list element is one of those id
		// values. Rows whose plan link is null are left out.
		return (List) getHibernateTemplate().execute(new HibernateCallback(){
			String hql = "select p.paymentPlanSid from PaymentRequest p where p.paymentPlanSid IS NOT NULL ";
			@Override
			public Object doInHibernate(Session session)throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				List<Todo> list = query.list();
				return list;
			}
		});
	}
	
	/**
	 *	根据合同获取补充付款申请
	 */
	public List<PaymentRequest> getPaymentRequest(final String list,final String contractSid, final String regmSid, final String xpmobsSid){
		return (List) getHibernateTemplate().execute(new HibernateCallback(){
			// The list argument is spliced into NOT IN as is, so it must already be a quoted,
			// comma-separated, non-empty list. contractSid and the approved status "3" are bound.
			String hql = new StringBuilder(" from PaymentRequest p where p.documentCode NOT IN (").
			        	append(list).append(")  ").append(" and p.contractSid = :contractSid and p.paymentRequestStatus = :status").toString();
			
			@Override
			public Object doInHibernate(Session session)throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				query.setString("contractSid", contractSid);
				query.setString("status", "3");
				List<Todo> list = query.list();
				return list;
			}
		});
	}
	/**
	 * 本人所属项目组的“付款申请单”
	 */
	public List<PaymentRequest> findAllPaymentRequestByGroupPersonnel(final SysUserSession user){
		// The nested subqueries narrow step by step. First come projects where the user's humanSid
		// appears in XpmProjectPersonnel and projectStatus is '3'. Next come contracts on those
		// projects with contractStatus '3'. Last come the payment requests on those contracts,
		// ordered by inputPerson descending.
		StringBuffer hql = new StringBuffer(300);
		hql.append("From PaymentRequest p where p.contractSid in ");
		hql.append("(select o.outContractSid From Outcontract o where o.projSid in ");
		hql.append("(select c.projectSid From XpmProject c where c.projectSid in ");
		hql.append("(select x.projectSid From XpmProjectPersonnel x where x.humanSid = :param) and c.projectStatus='3') and o.contractStatus = '3' )");
		hql.append(" ORDER BY p.inputPerson desc ");
		final String sql = hql.toString();
		return (List) getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session session)throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				// The humanSid is bound as a parameter rather than spliced into the HQL text.
				query.setString("param",user.getHumanSid());
				return query.list();
			}
		});
	}
}
