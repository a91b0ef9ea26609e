/*
 * Hibernate data access for Outcontract rows keyed by a String id, also acting as the workflow
 * DAO. updateBusiness copies a workflow state into a contract's status, and
 * findAllOutcontractByGroupPersonnel lists contracts on projects with status '3' that the given
 * user is staffed on.
 */
package com.syraro.module.outcontract.dao;

import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.prcess.dao.IWorkFlowDao;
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
 * 分包合同Dao 
 */
@Repository("outcontractDao")
public class OutcontractDao extends BaseHibernateDao<Outcontract, String> implements IWorkFlowDao{

	@Override
	public String getEntityId(Outcontract entity) {
		return entity.getOutContractSid();
	}
	
	public String getDefaultSortColumn() {
		return Outcontract.OUCONTRACT_ORDER_BY_DESC;
	}

	public Class<Outcontract> getEntityClass() {
		return Outcontract.class;
	}
	
	/**
	 * Looks the contract up by the map's businessKey and returns false, writing nothing, when no
	 * row matches. A missing state key is stored as a null status.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) {
		boolean result = false;
		String contractId = map.get("businessKey");
		
		Outcontract contract = getById(contractId);
		if (null != contract) {
			contract.setContractStatus(map.get("state"));
			update(contract);
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Nested HQL filters in three steps: the user's humanSid selects projects from
	 * XpmProjectPersonnel, those are kept only if XpmProject has status '3', and the contracts on
	 * them are returned. With isApprove=true, contractStatus must also equal '3'.
	 */
	public List<Outcontract> findAllOutcontractByGroupPersonnel(final SysUserSession user, boolean isApprove){
		StringBuffer sb = new StringBuffer(200);
		sb.append("From Outcontract o where o.projSid in ");
		sb.append("(select c.projectSid From XpmProject c where c.projectSid in ");
		sb.append("(select x.projectSid From XpmProjectPersonnel x where x.humanSid = :param) and c.projectStatus='3') ");
		
		if (isApprove) {
			sb.append(" and o.contractStatus = '3' ");
		}
		
		sb.append(" ORDER BY o.signDate desc ");
		
		final String sql = sb.toString();
		
		// user is final so the anonymous callback can read it, and humanSid is bound as :param
		// instead of being pasted into the query text.
		return (List<Outcontract>) getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				query.setString("param", user.getHumanSid());
				return query.list();
			}
		});
	}
}
