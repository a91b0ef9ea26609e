/*
 * Declares the operations behind the leader project decision desktop. One call builds aggregate
 * counts and sums over projects and contracts, optionally limited by year and by the session
 * user's region. The other calls fetch rows from the project decision view and from contract
 * planned-payment records.
 */
package com.syraro.module.xpmprojectdecision.service;

import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmprojectdecision.model.LeadProjectDesktop;
import com.syraro.module.xpmprojectdecision.model.VcontractPlanpayment;
import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;

import java.util.List;

/** 
* @ClassName: LeadProjectDesktopService 
* @Description: 领导项目决策桌面 业务逻辑类
*  
*/
public interface LeadProjectDesktopService {

    /***
     * @Description: 根据条件获取领导项目决策桌面的统计
     * @param yearArry 年份列表（逗号分隔）
     * @param filterByRegm  是否按区域过滤
     * @return
     */
    LeadProjectDesktop findAllLeadProjectDesktopByParam(SysUserSession user,
            String yearArry, boolean filterByRegm);

    /***
     * @Description: 获取项目决策视图的全部数据
     * @return
     */
    public List<Object> findAllListData();

    /**
     * The filter is typed as Object, so the caller chooses the criteria object; the shown
     * implementation hands it to the DAO unchanged.
     */
    List<VxpmProjectDecisions> findAllVxpmProjectDecisionsByParam(Object vpd);

    VxpmProjectDecisions getById(String vpdID);

    /***
     * @Description: 按条件获取项目合同计划收款记录
     * @param vcontractPlanpayment
     * @return
     */
    List<VcontractPlanpayment> findVconPlanpayByParam(VcontractPlanpayment vcontractPlanpayment);

    /***
     * @Description: 按条件获取项目合同计划收款记录的第一条数据
     * @param vcontractPlanpayment
     * @return
     */
    VcontractPlanpayment findFirst(VcontractPlanpayment vcontractPlanpayment);

    /***
     * @Description: 按条件获取领导项目决策桌面的项目
     * @param parm
     * @param user
     * @param b
     * @return
     */
    List<VxpmProjectDecisions> findLeadProjectDesktopByParm(String parm, SysUserSession user,
            boolean b);
}
