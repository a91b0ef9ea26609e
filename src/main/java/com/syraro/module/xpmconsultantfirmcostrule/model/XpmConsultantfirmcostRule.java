/*
 * Persistent record of one fee rule for a consultant firm, mapped to the
 * xpm_consultantfirmcost_rule table: a string key, the owning firm's key, and a base line, peak
 * value and proportion. The three rule values are stored as text, but the service's getResult
 * parses base line and peak value as integers and proportion as a percentage. They must therefore
 * hold numbers for that calculation to work.
 */
package com.syraro.module.xpmconsultantfirmcostrule.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * xpm_consultantfirmcost_rule
 *
 */
@Entity
@Table(name = "xpm_consultantfirmcost_rule")
public class XpmConsultantfirmcostRule {
    /**
     * Sort order in database column names for Hibernate queries: rule key ascending, then creation
     * time descending.
     */
    public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "consultantfirmcost_rule_sid asc,createtime desc";
    public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "CONSULTANTFIRMCOST_RULE_SID asc,DATA_NAME desc";
    /**
     * The DAO's getEntityId reads this field as the entity's identifier.
     */
    @Id
    @Column(name = "consultantfirmcost_rule_sid", unique = true, nullable = false, length = 100)
    private String consultantfirmcostRuleSid;
    /**
     * Key of the owning consultant firm; the column is not nullable, so each rule needs one before
     * it is saved.
     */
    @Column(name = "consultantfirm_sid", unique = false, nullable = false, length = 100)
    private String consultantfirmSid;
    /** 基本线  */
    @Column(name = "base_line", unique = false, nullable = true, length = 200)
    private String baseLine;
    /** 峰值  */
    @Column(name = "peak_value", unique = false, nullable = true, length = 200)
    private String peakValue;
    /** 比例  */
    @Column(name = "proportion")
    private String proportion;

    public void setConsultantfirmcostRuleSid(String value) {
        this.consultantfirmcostRuleSid = value;
    }

    public String getConsultantfirmcostRuleSid() {
        return consultantfirmcostRuleSid;
    }

    public void setConsultantfirmSid(String value) {
        this.consultantfirmSid = value;
    }

    public String getConsultantfirmSid() {
        return consultantfirmSid;
    }

    /** 设置 基本线  */
    public void setBaseLine(String value) {
        this.baseLine = value;
    }

    /** 获取基本线  */
    public String getBaseLine() {
        return baseLine;
    }

    /** 设置 峰值  */
    public void setPeakValue(String value) {
        this.peakValue = value;
    }

    /** 获取峰值  */
    public String getPeakValue() {
        return peakValue;
    }

    /** 设置 比例  */
    public void setProportion(String value) {
        this.proportion = value;
    }

    /** 获取比例  */
    public String getProportion() {
        return proportion;
    }

    /** 输出对象的string形式 */
    @Override
    public String toString() {
        // Lists all five mapped fields in declaration order and prints null for any that are
        // unset.
        return "XpmConsultantfirmcostRule " + 
            "[ConsultantfirmcostRuleSid=" + consultantfirmcostRuleSid + "," +
            "ConsultantfirmSid=" + consultantfirmSid + "," +
            "BaseLine=" + baseLine + "," +
            "PeakValue=" + peakValue + "," +
            "Proportion=" + proportion + "]";
    }
}
