/*
 * JPA/Hibernate entity for one row of xpm_consultantfirm, holding a consultant firm's name, codes,
 * contacts, profile, registration details and scope ids. It has plain getters and setters that
 * assign and return the fields with no checks, and a toString that lists every field. The String
 * key consultantfirmSid carries Hibernate's "uuid" generator. xpmobsSid and regmSid are the scope
 * values the controller filters on and compares before deleting. Every column other than the key
 * is nullable, and most values are held as Strings, including the capital, company sort and the
 * type codes.
 */
package com.syraro.module.xpmconsultantfirm.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Field annotations give column names and lengths. In JPA, length applies to String columns and
 * shapes generated schema; this class never checks values against it.
 */
@Entity
@Table(name="xpm_consultantfirm")
public class XpmConsultantfirm{
    /**排序字段*/
    public static final String DEFAULT_SORT_COLUMNS_HIBERNATE="consultantfirm_sid asc,createtime desc";
    /**
     * Both constants are ORDER BY fragments with the key ascending first: the Hibernate one uses
     * lower-case column names, this one upper-case. Neither is read within this class.
     */
    public static final String DEFAULT_SORT_COLUMNS_MYBATIS="CONSULTANTFIRM_SID asc,DATA_NAME desc";

    /**主键*/
    @GeneratedValue(generator="generator")
    @GenericGenerator(name="generator", strategy="uuid")
    @Id
    @Column(name="consultantfirm_sid", unique=true, nullable=false, length=100)
    private String consultantfirmSid;
    /** 公司名称 */
    @Column(name="consultantfirm_name", unique=false, nullable=true, length=200)
    private String consultantfirmName;
    /** 公司代码 */
    @Column(name="consultantfirm_code", unique=false, nullable=true, length=200)
    private String consultantfirmCode;
    /** 公司类型 */
    @Column(name="consultantfirm_type", unique=false, nullable=true,length=2)
    private String consultantfirmType;
    /** 联系电话 */
    @Column(name="phone", unique=false, nullable=true,length=30)
    private String phone;
    /** 电子邮箱 */
    @Column(name="principal_email", unique=false, nullable=true,length=100)
    private String principalEmail;
    /** 公司地址 */
    @Column(name="address", unique=false, nullable=true,length=250)
    private String address;
    /** 公司属性 */
    @Column(name="consultantfirm_property", unique=false, nullable=true,length=10)
    private String consultantfirmProperty;
    /** 公司简介 */
    @Column(name="consultantfirm_profile", unique=false, nullable=true,length=65535)
    private String consultantfirmProfile;
    /** 法人 */
    @Column(name="law_person", unique=false, nullable=true,length=200)
    private String lawPerson;
    /** 负责人 */
    @Column(name="main_person", unique=false, nullable=true,length=50)
    private String mainPerson;
    /** 注册资本 */
    @Column(name="registered_capital", unique=false, nullable=true,length=30)
    private String registeredCapital;
    /** 企业网址 */
    @Column(name="Enterprise_website", unique=false, nullable=true,length=60)
    private String enterpriseWebsite;
    /** 电话 */
    @Column(name="telephone", unique=false, nullable=true,length=30)
    private String telephone;
    /** 组织代码 */
    @Column(name="Organization_code", unique=false, nullable=true,length=100)
    private String organizationCode;
    /** 银行帐号 */
    @Column(name="Bank_account", unique=false, nullable=true,length=0)
    private String bankAccount;
    /** 注册日期 */
    @Column(name="Register_date", unique=false, nullable=true,length=0)
    private Date registerDate;
    /** 注册人规定人ID */
    @Column(name="registerhuman_sid", unique=false, nullable=true,length=60)
    private String registerhumanSid;
    /** 注册人规定人登录名 */
    @Column(name="RegisterHuman", unique=false, nullable=true,length=100)
    private String registerHuman;
    /** 工程专业树ID */
    @Column(name="xpmobs_sid", unique=false, nullable=true,length=100)
    private String xpmobsSid;
    /** 组织机构树ID */
    @Column(name="regm_sid", unique=false, nullable=true,length=100)
    private String regmSid;
    /** 备注 */
    @Column(name="remark", unique=false, nullable=true,length=65535)
    private String remark;
    /** 注册国籍 */
    @Column(name="located_country", unique=false, nullable=true,length=60)
    private String locatedCountry;
    /** 公司图片标识 */
    @Column(name="company_logo_url", unique=false, nullable=true,length=150)
    private String companyLogoUrl;
    /** 公司排序 */
    @Column(name="company_sort", unique=false, nullable=true,length=11)
    private String companySort;

