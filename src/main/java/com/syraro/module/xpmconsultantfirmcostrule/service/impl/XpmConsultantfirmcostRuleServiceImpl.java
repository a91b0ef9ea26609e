/*
 * Spring service for consultant-firm cost rules that logs each storage or lookup call and passes
 * it to the rule DAO. It also computes a fee from the stored rules. Write methods run in
 * transactions, and deleting by id also removes the attachment files linked to that id. getResult
 * reuses the parameter query to fetch candidate rules and applies the first one whose range covers
 * the amount.
 */
package com.syraro.module.xpmconsultantfirmcostrule.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmconsultantfirmcostrule.dao.XpmConsultantfirmcostRuleDao;
import com.syraro.module.xpmconsultantfirmcostrule.model.XpmConsultantfirmcostRule;
import com.syraro.module.xpmconsultantfirmcostrule.service.XpmConsultantfirmcostRuleService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** XpmConsultantfirmcostRule业务实现*/
@Service
public class XpmConsultantfirmcostRuleServiceImpl implements
        XpmConsultantfirmcostRuleService {
    
    public static Log log = LogFactory
            .getLog(XpmConsultantfirmcostRuleServiceImpl.class);
    
    /**
     * Injected by bean name; every create, update, delete and query method here passes its call to
     * this DAO.
     */
    @Resource(name = "xpmConsultantfirmcostRuleDao")
    private XpmConsultantfirmcostRuleDao xpmConsultantfirmcostRuleDao;
    
	// 关联模块注入
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
    
    /**
    * 添加
    * @param xpmConsultantfirmcostRule XpmConsultantfirmcostRule对象
    * @return XpmConsultantfirmcostRule xpmConsultantfirmcostRule对象
    */
    @Transactional
    public XpmConsultantfirmcostRule insertXpmConsultantfirmcostRule(
            XpmConsultantfirmcostRule xpmConsultantfirmcostRule) {
        log.info("---xpmConsultantfirmcostRuleDao---insert---\n");
        return xpmConsultantfirmcostRuleDao.insert(xpmConsultantfirmcostRule);
    }
    
    /**
    * 根据id删除对象
    * @param id 主键
    */
    @Transactional
    public void deleteXpmConsultantfirmcostRuleById(String id) {
        log.info("---XpmConsultantfirmcostRuleServiceImpl---deleteById---in\n");
        //一并删除关联文档资源
        xpmAttachfilesDao.deleteFileByFK(id);
        // Runs after the attachment deletion in the same transaction, so a runtime failure in
        // either step rolls back both.
        xpmConsultantfirmcostRuleDao.deleteById(id);
        log.info("---xpmConsultantfirmcostRuleServiceImpl---deleteById---out\n");
    }

    /**
    * 更新对象
    * @param xpmConsultantfirmcostRule xpmConsultantfirmcostRule
    */
    @Transactional
    public void updateXpmConsultantfirmcostRule(
            XpmConsultantfirmcostRule xpmConsultantfirmcostRule) {
        log.info("---xpmConsultantfirmcostRuleDao---update---\n");
        xpmConsultantfirmcostRuleDao.update(xpmConsultantfirmcostRule);
    }
    
    /**
    * 新增或修改
    * @param xpmConsultantfirmcostRule xpmConsultantfirmcostRule对象
    */
    @Transactional
    public void saveOrUpdateXpmConsultantfirmcostRule(
            XpmConsultantfirmcostRule xpmConsultantfirmcostRule) {
        log.info("---XpmConsultantfirmcostRuleServiceImpl---saveOrUpdate---in\n");
        xpmConsultantfirmcostRuleDao.saveOrUpdate(xpmConsultantfirmcostRule);
        log.info("---XpmConsultantfirmcostRuleServiceImpl---saveOrUpdate---out\n");
    }
    
    /**
    * 根据条件查询
    * @param parameters 参数
    * @return List
    */
    public List<XpmConsultantfirmcostRule> findAllXpmConsultantfirmcostRuleByParam(
            Object parameters) {
        log.info("---XpmConsultantfirmcostRuleDao---findAllByParam---\n");
        return xpmConsultantfirmcostRuleDao.findAllByParam(parameters);
    }
    
    /**
    * 根据条件分页查询
    * @param pageRequest PageRequest
    * @param parameters 参数
    * @return Page
    */
    public Page<XpmConsultantfirmcostRule> findXpmConsultantfirmcostRulePage(
            PageRequest pageRequest, Object parameters) {
        log.info("---XpmConsultantfirmcostRuleDao---findPage---\n");
        return xpmConsultantfirmcostRuleDao.findPage(pageRequest, parameters);
    }
    
    /**
    * 根据id获取对象
    * @param id 主键
    * @return xpmConsultantfirmcostRule对象
    */
    public XpmConsultantfirmcostRule getXpmConsultantfirmcostRuleById(String id) {
        log.info("---XpmConsultantfirmcostRuleDao---getById---\n");
        return xpmConsultantfirmcostRuleDao.getById(id);
    }

	@Override
	public String getResult(XpmConsultantfirmcostRule consultantfirmcostRule,
			String money) {
		// Computes the fee for an amount. Rules matching the given example are scanned in the
		// order the DAO returns them. The first rule whose range from base line to peak value
		// holds the amount, both ends inclusive, gives amount times proportion divided by 100.
		int max = 0;
		int min = 0;
		double change = 0.0;
		List<XpmConsultantfirmcostRule> list = this.findAllXpmConsultantfirmcostRuleByParam(consultantfirmcostRule);
		for (XpmConsultantfirmcostRule xpmConsultantfirmcostRule : list) {
			// Integer.parseInt throws NumberFormatException on null, blank or decimal text, so a
			// rule holding such a limit aborts the call.
			max = Integer.parseInt(xpmConsultantfirmcostRule.getPeakValue());
			min = Integer.parseInt(xpmConsultantfirmcostRule.getBaseLine());
			// The amount is parsed only inside the loop, so when no rules match the example, an
			// unparseable amount still gets the fallback text instead of an exception.
			change = Double.parseDouble(money);
			// 金额落在基本线与峰值之间时按比例计算
			if (min<=change&&max>=change) {
				change = change*(Double.parseDouble(xpmConsultantfirmcostRule.getProportion())/100);
				// Returned as the text of a double, so 60.0 keeps its decimal point.
				return String.valueOf(change);
			}
		}
		// Reached when the list is empty or no range holds the amount; callers get this fixed
		// message rather than null.
		return "没有对应收费规则";
	}

}
