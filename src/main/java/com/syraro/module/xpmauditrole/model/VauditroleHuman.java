/*
 * Maps the v_auditrole_human view, whose rows tie a person to an audit role, an enterprise, a
 * department and a dept id. VauditroleHumanDao reads it in two ways. As an entity, its id is
 * auditRoleHumanSid. Through the native query, aliasToBean fills only humanSid, humanCode and
 * humanName, so the other fields of those results stay null.
 */
package com.syraro.module.xpmauditrole.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_auditrole_human")
public class VauditroleHuman {
    // Fields
    @Id
    @Column(name = "audit_role_human_sid",unique=false,nullable=false,length=60)
    private String auditRoleHumanSid;
    /**
     * unique=false allows the same person on several rows, which is why the DAO's native query
     * uses DISTINCT.
     */
    @Column(name = "human_sid",unique=false,nullable=false,length=60)
    private String humanSid;
    @Column(name = "human_code",unique=false,nullable=true,length=100)
    private String humanCode ;
    @Column(name = "human_name",unique=false,nullable=true,length=100)
    private String humanName;
    @Column(name = "audit_role_sid",unique=false,nullable=true,length=100)
    private String auditroleSid;
    /**
     * These two fields keep underscore names, so their accessors are getRegm_sid and
     * getXpmobs_sid. Renaming a field means renaming its accessors too.
     */
    @Column(name = "regm_sid",length=100)
    private String regm_sid;
    @Column(name = "xpmobs_sid",length=100)
    private String xpmobs_sid;
    @Column(name = "dept_id",length=100)
    private String deptId;

    public String getAuditRoleHumanSid() {
        return auditRoleHumanSid;
    }
    public void setAuditRoleHumanSid(String auditRoleHumanSid) {
        this.auditRoleHumanSid = auditRoleHumanSid;
    }
    public String getHumanSid() {
        return humanSid;
    }
    /**
     * aliasToBean calls setHumanSid, setHumanCode and setHumanName by the alias names in the DAO's
     * native query, so renaming these setters or the aliases breaks that mapping.
     */
    public void setHumanSid(String humanSid) {
        this.humanSid = humanSid;
    }
    public String getHumanCode() {
        return humanCode;
    }
    public void setHumanCode(String humanCode) {
        this.humanCode = humanCode;
    }
    public String getHumanName() {
        return humanName;
    }
    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }
    public String getAuditroleSid() {
        return auditroleSid;
    }
    public void setAuditroleSid(String auditroleSid) {
        this.auditroleSid = auditroleSid;
    }
    public String getRegm_sid() {
        return regm_sid;
    }
    public void setRegm_sid(String regm_sid) {
        this.regm_sid = regm_sid;
    }
    public String getXpmobs_sid() {
        return xpmobs_sid;
    }
    public void setXpmobs_sid(String xpmobs_sid) {
        this.xpmobs_sid = xpmobs_sid;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * Lists every mapped field, including the nulls left in partial results from the native query.
     */
    @Override
    public String toString() {
        return "VauditroleHuman ["
               + "auditRoleHumanSid="+auditRoleHumanSid+", "
               + "humanSid="+humanSid+", "
               + "humanCode="+humanCode+", "
               + "humanName="+humanName+", "
               + "auditroleSid="+auditroleSid+", "
               + "regm_sid="+regm_sid+", "
               + "xpmobs_sid="+xpmobs_sid+", "
               + "deptId="+deptId+"]";
    }

}