    /**
     * The key is assigned as given, with no format check. The controller fills it with
     * CodeGenerator.getUUID() before the add form is shown.
     */
    public void setConsultantfirmSid(String value){
        this.consultantfirmSid=value;
    }
    public String getConsultantfirmSid(){
        return this.consultantfirmSid;
    }
    public void setConsultantfirmName(String value){
        this.consultantfirmName=value;
    }
    public String getConsultantfirmName(){
        return this.consultantfirmName;
    }
    /**
     * The code is stored untrimmed and unvalidated, like every other field here.
     */
    public void setConsultantfirmCode(String value){
        this.consultantfirmCode=value;
    }
    public String getConsultantfirmCode(){
        return this.consultantfirmCode;
    }
    /**
     * The type column allows length 2, and the property column allows length 10. The setters do
     * not enforce either limit.
     */
    public void setConsultantfirmType(String value){
        this.consultantfirmType=value;
    }
    public String getConsultantfirmType(){
        return this.consultantfirmType;
    }
    public void setPhone(String value){
        this.phone=value;
    }
    public String getPhone(){
        return this.phone;
    }
    public void setPrincipalEmail(String value){
        this.principalEmail=value;
    }
    public String getPrincipalEmail(){
        return this.principalEmail;
    }
    public void setAddress(String value){
        this.address=value;
    }
    public String getAddress(){
        return this.address;
    }
    public void setConsultantfirmProperty(String value){
        this.consultantfirmProperty=value;
    }
    public String getConsultantfirmProperty(){
        return this.consultantfirmProperty;
    }
    /**
     * The profile and remark columns declare length 65535 for long free text. Nothing here
     * truncates it.
     */
    public void setConsultantfirmProfile(String value){
        this.consultantfirmProfile=value;
    }
    public String getConsultantfirmProfile(){
        return this.consultantfirmProfile;
    }
    public void setLawPerson(String value){
        this.lawPerson=value;
    }
    public String getLawPerson(){
        return this.lawPerson;
    }
    public void setMainPerson(String value){
        this.mainPerson=value;
    }
    public String getMainPerson(){
        return this.mainPerson;
    }
    /**
     * The capital is kept as text, so it is never parsed or range-checked by this class.
     */
    public void setRegisteredCapital(String value){
        this.registeredCapital=value;
    }
    public String getRegisteredCapital(){
        return this.registeredCapital;
    }
    public void setEnterpriseWebsite(String value){
        this.enterpriseWebsite=value;
    }
    public String getEnterpriseWebsite(){
        return this.enterpriseWebsite;
    }
    public void setTelephone(String value){
        this.telephone=value;
    }
    public String getTelephone(){
        return this.telephone;
    }
    public void setOrganizationCode(String value){
        this.organizationCode=value;
    }
    public String getOrganizationCode(){
        return this.organizationCode;
    }
    /**
     * The bank account is stored as given and also appears in full in toString.
     */
    public void setBankAccount(String value){
        this.bankAccount=value;
    }
    public String getBankAccount(){
        return this.bankAccount;
    }
    /**
     * The caller's Date reference is stored directly, not copied, so later changes to that Date
     * object also change this entity.
     */
    public void setRegisterDate(Date value){
        this.registerDate=value;
    }
    /**
     * Returns the same mutable Date instance held in the field.
     */
    public Date getRegisterDate(){
        return this.registerDate;
    }
    /**
     * registerhumanSid and registerHuman are set by the controller from the session user's
     * humanSid and username when a record is created.
     */
    public void setRegisterhumanSid(String value){
        this.registerhumanSid=value;
    }
    public String getRegisterhumanSid(){
        return this.registerhumanSid;
    }
    public void setRegisterHuman(String value){
        this.registerHuman=value;
    }
    public String getRegisterHuman(){
        return this.registerHuman;
    }
    /**
     * The controller sets this value from the session's xpmobssid on save and update, and compares
     * it with that value before deleting.
     */
    public void setXpmobsSid(String value){
        this.xpmobsSid=value;
    }
    public String getXpmobsSid(){
        return this.xpmobsSid;
    }
    /**
     * Paired with xpmobsSid as the second scope value: a delete succeeds only if both match the
     * session user.
     */
    public void setRegmSid(String value){
        this.regmSid=value;
    }
    public String getRegmSid(){
        return this.regmSid;
    }
    public void setRemark(String value){
        this.remark=value;
    }
    public String getRemark(){
        return this.remark;
    }
    public void setLocatedCountry(String value){
        this.locatedCountry=value;
    }
    public String getLocatedCountry(){
        return this.locatedCountry;
    }
    /**
     * Holds the logo reference as a string of up to 150 characters. Nothing checks that it is a
     * well-formed URL.
     */
    public void setCompanyLogoUrl(String value){
        this.companyLogoUrl=value;
    }
    public String getCompanyLogoUrl(){
        return this.companyLogoUrl;
    }
    /**
     * The sort key is a String, so any ordering on it here is textual.
     */
    public void setCompanySort(String value){
        this.companySort=value;
    }
    public String getCompanySort(){
        return this.companySort;
    }

