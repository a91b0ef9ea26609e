/*
 * Maps one row of xpm_audit_human_role, which links a person (humanSid) to an audit role
 * (auditRoleSid) with an optional remark, keyed by auditRoleHumanSid. XpmAuditHumanRoleDao reads
 * the key through getAuditRoleHumanSid. The other members are plain accessors and a toString.
 */
package com.syraro.module.xpmauditrole.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_audit_human_role")
public class XpmAuditHumanRole {
    // Fields
    public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "audit_role_human_sid asc,createtime desc";
    /**
     * Two sort clause strings sit side by side: one for Hibernate in lowercase column names, one
     * for MyBatis in uppercase. Both begin with the primary key in ascending order.
     */
    public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "AUDIT_ROLE_HUMAN_SID asc,DATA_NAME desc";
    /**
     * Only the key column is marked unique and non-null. humanSid and auditRoleSid are nullable,
     * so the mapping accepts a row before both sides of the link are set.
     */
    @Id
    @Column(name="audit_role_human_sid",unique=true,nullable=false,length=60)
    private String auditRoleHumanSid;// 审核角色人员主键  
    @Column(name="human_sid",unique=false,nullable=true,length=60)
    private String humanSid;// 人员主键  
    @Column(name="audit_role_sid",unique=false,nullable=true,length=60)
    private String auditRoleSid;// 审核角色主键
    @Column(name="remark",unique=false,nullable=true,length=500)
    private String remark;// 备注

    public void setAuditRoleHumanSid(String value) {
        auditRoleHumanSid = value;
    }

    public String getAuditRoleHumanSid() {
        return auditRoleHumanSid;
    }

    public void setHumanSid(String value) {
        humanSid = value;
    }

    public String getHumanSid() {
        return humanSid;
    }

    public void setAuditRoleSid(String value) {
        auditRoleSid = value;
    }

    public String getAuditRoleSid() {
        return auditRoleSid;
    }

    public void setRemark(String value) {
        remark = value;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Prints the four fields in declaration order inside brackets, for example XpmAuditHumanRole
     * [AuditRoleHumanSid=a,HumanSid=b,AuditRoleSid=c,Remark=null].
     */
    public String toString() {
        return new StringBuilder().append("XpmAuditHumanRole ")
               .append("[")
               .append("AuditRoleHumanSid=")
               .append(this.auditRoleHumanSid)
               .append(",")
               .append("HumanSid=")
               .append(this.humanSid)
               .append(",")
                .append("AuditRoleSid=")
                .append(this.auditRoleSid)
                .append(",")
               .append("Remark=")
               .append(this.remark)
               .append("]")
               .toString();
    }
}
