/*
 * Maps one row of xpm_audit_role: an audit role with its code and name, the people who registered
 * and last updated it, a remark, and the department and enterprise it belongs to. Every column is
 * a String, dates included, and only the auditRoleSid key is marked unique and non-null.
 * XpmAuditRoleDao reads the key through getAuditRoleSid. The other members are bean accessors and
 * a toString that lists every instance field.
 */
package com.syraro.module.xpmauditrole.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "xpm_audit_role")
public class XpmAuditRole {
    // Fields
    public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "audit_role_sid asc,createtime desc";
    /**
     * As in XpmAuditHumanRole, the Hibernate sort string uses lowercase column names and the
     * MyBatis one uppercase. Each orders by the primary key ascending first.
     */
    public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "AUDIT_ROLE_SID asc,DATA_NAME desc";
    @Id
    @Column(name="audit_role_sid",unique=true,nullable=false,length=60)
    private String auditRoleSid;// 审核角色主键  
    @Column(name="audit_role_code",unique=false,nullable=true,length=60)
    private String auditRoleCode;// 审核角色编号  
    @Column(name="audit_role_name",unique=false,nullable=true,length=100)
    private String auditRoleName;// 审核角色名称  
    /**
     * The registering person and the updating person are each stored as a key and name pair. Both
     * members of a pair should be set together, or the stored name can disagree with the key.
     */
    @Column(name="registerhuman_sid",unique=false,nullable=true,length=60)
    private String registerhumanSid;// 注册人员_sid:人员主键  
    @Column(name="registerhuman",unique=false,nullable=true,length=100)
    private String registerhuman;// 注册人员:人员名称  
    /**
     * Dates are mapped as String, so this class neither parses nor formats them. Whatever text the
     * caller writes is stored and read back unchanged.
     */
    @Column(name="registerdate",unique=false,nullable=true,length=0)
    private String registerdate;// 注册日期:系统当前日期  
    /**
     * These two column names use mixed case, unlike the others, and must match the table as
     * written.
     */
    @Column(name="updateHuman_sid",unique=false,nullable=true,length=60)
    private String updateHumanSid;// 更新人员_sid:人员主键  
    @Column(name="updateHuman",unique=false,nullable=true,length=100)
    private String updateHuman;// 更新人员:人员名称  
    @Column(name="updatedate",unique=false,nullable=true,length=0)
    private String updatedate;// 更新日期:系统当前日期  
    @Column(name="remark",unique=false,nullable=true,length=255)
    private String remark;// 备注  
    /**
     * xpmobsSid and regmSid place the role under a department and an enterprise. The enterprise
     * column is spelled Regm_sid with a capital R.
     */
    @Column(name="xpmobs_sid",unique=false,nullable=true,length=60)
    private String xpmobsSid;// 部门_sid:部门主键  
    @Column(name="Regm_sid",unique=false,nullable=true,length=60)
    private String regmSid;// 企业主键
    /**
     * isAdmin is a free string of up to 10 characters; this class defines no values for it.
     */
    @Column(name="is_admin",unique=false,nullable=true,length=10)
    private String isAdmin;// 是否为管理员

    /**
     * The accessors follow bean naming, one getter and one setter per mapped field, with no checks
     * or conversion.
     */
    public String getAuditRoleSid() {
        return auditRoleSid;
    }

    public void setAuditRoleSid(String auditRoleSid) {
        this.auditRoleSid = auditRoleSid;
    }

    public String getAuditRoleCode() {
        return auditRoleCode;
    }

    public void setAuditRoleCode(String auditRoleCode) {
        this.auditRoleCode = auditRoleCode;
    }

    public String getAuditRoleName() {
        return auditRoleName;
    }

    public void setAuditRoleName(String auditRoleName) {
        this.auditRoleName = auditRoleName;
    }

    public String getRegisterhumanSid() {
        return registerhumanSid;
    }

    public void setRegisterhumanSid(String registerhumanSid) {
        this.registerhumanSid = registerhumanSid;
    }

    public String getRegisterhuman() {
        return registerhuman;
    }

    public void setRegisterhuman(String registerhuman) {
        this.registerhuman = registerhuman;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public String getUpdateHumanSid() {
        return updateHumanSid;
    }

    public void setUpdateHumanSid(String updateHumanSid) {
        this.updateHumanSid = updateHumanSid;
    }

    public String getUpdateHuman() {
        return updateHuman;
    }

    public void setUpdateHuman(String updateHuman) {
        this.updateHuman = updateHuman;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Lists all thirteen instance fields in declaration order. The two static sort strings are
     * left out.
     */
    @Override
    public String toString() {
        return "XpmAuditRole ["
                +"auditRoleSid="+auditRoleSid+", "
                +"auditRoleCode="+auditRoleCode+", "
                +"auditRoleName="+auditRoleName+", "
                +"registerhumanSid="+registerhumanSid+", "
                +"registerhuman="+registerhuman+", "
                +"registerdate="+registerdate+", "
                +"updateHumanSid="+updateHumanSid+", "
                +"updateHuman="+updateHuman+", "
                +"updatedate="+updatedate+", "
                +"remark="+remark+", "
                +"xpmobsSid="+xpmobsSid+", "
                +"regmSid="+regmSid+", "
                +"isAdmin="+isAdmin+"]";
    }



}
