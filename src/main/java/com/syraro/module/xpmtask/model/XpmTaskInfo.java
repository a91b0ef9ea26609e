/*
 * Maps rows of v_taskinfo to a JPA entity keyed by taskSid. It carries every column XpmTask maps,
 * with the same names and lengths, plus project_name, enterprise_name and is_special_dept. It is a
 * separate class rather than a subclass, so a column added to or renamed in XpmTask must be
 * repeated here by hand. The annotations on the fields give field access, and the getters and
 * setters only serve application code.
 */
package com.syraro.module.xpmtask.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * No constructor is declared, so the compiler supplies the public no-argument one that JPA uses
 * when loading rows. The ordering constant below is a separate copy of XpmTask's, so editing one
 * leaves the other unchanged. It names the createTime property, which matches its column, and its
 * leading space lets it follow an ordering keyword directly.
 */
@Entity
@Table(name = "v_taskinfo")
public class XpmTaskInfo {
    /**
     * Hibernate默认的排序逻辑
     */
    final static public String DEFAULT_SORT_COLUMNS_HIBERNATE = " createTime desc";

    /**
     * Hibernate identifies each loaded instance by this key, so two rows sharing a task_sid would
     * be treated as the same entity within one session. The source must therefore yield at most
     * one row per task_sid.
     */
    @Id
    @Column(name = "task_sid", unique = true, nullable = false, length = 60)
    private String taskSid;

    @Column(name = "task_name", length = 60)
    private String taskName;

    @Column(name = "task_pid", length = 60)
    private String taskPid;

    @Column(name = "status", length = 2)
    private String status;

    @Column(name = "bussnies_sid", length = 100)
    private String bussniesSid;

    /**
     * project_name, enterprise_name and is_special_dept exist only in this mapping; XpmTask has no
     * fields for them.
     */
    @Column(name = "project_name", length = 100)
    private String projectName;

    @Column(name = "xpmobs_sid", length = 100)
    private String xpmobsSid;

    @Column(name = "regm_sid", length = 100)
    private String regmSid;

    @Column(name = "org_sid", length = 100)
    private String orgSid;

    @Column(name = "enterprise_name", length = 100)
    private String enterpriseName;

    /**
     * This is kept as a string of up to 100 characters rather than a boolean, so callers compare
     * its text value.
     */
    @Column(name = "is_special_dept", length = 100)
    private String isSpecialDept;

    /**
     * The property is orgfullcode while the column is org_fullcode; entity queries must use the
     * property name.
     */
    @Column(name = "org_fullcode", length = 500)
    private String orgfullcode;

    @Column(name = "createTime")
    private Date createTime;

    @Column(name = "creator", length = 100)
    private String creator;

    @Column(name = "create_sid", length = 60)
    private String createSid;

    @Column(name = "updateTime")
    private Date updateTime;

    @Column(name = "updater", length = 100)
    private String updater;

    @Column(name = "update_sid", length = 100)
    private String updateSid;

    /**
     * isliu and isShow are plain strings with no restriction on their content beyond the declared
     * length, which only matters when the schema is generated.
     */
    @Column(name = "isliu", length = 10)
    private String isliu;

    @Column(name = "ywType", length = 60)
    private String ywType;

    @Column(name = "pross_id", length = 60)
    private String prossId;

    @Column(name = "is_show", length = 60)
    private String isShow;

    @Column(name = "remak", length = 500)
    private String remak;

    /**
     * This is text, not a number, so parsing and arithmetic on the amount are left to whoever
     * reads this value.
     */
    @Column(name = "approved_amount", length = 60)
    private String approvedAmount;

    @Column(name = "nibanremak", length = 500)
    private String nibanremak;

    /**
     * 经办人id
     */
    @Column(name = "jingban_person", length = 60)
    private String jingbanPerson;

    /**
     * 经办人名称
     */
    @Column(name = "jingban_personName")
    private String jingbanPersonName;

    /**
     * The getters return the fields as stored, so a column that is null in the row comes through
     * as null.
     */
    public String getTaskSid() {
        return this.taskSid;
    }

