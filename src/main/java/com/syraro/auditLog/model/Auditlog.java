/*
 * JPA entity for the XPM_AUDITLOG table, also exposed as the XML root element "auditlog", holding
 * one audited operation per row: who did it, what was done, when, from which host and enterprise,
 * plus two SID references. Apart from toString, which concatenates every field for logging, the
 * accessors only read and write their field with no checks. Its column names and the default sort
 * string are used by the DAO.
 */
package com.syraro.auditLog.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.GenericGenerator;

/**
 *
 * 审计日志
 */
@Entity
@Table(name = "XPM_AUDITLOG")
@XmlRootElement(name = "auditlog")
public class Auditlog {

    /**默认排序*/
    public final static String DEFAULT_SORT_COLUMNS = " operateTime desc ";

    /**
     * The key is a Hibernate "uuid" generated string assigned on insert, so a new record should
     * reach the DAO with a null ID; the service resets blank IDs to null before saveOrUpdate for
     * this reason.
     */
    @Id
    @GenericGenerator(name = "generator", strategy = "uuid")
    @GeneratedValue(generator = "generator")
    @Column(name = "AUDIT_ID", unique = true, nullable = false)
    private String auditId;

    @Column(name = "AUDITOR", length = 100)
    private String auditor;//操作人

    @Column(name = "ACTION", length = 255)
    private String action;//操作数据

    @Column(name = "ACTION_DESCRIPTION", length = 200)
    private String actionDescription;//操作内容

    /**
     * TemporalType.DATE keeps only the calendar date, so the time of day is dropped on persist;
     * records from the same day tie under the default "operateTime desc" ordering.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "OPERATE_TIME")
    private Date operateTime;//操作时间

    /**
     * Unlike the other columns, this column name is lowercase.
     */
    @Column(name = "client_ip", length = 50)
    private String clientIp;//操作主机

    @Column(name = "ORG_CODE", length = 100)
    private String orgCode;//操作企业

    @Column(name = "XPMOBS_SID", length = 60)
    private String xpmobsSid;//对应leadproject

    @Column(name = "REGM_SID", length = 60)
    private String regmSid;//工单

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getXpmobsSid() {
        return xpmobsSid;
    }

    public void setXpmobsSid(String xpmobsSid) {
        this.xpmobsSid = xpmobsSid;
    }

    public String getRegmSid() {
        return regmSid;
    }

    public void setRegmSid(String regmSid) {
        this.regmSid = regmSid;
    }

    /**
     * Dates print through Date.toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "Auditlog [auditId=" + auditId + ", auditor=" + auditor + ", action=" + action
                + ", actionDescription=" + actionDescription + ", operateTime=" + operateTime
                + ", clientIp=" + clientIp + ", orgCode=" + orgCode + ", xpmobsSid="
                + xpmobsSid + ", regmSid=" + regmSid + "]";
    }

}
