/*
 * Persists Ticket rows through the Hibernate base DAO, keyed by the ticketSid string. It also
 * serves as the workflow DAO that writes a status back onto a ticket. Its one HQL query walks from
 * a user through project personnel, projects and out-contracts to the tickets of those contracts.
 */
package com.syraro.module.ticket.dao;

import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.ticket.model.Ticket;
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
 * 数据操作层实现类[责任工单]Dao 接口实现类
 *
 */
@Repository
public class TicketDao extends BaseHibernateDao<Ticket, String> implements IWorkFlowDao {

	@Override
	public String getEntityId(Ticket entity) {
		// Returns the ticket_Sid primary key mapped in Ticket.
		return entity.getTicketSid();
	}

	public String getDefaultSortColumn() {
		return null;
	}

	public Class<Ticket> getEntityClass() {
		return Ticket.class;
	}

	/**
	 * 更新业务方法
	 * 
	 * @param map
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) {
		// Looks the ticket up by the "businessKey" entry and copies the "state" entry into
		// ticketStatus. For example, {businessKey: "T1", state: "2"} sets ticket T1 to status "2"
		// and returns true, while an unknown key changes nothing and returns false.
		boolean result = false;
		String Id = (String) map.get("businessKey");
		Ticket ticket = (Ticket) this.getById(Id);
		if (ticket != null) {
			ticket.setTicketStatus((String) map.get("state"));
			this.update(ticket);
			result = true;
		}
		return result;
	}
	/**
	 * 根据用户查询所要的责任工单
	 * 
	 * @param user
	 * @return List<Ticket>
	 */

	public List<Ticket> findAllPaymentRequestByGroupPersonnel(final SysUserSession user) {
		StringBuffer sb = new StringBuffer(300);
		sb.append("From Ticket p where p.contractSid in ");
		sb.append("(select o.outContractSid From Outcontract o where o.projSid in ");
		sb.append("(select c.projectSid From XpmProject c where c.projectSid in ");
		// Keeps only contracts whose contractStatus is '3', under projects whose projectStatus is
		// '3', on which the user appears as personnel. Because these tests sit inside IN
		// subqueries, duplicate personnel rows do not duplicate tickets.
		sb.append("(select x.projectSid From XpmProjectPersonnel x where x.humanSid = :param) and c.projectStatus='3') and o.contractStatus = '3' )");
		sb.append(" ORDER BY p.inputPerson desc ");

		final String sql = sb.toString();

		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				// Binds the named parameter :param to the session user's humanSid, so the query
				// text itself carries no user input.
				query.setString("param", user.getHumanSid());
				return query.list();
			}
		});
	}
	
}