    /**
     * Setting a new id on an instance already attached to a Hibernate session is rejected when
     * that session flushes.
     */
    public void setTaskSid(String taskSid) {
        this.taskSid = taskSid;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskPid() {
        return this.taskPid;
    }

    public void setTaskPid(String taskPid) {
        this.taskPid = taskPid;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBussniesSid() {
        return this.bussniesSid;
    }

    public void setBussniesSid(String bussniesSid) {
        this.bussniesSid = bussniesSid;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getXpmobsSid() {
        return this.xpmobsSid;
    }

    public void setXpmobsSid(String xpmobsSid) {
        this.xpmobsSid = xpmobsSid;
    }

    public String getRegmSid() {
        return this.regmSid;
    }

    public void setRegmSid(String regmSid) {
        this.regmSid = regmSid;
    }

    public String getOrgSid() {
        return this.orgSid;
    }

    public void setOrgSid(String orgSid) {
        this.orgSid = orgSid;
    }

    public String getEnterpriseName() {
        return this.enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getIsSpecialDept() {
        return this.isSpecialDept;
    }

    public void setIsSpecialDept(String isSpecialDept) {
        this.isSpecialDept = isSpecialDept;
    }

    public String getOrgfullcode() {
        return this.orgfullcode;
    }

    public void setOrgfullcode(String orgfullcode) {
        this.orgfullcode = orgfullcode;
    }

    /**
     * Returns the same Date object the entity holds, so mutating it changes the entity.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateSid() {
        return this.createSid;
    }

    public void setCreateSid(String createSid) {
        this.createSid = createSid;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdater() {
        return this.updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdateSid() {
        return this.updateSid;
    }

    public void setUpdateSid(String updateSid) {
        this.updateSid = updateSid;
    }

    public String getIsliu() {
        return this.isliu;
    }

    public void setIsliu(String isliu) {
        this.isliu = isliu;
    }

    public String getYwType() {
        return this.ywType;
    }

    public void setYwType(String ywType) {
        this.ywType = ywType;
    }

    public String getProssId() {
        return this.prossId;
    }

    public void setProssId(String prossId) {
        this.prossId = prossId;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getRemak() {
        return this.remak;
    }

    public void setRemak(String remak) {
        this.remak = remak;
    }

    public String getApprovedAmount() {
        return this.approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public String getNibanremak() {
        return this.nibanremak;
    }

    public void setNibanremak(String nibanremak) {
        this.nibanremak = nibanremak;
    }

    public String getJingbanPerson() {
        return jingbanPerson;
    }

    public void setJingbanPerson(String jingbanPerson) {
        this.jingbanPerson = jingbanPerson;
    }

    public String getJingbanPersonName() {
        return jingbanPersonName;
    }

    public void setJingbanPersonName(String jingbanPersonName) {
        this.jingbanPersonName = jingbanPersonName;
    }

    /**
     * Concatenates every mapped field in declaration order, including the three extra columns;
     * null fields print as null and the dates use Date.toString.
     */
    @Override
    public String toString() {
        return "XpmTaskInfo [taskSid=" + taskSid + ", taskName=" + taskName + ", taskPid=" + taskPid + ", status="
                + status + ", bussniesSid=" + bussniesSid + ", projectName=" + projectName + ", xpmobsSid=" + xpmobsSid
                + ", regmSid=" + regmSid + ", orgSid=" + orgSid + ", enterpriseName=" + enterpriseName
                + ", isSpecialDept=" + isSpecialDept + ", orgfullcode=" + orgfullcode + ", createTime=" + createTime
                + ", creator=" + creator + ", createSid=" + createSid + ", updateTime=" + updateTime + ", updater="
                + updater + ", updateSid=" + updateSid + ", isliu=" + isliu + ", ywType=" + ywType + ", prossId="
                + prossId + ", isShow=" + isShow + ", remak=" + remak + ", approvedAmount=" + approvedAmount
                + ", nibanremak=" + nibanremak + ", jingbanPerson=" + jingbanPerson + ", jingbanPersonName="
                + jingbanPersonName + "]";
    }
}
