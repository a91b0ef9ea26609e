package com.syraro.module.xpmconsultantfirmcostrule.service;

import com.syraro.module.xpmconsultantfirmcostrule.model.XpmConsultantfirmcostRule;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

/** XpmConsultantfirmcostRule业务接口*/
public interface XpmConsultantfirmcostRuleService {

    /**
    * 添加
    * @param xpmConsultantfirmcostRule XpmConsultantfirmcostRule对象
    * @return XpmConsultantfirmcostRule XpmConsultantfirmcostRule对象
    */
    XpmConsultantfirmcostRule insertXpmConsultantfirmcostRule(XpmConsultantfirmcostRule xpmConsultantfirmcostRule);
    
    /**
    * 根据id删除对象
    * @param id 主键
    */
    public void deleteXpmConsultantfirmcostRuleById(String id);

    /**
    * 更新对象
    * @param xpmConsultantfirmcostRule XpmConsultantfirmcostRule对象
    */
    void updateXpmConsultantfirmcostRule(XpmConsultantfirmcostRule xpmConsultantfirmcostRule);
    
    /**
    * 新增或修改
    * @param xpmConsultantfirmcostRule XpmConsultantfirmcostRule对象
    */
    void saveOrUpdateXpmConsultantfirmcostRule(XpmConsultantfirmcostRule xpmConsultantfirmcostRule);
    
    /**
    * 根据条件查询
    * @param parameters 参数
    * @return List
    */
    List<XpmConsultantfirmcostRule> findAllXpmConsultantfirmcostRuleByParam(Object parameters);
    
    /**
    * 根据条件分页查询
    * @param pageRequest PageRequest
    * @param parameters 参数
    * @return Page
    */
    Page<XpmConsultantfirmcostRule> findXpmConsultantfirmcostRulePage(PageRequest pageRequest,Object parameters);

    /**
    * 根据id获取对象
    * @param id 主键
    * @return XpmConsultantfirmcostRule对象
    */
    XpmConsultantfirmcostRule getXpmConsultantfirmcostRuleById(String id);
    
    /**
     * 根据条件获取收费标准
     * @param consultantfirmcostRule 计算条件
     * @param money 理赔金额
     * @return 收费金额
     */
    String getResult(XpmConsultantfirmcostRule consultantfirmcostRule,String money);

}
