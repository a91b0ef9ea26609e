/*
 * Builds the leader decision desktop figures by running one aggregate SQL query per figure against
 * xpm_project and xpm_outcontract. Each query is a fixed base clause plus optional year and region
 * filters, and its single value is copied into a LeadProjectDesktop as a string. The year list is
 * normalised once by toYearList before any query is built, and the same normalised string is
 * reused by every query. The remaining methods pass straight through to LeadProjectDesktopDao and
 * VcontractPlanpaymentDao, and two of them also log the call.
 */
package com.syraro.module.xpmprojectdecision.service.impl;

import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmprojectdecision.dao.LeadProjectDesktopDao;
import com.syraro.module.xpmprojectdecision.dao.VcontractPlanpaymentDao;
import com.syraro.module.xpmprojectdecision.model.LeadProjectDesktop;
import com.syraro.module.xpmprojectdecision.model.VcontractPlanpayment;
import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;
import com.syraro.module.xpmprojectdecision.service.LeadProjectDesktopService;
import com.syraro.utils.StrUtil;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * @ClassName: LeadProjectDesktopServiceImpl
 * @Description: 领导项目决策桌面 实现类
 * 
 */
@Service
public class LeadProjectDesktopServiceImpl implements LeadProjectDesktopService {
    public static Log log = LogFactory.getLog(LeadProjectDesktopServiceImpl.class);
    @Resource
    private LeadProjectDesktopDao desktopDao;
    @Resource
    private VcontractPlanpaymentDao vcontractPlanpaymentDao;
    
