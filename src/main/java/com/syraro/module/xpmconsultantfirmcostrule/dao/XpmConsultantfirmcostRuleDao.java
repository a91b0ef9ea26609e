/*
 * Hibernate data access for consultant-firm cost rules, built on the platform's generic base DAO,
 * which is given the entity class and told how to read each entity's string key.
 */
package com.syraro.module.xpmconsultantfirmcostrule.dao;

import com.syraro.module.xpmconsultantfirmcostrule.model.XpmConsultantfirmcostRule;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

@Repository
public class XpmConsultantfirmcostRuleDao extends BaseHibernateDao<XpmConsultantfirmcostRule,String>{
    
    @Override
    public String getEntityId(XpmConsultantfirmcostRule entity) {
        return entity.getConsultantfirmcostRuleSid();
    }
    
    public String getDefaultSortColumn() {
        // Returning null sets no default sort column for this DAO.
        return null;
    }
    
    public Class<XpmConsultantfirmcostRule> getEntityClass() {
        return XpmConsultantfirmcostRule.class;
    }
    
}
