/*
 * Data access for PaymentPlan entities on top of BaseHibernateDao, which takes its entity class,
 * id and default sort column from the three overrides here. Each extra query runs inside a
 * HibernateTemplate callback. One lists the plans of contracts in projects the session user works
 * on. Two list a contract's plans minus a set of excluded plan ids, and one computes the next
 * batch number for a contract. Each callback keeps its HQL in a field of a fresh anonymous class,
 * so text appended during one call never carries into the next.
 */
package com.syraro.module.paymentplan.dao;

import com.syraro.module.paymentplan.model.ContractPayPlan;
import com.syraro.module.paymentplan.model.PaymentPlan;
import com.syraro.module.prcess.model.Todo;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * 描述：付款计划操作
 */
@Repository("paymentPlanDao")
public class PaymentPlanDao extends BaseHibernateDao<PaymentPlan, String>{
	@Override
	public String getEntityId(PaymentPlan entity) {
		return entity.getPaymentPlanSid();
	}

	public String getDefaultSortColumn() {
		return " paymentBatch asc ";
	}

	public Class<PaymentPlan> getEntityClass() {
		return PaymentPlan.class;
	}
	
	public List<ContractPayPlan> getContractPayPlan(final String id,final SysUserSession user) {
		return (List<ContractPayPlan>) getHibernateTemplate().execute(
				new HibernateCallback() {
	// The constructor expression fills ContractPayPlan by position: conditions becomes title,
	// strPlannedAmount becomes plannedAmount and paymentRatio becomes contractName. Rows are
	// limited to contracts of projects with status '3' whose personnel list contains the user's
	// humanSid.
	private String hql="SELECT new com.syraro.module.paymentplan.model.ContractPayPlan"+
	"(p.paymentPlanSid,o.outContractSid,p.paymentBatch,p.conditions,p.strPlannedAmount,p.planDate,p.paymentRatio )  "+
	"FROM PaymentPlan  p , Outcontract  o "+
	" WHERE p.contractSid = o.outContractSid  and o.outContractSid in ( "+ 
	"SELECT u.outContractSid FROM Outcontract u WHERE u.projSid IN ( " +
	" SELECT c.projectSid FROM XpmProject c WHERE c.projectSid IN(  select x.projectSid From XpmProjectPersonnel x " +
	"where x.humanSid = :param) and c.projectStatus='3') " +
	" ) ";

						public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						 // A null id lists the plans of every such contract, while a non-null id
						 // keeps only that contract's plans. The condition must be appended before
						 // the order by clause, and the binding below is guarded by the same test
						 // so the query is only given names it contains.
						 if(id!=null){
							 hql=hql+" and p.contractSid = :contractSid";
						 }
						 hql=hql+" order by p.creationTime ";
						 Query query = session.createQuery(hql);
						 // user must be non-null, because its humanSid is read here to fill
						 // :param.
						 query.setString("param", user.getHumanSid());
						 if(id!=null){
							 query.setString("contractSid", id);
						 }
						 List<ContractPayPlan> list=query.list();
						 
						return list;
					}
		});
	}
	
	public List<PaymentPlan> getContractPayPlanByList(final String list,final String outContractSid) {
		return (List<PaymentPlan>) getHibernateTemplate().execute(
				new HibernateCallback() {
				// The caller's text is placed inside not in(...) exactly as given, so it must
				// already be a comma-separated list of HQL literals, for example 'a','b'.
				private String hql="from PaymentPlan c where c.paymentPlanSid not in("+list+")  and c.contractSid = :outContractSid";
					
					
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						 
						 Query query = session.createQuery(hql);
						 query.setString("outContractSid", outContractSid);
						 List<Todo> list=query.list();
						 
						return list;
					}
		});
	}
	
	/**
	 * This is the same filter, but the excluded ids are bound as a parameter list. The service
	 * always passes at least one element here.
	 */
	public List<PaymentPlan> getContractPayPlanByList(final List<String> ids,final String outContractSid) {
		return (List<PaymentPlan>) getHibernateTemplate().execute(
				new HibernateCallback() {
				private String hql="from PaymentPlan c where c.paymentPlanSid not in(:ids)  and c.contractSid = :outContractSid";
					
					
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						 
						 Query query = session.createQuery(hql);
						 query.setParameterList("ids", ids);
						 query.setString("outContractSid", outContractSid);
						 List<PaymentPlan> list=query.list();
						 
						return list;
					}
		});
	}
	
	/**
	 * 返回合同下一个付款批次号（当前最大批次加一，无记录时为1）
	 */
	public Integer getMaxId(final String outContractSid) {
		return (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
				private String hql="select max(cast(c.paymentBatch as integer)) as paymentBatch  from PaymentPlan c where 1=1 " +
				" and c.contractSid = :outContractSid";
					
					
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// Example: batches "1", "2" and "10" give a max of 10, so 11 is returned.
						// A contract with no plans makes max() yield null, so 0 + 1 is returned.
						Integer maxId=0;
						Integer Id = null;
						Query query = session.createQuery(hql);
						query.setString("outContractSid", outContractSid);
						// A query failure is only printed and is treated like an empty contract,
						// giving 1. The batch text is cast to a number in SQL, so "10" counts as more than "9".
						try{Id = (Integer) query.list().get(0);
						 
						}catch(Exception e){
							e.printStackTrace();
						}
						if(Id!=null){
							maxId=Id+1; 
						}else{
							maxId=maxId+1;
						}
						 
						
						return maxId;
					}
		});
	}
	
	
}
