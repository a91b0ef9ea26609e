/*
 * Provides Hibernate data access for project records, and serves as the workflow callback that
 * writes a project's new state back to its row. Each query runs inside a HibernateTemplate
 * callback on the current session. The member lookup and the two personnel deletes use HQL over
 * XpmProject and XpmProjectPersonnel. The contract total and latest sign date use native SQL
 * against an outgoing-contract table and a funds view, and return plain strings.
 */
package com.syraro.module.xpmproject.dao;

import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmProjectDao extends BaseHibernateDao<XpmProject, String> implements IWorkFlowDao{

	@Override
	public String getEntityId(XpmProject entity) {
		return entity.getProjectSid();
	}

	public String getDefaultSortColumn() {
		return XpmProject.DEFAULT_SORT_COLUMNS_HIBERNATE;
	}

	public Class<XpmProject> getEntityClass() {
		return XpmProject.class;
	}

	/**
	 * Loads the project named by "businessKey" and sets its status to "state". Only state "1" also
	 * stamps applyDate with the current time. If no project has that key, nothing is written and
	 * false is returned. For example, {businessKey:"p1", state:"1"} saves status "1" with today's
	 * applyDate and returns true.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> map) { 
		boolean result = false;
		String projectId = map.get("businessKey");
		XpmProject pro = this.getById(projectId);
		if(pro!=null){
			pro.setProjectStatus(map.get("state"));
			if("1".equals(map.get("state"))){//状态为1时更新applydate
				pro.setApplyDate(new Date());
			}
			this.update(pro);
			result = true;
		}
		return result;
	}

	/**
	 * Returns the projects where the user's humanSid appears in XpmProjectPersonnel, with the
	 * newest approveDate first.
	 */
	public List<XpmProject> findAllByGroupPersonnel(final SysUserSession user, boolean isApprove){

		StringBuffer sb = new StringBuffer(200);
		sb.append("From XpmProject c where c.projectSid in ");
		sb.append("(select x.projectSid From XpmProjectPersonnel x where x.humanSid = :param) ");
		// The status filter is appended before ORDER BY, which has to stay last in the query.
		if (isApprove) {

            sb.append(" and c.projectStatus = '3' ");

		}
		sb.append(" ORDER BY c.approveDate desc ");
		final String sql = new String(sb);

		return (List<XpmProject>) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {

						Query query = session.createQuery(sql);
						// The humanSid is bound as a parameter, so it is not spliced into the
						// query text.
						query.setString("param", user.getHumanSid());
						return query.list();
					}
				});
	}

	/**
	 * @Description:删除项目表不存在的项目主键
	 * @return
	 */
	public int deletenotid(){
		// Removes personnel rows whose projectSid matches no project and returns the number of
		// rows deleted.
		return  (Integer) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						String hql="delete XpmProjectPersonnel x where x.projectSid  not in (select p.projectSid From XpmProject p)";
						Query query = session.createQuery(hql);
						return query.executeUpdate();
					}
				});
	}

	/**
	 * @Description:删除指定项目的项目人员
	 * @return
	 */
	public int deleteProjectPerson(final String projectid){
		// Deletes every personnel row of one project and returns the count, which is 0 when there
		// are none.
		return  (Integer) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						String hql="delete XpmProjectPersonnel x where x.projectSid = :projectid";
						Query query = session.createQuery(hql);
						query.setString("projectid", projectid);
						return query.executeUpdate();
					}
				});
	}
	
	/**
	 * 查询项目的支出合同的合同总额
	 * @param projectid 项目sid
	 * @return
	 */
	public String selectSumContractAmount(final String projectid){
		return  (String) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						// IFNULL counts a missing amount as 0, so amounts 1.5 and null sum to 1.5.
						// SUM over no matching rows still yields one null row.
						String sql="SELECT ROUND(SUM(IFNULL(`x`.`Contract_amount`,0)),6) AS `Contract_amount` FROM `xpm_outcontract` `x` WHERE `x`.`proj_sid` = :projectid";
						SQLQuery query = session.createSQLQuery(sql);
						query.setString("projectid", projectid);
						@SuppressWarnings("rawtypes")
						List list = query.list();
						String s = "0";
						if(StrUtil.listIsNotNull(list)) { 
							// That null row is what makes a project without contracts return "0".
							s = list.get(0)==null?"0":list.get(0).toString();
						}
						return s;
					}
				});
	}
	
	
	/**
	 * 查询项目的支出合同中的最新的一条合同的签订日期
	 * @param projectid
	 * @return
	 */
	public String selectContractSingDateNew(final String projectid){
		return  (String) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						// MAX over no matching rows yields a single null value.
						String sql="SELECT MAX(c.`sign_date`) FROM `v_xpm_projectfundsinfos` `c` WHERE `c`.`project_sid` = :projectid";
						SQLQuery query = session.createSQLQuery(sql);
						query.setString("projectid", projectid);
						@SuppressWarnings("rawtypes")
						List list = query.list();
						String s = "";
						if(StrUtil.listIsNotNull(list)) { 
							// A null maximum becomes "", so callers get an empty string rather
							// than null when there is no contract.
							s = list.get(0)==null?"":list.get(0).toString();
						}
						return s;
					}
				});
	}
}