    /**
     * Every field is listed in declaration order, and null fields print as "null". For example, an
     * entity with only the key "k" set gives "XpmConsultantfirm
     * [ConsultantfirmSid=k,ConsultantfirmName=null,…,CompanySort=null]". Logging the entity
     * therefore writes contact and bank details as well.
     */
    public String toString(){
        StringBuilder sb=new StringBuilder();
        sb.append("XpmConsultantfirm [");
        sb.append("ConsultantfirmSid=").append(this.consultantfirmSid).append(",");
        sb.append("ConsultantfirmName=").append(this.consultantfirmName).append(",");
        sb.append("ConsultantfirmCode=").append(this.consultantfirmCode).append(",");
        sb.append("ConsultantfirmType=").append(this.consultantfirmType).append(",");
        sb.append("Phone=").append(this.phone).append(",");
        sb.append("PrincipalEmail=").append(this.principalEmail).append(",");
        sb.append("Address=").append(this.address).append(",");
        sb.append("ConsultantfirmProperty=").append(this.consultantfirmProperty).append(",");
        sb.append("ConsultantfirmProfile=").append(this.consultantfirmProfile).append(",");
        sb.append("LawPerson=").append(this.lawPerson).append(",");
        sb.append("MainPerson=").append(this.mainPerson).append(",");
        sb.append("RegisteredCapital=").append(this.registeredCapital).append(",");
        sb.append("EnterpriseWebsite=").append(this.enterpriseWebsite).append(",");
        sb.append("Telephone=").append(this.telephone).append(",");
        sb.append("OrganizationCode=").append(this.organizationCode).append(",");
        sb.append("BankAccount=").append(this.bankAccount).append(",");
        // Uses Date.toString formatting, not the yyyy-MM-dd HH:mm:ss pattern the controller's
        // update parses.
        sb.append("RegisterDate=").append(this.registerDate).append(",");
        sb.append("RegisterhumanSid=").append(this.registerhumanSid).append(",");
        sb.append("RegisterHuman=").append(this.registerHuman).append(",");
        sb.append("XpmobsSid=").append(this.xpmobsSid).append(",");
        sb.append("RegmSid=").append(this.regmSid).append(",");
        sb.append("Remark=").append(this.remark).append(",");
        sb.append("LocatedCountry=").append(this.locatedCountry).append(",");
        sb.append("CompanyLogoUrl=").append(this.companyLogoUrl).append(",");
        // The last field has no trailing comma, so the closing bracket follows it directly.
        sb.append("CompanySort=").append(this.companySort);
        sb.append("]");
        return sb.toString();
    }

}