    @Override
    public LeadProjectDesktop findAllLeadProjectDesktopByParam(SysUserSession user, String yearArry, boolean filterByRegm) {
        // When filterByRegm is true, user must be non-null, because its region id is read while
        // building every query.
        LeadProjectDesktop leadProjectDesktop = new LeadProjectDesktop();
        // f is taken from the raw string before it is rewritten, so input with no digits still
        // applies a year filter, which then becomes IN ('') after normalisation.
        boolean f = StrUtil.isNotNull(yearArry);
        // 年份列表拼入SQL前，按逗号拆分并只保留每项中的数字，重新以引号包裹
        if (f) yearArry = toYearList(yearArry);
        String sql = "SELECT COUNT(project_sid) AS declareTotal FROM xpm_project p "
                + "WHERE project_status <> '0' ";
        // Declared projects are counted by application year, while later figures filter on
        // lixiang_date, approve_date or Sign_date, so each figure is bucketed by the date of its
        // own stage.
        if (f) sql += "AND DATE_FORMAT(apply_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";
        List<Object> list = desktopDao.findLeadProjectDesktopById(sql);
        // Only the first value of the result is used, and a null there is reported as "0".
        leadProjectDesktop.setDeclareTotal(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        sql ="SELECT COUNT(project_sid) AS auditTotal FROM xpm_project WHERE project_status in('1','3','5','6','7')";
        if (f) sql += "AND DATE_FORMAT(lixiang_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setAuditTotal(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        sql ="SELECT COUNT(project_sid) AS projectTotal FROM xpm_project "
                + "where project_status in('6','3') ";
        if (f) sql += "AND DATE_FORMAT(approve_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setProjectTotal(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        
        // ROUND keeps six decimal places; when no rows match, SUM yields NULL, which the null
        // check below turns into "0".
        sql ="SELECT ROUND(SUM(IFNULL(totalCostEstimate,'0')),6) as totalCostEstimate "
                + "FROM xpm_project where project_status <> '0'   ";
        if (f) sql += "AND DATE_FORMAT(apply_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setTotalCostEstimate(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        // where 1=1 gives this query a base condition, so each optional filter can start with AND.
        sql ="SELECT ROUND(SUM(IFNULL(project_amount_third,'0')),6) as thirdAssessment "
                + "FROM xpm_project where 1=1 ";
        if (f) sql += "AND DATE_FORMAT(lixiang_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setThirdAssessment(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 

        sql ="SELECT ROUND(SUM(IFNULL(project_amount_approve,'0')),6) as auditMoney "
                + "FROM xpm_project WHERE project_status in('3','5','6','7') ";
        if (f) sql += "AND DATE_FORMAT(lixiang_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setAuditMoney(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        sql ="SELECT ROUND(SUM(IFNULL(project_amount,'0')),6) as projectMoney "
                + "FROM xpm_project WHERE project_status in('3','6') ";
        if (f) sql += "AND DATE_FORMAT(approve_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setProjectMoney(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 
        
        // Here IFNULL wraps the SUM itself, so an empty match yields 0 from the database rather
        // than NULL.
        sql ="SELECT ROUND(IFNULL(SUM(Contract_amount),0),6) AS contractSigned "
                + "FROM xpm_outcontract where contract_status='3' ";
        if (f) sql += "AND DATE_FORMAT(Sign_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setContractSigned(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 

        leadProjectDesktop.setOperationsMoney("0"); // 营运收入(元)
        
        // DISTINCT proj_sid counts projects with at least one contract signed in the chosen years,
        // not contracts: a project with three contracts counts once.
        sql =" SELECT COUNT( DISTINCT proj_sid) as contractCount from xpm_outcontract where 1=1 ";
        if (f) sql += "AND DATE_FORMAT(Sign_date,'%Y') IN (" + yearArry + ") ";
        if (filterByRegm) sql += "AND regm_sid = '" + user.getRegmID() + "'";        
        list = desktopDao.findLeadProjectDesktopById(sql);
        leadProjectDesktop.setContractCount(list != null && list.get(0) != null ? list.get(0).toString() : "0"); 

        leadProjectDesktop.setAcceptanceCount("0"); // 验收项目数量(个)
        
        return leadProjectDesktop;
    }

    /**
     * Splits on commas, strips every non-digit from each item, drops items left empty and quotes
     * the rest; for example "2019, 20-20,x" becomes '2019','2020'. If nothing survives it returns
     * '', so the IN (...) clause still has one element.
     */
    private static String toYearList(String yearArry) {
        StringBuilder sb = new StringBuilder();
        for (String item : yearArry.split(",")) {
            String year = item.replaceAll("[^0-9]", "");
            if (year.isEmpty()) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append('\'').append(year).append('\'');
        }
        return sb.length() > 0 ? sb.toString() : "''";
    }

    @Override
    public List<Object> findAllListData() {
        // Reads every row of the v_xpm_project_decisions view with no filter, returned as untyped
        // objects from the DAO.
        String sql ="SELECT * FROM v_xpm_project_decisions";
        List<Object> list = desktopDao.findLeadProjectDesktopById(sql);
        return list;
    }

    @Override
    public List<VxpmProjectDecisions> findAllVxpmProjectDecisionsByParam(Object vpd) {
        log.info("---VxpmProjectDecisionsDao---findAllByParam---\n");
        return desktopDao.findAllByParam(vpd);
    }

    @Override
    public VxpmProjectDecisions getById(String vpdID) {
        log.info(vpdID+"---DesktopDao---getById---\n");
        return desktopDao.getById(vpdID);
    }

    @Override
    public List<VcontractPlanpayment> findVconPlanpayByParam(VcontractPlanpayment vcontractPlanpayment) {
        return vcontractPlanpaymentDao.findAllByParam(vcontractPlanpayment);
    }

    @Override
    public VcontractPlanpayment findFirst(VcontractPlanpayment vcontractPlanpayment) {
        return vcontractPlanpaymentDao.findFirst(vcontractPlanpayment);
    }

    @Override
    public List<VxpmProjectDecisions> findLeadProjectDesktopByParm(String sql, SysUserSession user,
            boolean filterByRegm) {
        // The string parameter is passed on unchanged with the user and flag, so the DAO decides
        // how they shape the query.
        return desktopDao.findLeadProjectDesktopByParm(sql,user,filterByRegm);
    }

}
