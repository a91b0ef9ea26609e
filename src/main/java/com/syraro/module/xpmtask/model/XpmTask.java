/*
 * Maps one row of the xpm_task table to a JPA entity keyed by the string taskSid. The annotations
 * sit on the fields, so the persistence provider reads and writes the fields directly, and the
 * getters and setters serve only application code. The key has no generator, so a caller must
 * assign taskSid before the entity is persisted. Besides the accessors, the class offers only an
 * ordering constant, a five-field constructor and a toString.
 */
package com.syraro.module.xpmtask.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The explicit table name keeps the mapping on xpm_task even if the class is renamed. The ordering
 * constant below starts with a space and names createTime, which is both the property and its
 * column here. So "order by" + DEFAULT_SORT_COLUMNS_HIBERNATE gives "order by createTime desc" in
 * either an entity query or a native one.
 */
@Entity
@Table(name = "xpm_task")
public class XpmTask {
    /**
     * Hibernate默认的排序逻辑
     */
    final static public String DEFAULT_SORT_COLUMNS_HIBERNATE = " createTime desc";

    @Id
    @Column(name = "task_sid", unique = true, nullable = false, length = 60)
    private String taskSid;

    @Column(name = "task_name", length = 60)
    private String taskName;

    @Column(name = "task_pid", length = 60)
    private String taskPid;

    /**
     * Length 2 only sizes the column when the schema is generated; the setter does not check it,
     * so a longer value reaches the database and the database decides what happens.
     */
    @Column(name = "status", length = 2)
    private String status;

    @Column(name = "bussnies_sid", length = 100)
    private String bussniesSid;

    @Column(name = "xpmobs_sid", length = 100)
    private String xpmobsSid;

    @Column(name = "regm_sid", length = 100)
    private String regmSid;

    @Column(name = "org_sid", length = 100)
    private String orgSid;

    /**
     * The field name differs from the column name org_fullcode, so queries written against entity
     * properties must say orgfullcode.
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
     * The amount is stored as text, so any parsing, rounding or arithmetic belongs to the code
     * that reads it.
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
     * JPA needs a no-argument constructor to build instances when loading rows; because another
     * constructor is declared, this one has to be written out and must stay.
     */
    public XpmTask() {
    }

    /**
     * Fills only the id, name, status, xpmobsSid and isShow; every other field, the dates
     * included, stays null until it is set separately.
     */
    public XpmTask(String taskSid, String taskName, String status, String xpmobsSid, String isShow) {
        this.taskSid = taskSid;
        this.taskName = taskName;
        this.status = status;
        this.xpmobsSid = xpmobsSid;
        this.isShow = isShow;
    }

    public String getTaskSid() {
        return this.taskSid;
    }

    /**
     * Hibernate does not let the id of an instance already attached to a session change, so call
     * this only before the task is first persisted.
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

    public String getOrgfullcode() {
        return this.orgfullcode;
    }

    public void setOrgfullcode(String orgfullcode) {
        this.orgfullcode = orgfullcode;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes the entity's
     * state.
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
        return approvedAmount;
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
     * Builds the text by concatenation, so a null field prints as null and the dates use
     * Date.toString. Every mapped field appears in declaration order, but the static ordering
     * constant does not.
     */
    @Override
    public String toString() {
        return "XpmTask [taskSid=" + taskSid + ", taskName=" + taskName + ", taskPid=" + taskPid + ", status=" + status
                + ", bussniesSid=" + bussniesSid + ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid + ", orgSid="
                + orgSid + ", orgfullcode=" + orgfullcode + ", createTime=" + createTime + ", creator=" + creator
                + ", createSid=" + createSid + ", updateTime=" + updateTime + ", updater=" + updater + ", updateSid="
                + updateSid + ", isliu=" + isliu + ", ywType=" + ywType + ", prossId=" + prossId + ", isShow=" + isShow
                + ", remak=" + remak + ", approvedAmount=" + approvedAmount + ", nibanremak=" + nibanremak
                + ", jingbanPerson=" + jingbanPerson + ", jingbanPersonName=" + jingbanPersonName + "]";
    }
}
