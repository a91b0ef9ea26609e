/*
 * Hibernate data access for workflow task records, also serving as the IWorkFlowDao callback that
 * writes a workflow outcome back onto a task. On top of the CRUD inherited from BaseHibernateDao,
 * it sets isliu to '1' on all tasks of one business. It lists a business's tasks joined to their
 * enterprise names, oldest first. It also runs a native SQL query that maps xpm_project rows into
 * XpmProject beans for projects whose tasks appear in a handler's process history. Each custom
 * query runs inside a HibernateTemplate callback, so Spring supplies the Session.
 */
package com.syraro.module.xpmtask.dao;

import com.syraro.module.prcess.dao.IWorkFlowDao;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmtask.model.XpmTask;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * 流转任务DAO
 */
@Repository
public class XpmTaskDao extends BaseHibernateDao<XpmTask, String> implements IWorkFlowDao{

	/**
	 * The base DAO identifies task entities by taskSid.
	 */
	@Override
	public String getEntityId(XpmTask entity) {
		return entity.getTaskSid();
	}

	@Override
	public String getDefaultSortColumn() {
		// Default ordering fragment: newest tasks first by createTime.
		return " createTime desc";
	}

	@Override
	public Class<XpmTask> getEntityClass() {
		return XpmTask.class;
	}

	/**
	 * Workflow callback in which businessMap's "businessKey" entry is used as the task id. If the
	 * task exists, its status becomes "3" when state is "3" and "2" for any other or missing
	 * state; for example, state "1" gives status "2". Returns true only when a task was found and
	 * updated, and false when no task matches.
	 */
	@Override
	public boolean updateBusiness(Map<String, String> businessMap) {

		boolean result = false;
		String businessKey = businessMap.get("businessKey");
		XpmTask x = this.getById(businessKey);

		if (x != null) {

			if ("3".equals(businessMap.get("state"))) {
				x.setStatus("3");
			} else {
				x.setStatus("2");
			}

			this.update(x);
			result = true;

		}

		return result;
	}

