package com.syraro.module.contractpayment.dao;

import com.syraro.module.contractpayment.model.ContractPayment;
import com.syraro.module.outcontract.dao.OutcontractDao;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * DAO for contract payments; as an IWorkFlowDao it receives workflow state changes through
 * updateBusiness.
 */
@Repository
public class ContractPaymentDao extends BaseHibernateDao<ContractPayment, String> implements IWorkFlowDao {

	@Resource(name = "outcontractDao")
	private OutcontractDao outcontractDao;

	/**
	 * Reads "businessKey" and "state" from the map. Returns false and changes nothing when no
	 * payment has that id. Otherwise it returns true, and when the state is "3" (approved) it adds
	 * this payment's amount to the contract's paid total.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) {
		boolean result = false;
		String Id = map.get("businessKey");
		ContractPayment contractPayment = this.getById(Id);
		if(contractPayment!=null){
			contractPayment.setContractPaymentState(map.get("state"));
			this.update(contractPayment);
			result = true;
			if(!"3".equals(map.get("state"))){
				return result;
			}
			
			//---修改合同是付款总金额---//
			Outcontract outcontract = this.outcontractDao.getById(contractPayment.getContractSid());
			// Both amounts are stored as text, and Double.valueOf throws on null or non-numeric
			// text. By then the payment's new state has already been passed to update.
			Double contractYF = Double.valueOf(outcontract.getAmountPaid());//合同已付
			Double payment = Double.valueOf(contractPayment.getPayment());//本次付款单金额
			
			// The two amounts are added as decimals (a double sum such as 0.1 + 100 would carry its
			// binary error into the text); toPlainString keeps the text free of exponent notation.
			// For example, 1000 paid plus a 500.5 payment is stored as "1500.5".
			BigDecimal sum = BigDecimal.valueOf(contractYF).add(BigDecimal.valueOf(payment));
			String sumText = sum.toPlainString();
			outcontract.setAmountPaid(String.valueOf(sumText));//(已付款+本次付款单金额)
			this.outcontractDao.update(outcontract);
			//---修改合同是付款总金额---//
		}
		return result;
	}

	@Override
	public String getEntityId(ContractPayment entity) {
		return entity.getContractPaymentSid();
	}

	@Override
	public String getDefaultSortColumn() {
		return null;
	}

	@Override
	public Class<ContractPayment> getEntityClass() {
		return ContractPayment.class;
	}

	
	//查询出合同付款所有单号
	@SuppressWarnings("unchecked")
	public List<String> getRequestCode(){
		// The HQL selects only requestCode, so the list elements are those code values, and rows
		// with a null code are skipped.
		return (List<String>) this.getHibernateTemplate().execute(new HibernateCallback() {
			String hql = "select p.requestCode from ContractPayment p where p.requestCode IS NOT NULL ";
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(hql);
				List<String> list = query.list();
				return list;
			}
			
		});
		
	}

	/**
	 * Returns payments on contracts with contractStatus '3', in projects with projectStatus '3'
	 * where the user's humanSid is listed as personnel. Newest creationTime comes first.
	 */
	@SuppressWarnings("unchecked")
	public List<ContractPayment> findAllContractPaymentByGroupPersonnel(final SysUserSession user) {
		
		StringBuffer sb = new StringBuffer(300);
		sb.append("From ContractPayment p where p.contractSid in ");
		sb.append("(select o.outContractSid From Outcontract o where o.projSid in ");
		sb.append("(select c.projectSid From XpmProject c where c.projectSid in ");
		sb.append("(select x.projectSid From XpmProjectPersonnel x where x.humanSid = :param) and c.projectStatus='3') and o.contractStatus = '3' )");
		sb.append(" ORDER BY p.creationTime desc ");
		final String sql = sb.toString();
		
		return (List<ContractPayment>) this.getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				// The humanSid is bound as the named parameter :param rather than joined into the
				// query text.
				query.setString("param", user.getHumanSid());
				return query.list();
			}
		});
	}


	
}