	/**
	 * Bulk HQL update that sets isliu to '1' on every task with the given bussniesSid, however
	 * many match. As a bulk statement it runs directly in the database and does not refresh
	 * XpmTask objects already loaded in the session. The affected-row count from executeUpdate is
	 * not passed back.
	 */
	public void updateisliu(final String bussniesSid) {

		final String sql = "update XpmTask c set c.isliu = '1' where c.bussniesSid = :bussniesSid ";

		this.getHibernateTemplate().execute(new HibernateCallback<Object>() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {

				Query query = session.createQuery("update XpmTask c set c.isliu = '1' where c.bussniesSid = :bussniesSid ");
				query.setString("bussniesSid", bussniesSid);

				return query.executeUpdate();
			}

		});
	}
	
	/**
	 * 根据业务ID，查询该业务下的流程任务
	 * @param id 业务ID
	 * */
	public List<XpmTask> getByBussinessid(final String id){
		// Returns the business's tasks, oldest first. The constructor expression needs an XpmTask
		// constructor taking (taskSid, taskName, status, enterprise name, isShow) in that order.
		// The implicit join on x.orgSid = e.id drops any task with no matching XpmEnterprise row.
		StringBuffer sb = new StringBuffer(200);
		sb.append("select new XpmTask(x.taskSid,x.taskName,x.status,e.name,x.isShow) ");
		sb.append("from XpmTask x, XpmEnterprise e ");
		sb.append("where x.orgSid = e.id and x.bussniesSid = :bussniesSid");
		sb.append(" order by x.createTime asc");

		// Stored in a final local so the anonymous callback can capture it.
		final String sql = sb.toString();
		// HibernateTemplate.execute returns Object, so the callback's list is cast back to a raw
		// List.
		return (List) this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {

				Query query = session.createQuery(sql);
				query.setString("bussniesSid", id);
				return query.list();
			}

		});
	}
	
	
	/**
	 * 获取和经办人匹配的项目信息
	 */
	public List<XpmProject> getHandleProjectData(final String handlePerson) {
		// Native SQL with backtick-quoted identifiers. Each column is aliased to an XpmProject
		// property name so aliasToBean can find the matching setter; for example,
		// p_ProjectchangeDate is aliased to pprojectchangeDate.
		StringBuffer sb = new StringBuffer(200);

		
		sb.append("SELECT `a`.`project_sid` AS `projectSid`, ");
		sb.append(" `a`.`project_code` AS `projectCode`, ");
		sb.append(" `a`.`project_name` AS `projectName`, ");
		sb.append(" `a`.`construction_unit` AS `constructionUnit`, ");
		sb.append(" `a`.`construction_unit_sid` AS `constructionUnitSid`, ");
		sb.append(" `a`.`organizer_name` AS `organizerName`, ");
		sb.append(" `a`.`project_type` AS `projectType`, ");
		sb.append(" `a`.`project_status` AS `projectStatus`, ");
		sb.append(" `a`.`constructionCycle` AS `constructionCycle`, ");
		sb.append(" `a`.`plannedStartDate` AS `plannedStartDate`, ");
		sb.append(" `a`.`plannedEndDate` AS `plannedEndDate`, ");
		sb.append(" `a`.`totalCostEstimate` AS `totalCostEstimate`, ");
		sb.append(" `a`.`fiscalFundsEstimate` AS `fiscalFundsEstimate`, ");
		sb.append(" `a`.`selfFinancingEstimate` AS `selfFinancingEstimate`, ");
		sb.append(" `a`.`totalCostCurrent` AS `totalCostCurrent`, ");
		sb.append(" `a`.`fiscalFundsEstimateCurrent` AS `fiscalFundsEstimateCurrent`, ");
		sb.append(" `a`.`selfFinancingEstimateCurrent` AS `selfFinancingEstimateCurrent`, ");
		sb.append(" `a`.`hardAndBasicCost` AS `hardAndBasicCost`, ");
		sb.append(" `a`.`softCost` AS `softCost`, ");
		sb.append(" `a`.`operationsCost` AS `operationsCost`, ");
		sb.append(" `a`.`otherCost` AS `otherCost`, ");
		sb.append(" `a`.`constructionBackground` AS `constructionBackground`, ");
		sb.append(" `a`.`constructionBasis` AS `constructionBasis`, ");
		sb.append(" `a`.`constructionNecessity` AS `constructionNecessity`, ");
		sb.append(" `a`.`benefitAnalysis` AS `benefitAnalysis`, ");
		sb.append(" `a`.`benefitAnalysisSj` AS `benefitAnalysisSj`, ");
		sb.append(" `a`.`projectLeader` AS `projectLeader`, ");
		sb.append(" `a`.`linkman` AS `linkman`, ");
		sb.append(" `a`.`linkmanPhone` AS `linkmanPhone`, ");
		sb.append(" `a`.`creatHumanSid` AS `creatHumanSid`, ");
		sb.append(" `a`.`creator` AS `creator`, ");
		sb.append(" `a`.`creatDate` AS `creatDate`, ");
		sb.append(" `a`.`updateHumanSid` AS `updateHumanSid`, ");
		sb.append(" `a`.`updater` AS `updater`, ");
		sb.append(" `a`.`updateDate` AS `updateDate`, ");
		sb.append(" `a`.`remark` AS `remark`, ");
		sb.append(" `a`.`xpmobs_sid` AS `xpmobsSid`, ");
		sb.append(" `a`.`regm_sid` AS `regmSid`, ");
		sb.append(" `a`.`advisory_units_status` AS `advisoryUnitsStatus`, ");
		sb.append(" `a`.`project_amount` AS `projectAmount`, ");
		sb.append(" `a`.`project_amount_approve` AS `projectAmountApprove`, ");
		sb.append(" `a`.`project_amount_third` AS `projectAmountThird`, ");
		sb.append(" `a`.`project_symbol` AS `projectSymbol`, ");
		sb.append(" `a`.`project_number` AS `projectNumber`, ");
		sb.append(" `a`.`approve_date` AS `approveDate`, ");
		sb.append(" `a`.`lixiang_date` AS `lixiangDate`, ");
		sb.append(" `a`.`apply_date` AS `applyDate`, ");
		sb.append(" `a`.`acceptance_date` AS `acceptanceDate`, ");
		sb.append(" `a`.`jnibanremak` AS `jnibanremak`, ");
		sb.append(" `a`.`nibanremak` AS `nibanremak`, ");
		sb.append(" `a`.`supervision_unit` AS `supervisionUnit`, ");
		sb.append(" `a`.`supervision_unit_id` AS `supervisionUnitId`, ");
		sb.append(" `a`.`chengjiandanwei` AS `chengjiandanwei`, ");
		sb.append(" `a`.`chengjiandanweiid` AS `chengjiandanweiid`, ");
		sb.append(" `a`.`p_ProjectchangeDate` AS `pprojectchangeDate`, ");
		sb.append(" `a`.`zhaiyao` AS `zhaiyao` ");
		// The subquery LEFT JOINs history rows to tasks only where the task id equals the history
		// businessId and the history row belongs to handlePerson. Other history rows give a null
		// bussnies_sid, which matches no project, so only projects with a task in that person's
		// history are returned.
		sb.append("FROM `xpm_project` `a` WHERE `a`.`project_sid` IN (");
		sb.append("SELECT `t`.`bussnies_sid` FROM `xpm_historybusiness_process` `h` LEFT JOIN `xpm_task` `t` ");
		sb.append("ON `t`.`task_sid` = `h`.`businessId` AND `h`.`handlePerson` = :handlePerson ) ");


		final String sql = sb.toString();
		return (List) this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
			@SuppressWarnings("unchecked")
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {

				// Once addScalar is used, Hibernate returns only the declared aliases with the
				// declared types. Every alias in the SELECT is declared below, so a new column
				// needs both an alias and an addScalar line, or it is left out of the beans.
				SQLQuery q = session.createSQLQuery(sql);
				q.setParameter("handlePerson", handlePerson);
				q.addScalar("projectSid", Hibernate.STRING);
				q.addScalar("projectCode", Hibernate.STRING);
				q.addScalar("projectName", Hibernate.STRING);
				q.addScalar("constructionUnit", Hibernate.STRING);
				q.addScalar("constructionUnitSid", Hibernate.STRING);
				q.addScalar("organizerName", Hibernate.STRING);
				q.addScalar("projectType", Hibernate.STRING);
				q.addScalar("projectStatus", Hibernate.STRING);
				q.addScalar("constructionCycle", Hibernate.STRING);
				// Cost and amount columns are read as text, so the matching XpmProject properties
				// receive Strings.
				q.addScalar("totalCostEstimate", Hibernate.STRING);
				q.addScalar("fiscalFundsEstimate", Hibernate.STRING);
				q.addScalar("selfFinancingEstimate", Hibernate.STRING);
				q.addScalar("totalCostCurrent", Hibernate.STRING);
				q.addScalar("fiscalFundsEstimateCurrent", Hibernate.STRING);
				q.addScalar("selfFinancingEstimateCurrent", Hibernate.STRING);
				q.addScalar("hardAndBasicCost", Hibernate.STRING);
				q.addScalar("softCost", Hibernate.STRING);
				q.addScalar("operationsCost", Hibernate.STRING);
				q.addScalar("otherCost", Hibernate.STRING);
				q.addScalar("constructionBackground", Hibernate.STRING);
				q.addScalar("constructionBasis", Hibernate.STRING);
				q.addScalar("constructionNecessity", Hibernate.STRING);
				q.addScalar("benefitAnalysis", Hibernate.STRING);
				q.addScalar("benefitAnalysisSj", Hibernate.STRING);
				q.addScalar("projectLeader", Hibernate.STRING);
				q.addScalar("linkman", Hibernate.STRING);
				q.addScalar("linkmanPhone", Hibernate.STRING);
				q.addScalar("creatHumanSid", Hibernate.STRING);
				q.addScalar("creator", Hibernate.STRING);
				q.addScalar("updateHumanSid", Hibernate.STRING);
				q.addScalar("updater", Hibernate.STRING);
				q.addScalar("remark", Hibernate.STRING);
				q.addScalar("xpmobsSid", Hibernate.STRING);
				q.addScalar("regmSid", Hibernate.STRING);
				q.addScalar("advisoryUnitsStatus", Hibernate.STRING);
				q.addScalar("projectAmount", Hibernate.STRING);
				q.addScalar("projectAmountApprove", Hibernate.STRING);
				q.addScalar("projectAmountThird", Hibernate.STRING);

				q.addScalar("projectSymbol", Hibernate.STRING);
				q.addScalar("projectNumber", Hibernate.STRING);
				q.addScalar("jnibanremak", Hibernate.STRING);
				q.addScalar("nibanremak", Hibernate.STRING);
				q.addScalar("supervisionUnit", Hibernate.STRING);
				q.addScalar("supervisionUnitId", Hibernate.STRING);
				q.addScalar("chengjiandanwei", Hibernate.STRING);
				q.addScalar("chengjiandanweiid", Hibernate.STRING);
				q.addScalar("zhaiyao", Hibernate.STRING);
				// Date columns are read as TIMESTAMP, so the bean's date setters must accept those
				// date values.
				q.addScalar("plannedStartDate", Hibernate.TIMESTAMP);
				q.addScalar("plannedEndDate", Hibernate.TIMESTAMP);
				q.addScalar("creatDate", Hibernate.TIMESTAMP);
				q.addScalar("updateDate", Hibernate.TIMESTAMP);
				q.addScalar("approveDate", Hibernate.TIMESTAMP);
				q.addScalar("lixiangDate", Hibernate.TIMESTAMP);
				q.addScalar("applyDate", Hibernate.TIMESTAMP);
				q.addScalar("acceptanceDate", Hibernate.TIMESTAMP);
				q.addScalar("pprojectchangeDate", Hibernate.TIMESTAMP);
				// aliasToBean builds each XpmProject with its no-arg constructor and calls the
				// setter named by each alias, so alias spelling must match property names exactly.
				q.setResultTransformer(Transformers.aliasToBean(XpmProject.class));
				List<XpmProject> data = q.list();
				return data;
			}

		});
	}
}
