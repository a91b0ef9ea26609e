/*
 * Maps one row of the xpm_enterprise table to a JPA entity with a String primary key and one
 * @Column mapping per instance field. Because @Id sits on a field, the provider uses field access:
 * it reads and writes the fields directly, and the getters and setters, which only assign or
 * return, serve other code. Every field is a String except registerDate. No field declares a JPA
 * association, so related rows are linked only through the id strings stored here. The id has no
 * generator, so callers assign it before persisting.
 */
package com.syraro.module.xpmenterprise.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the xpm_enterprise database table.
 */
@Entity
@Table(name = "xpm_enterprise")
public class XpmEnterprise {

    /**
     * Order-by fragment that names the Java property registerDate rather than the column
     * Register_date, so it suits queries written against entity properties, not native SQL. The
     * spaces on both sides let it be concatenated after an order by keyword without extra padding.
     * Renaming the field breaks any query built from this string.
     */
    public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = " registerDate desc ";

    /**
     * Application-assigned key: with no generator annotation the provider takes whatever string
     * the caller set, so each new instance needs setId before it is persisted. The unique and
     * nullable attributes here, like every length in this class, shape generated schema DDL; the
     * setters themselves check nothing.
     */
    @Id
    @Column(name = "enterprise_sid", unique = true, nullable = false, length = 100)
    private String id;

    /** 公司名称 **/
    @Column(name = "enterprise_name", length = 200)
    private String name;

    /**
     * Column lengths describe the database column, not the Java field. Nothing here truncates or
     * rejects a longer string, so an over-long value reaches the database on flush, and what
     * happens there depends on the database.
     */
    @Column(name = "enterprise_code", length = 200)
    private String enterpriseCode; //enterprise_code
    @Column(name = "enterprise_full_code", length = 2000)
    private String enterpriseFullCode;//enterprise_full_code
    @Column(name = "enterprise_full_name", length = 2000)
    private String enterpriseFullName ;//enterprise_full_name
    /**
     * Two-character column; neither this value nor parentType is interpreted anywhere in this
     * class.
     */
    @Column(name = "enterprise_type", length = 2)
    private String enterpriseType; //enterprise_type
    @Column(name = "parent_type", length = 2)
    private String parentType; //parent_type
    @Column(name = "phone", length = 30)
    private String phone; //phone
    @Column(name = "principal_email", length = 100)
    private String principalEmail; //principal_email
    @Column(name = "enterprise_address", length = 250)
    private String enterpriseAddress; //enterprise_address

    /**
     * Holds the key of another row as a plain string in parent_sid rather than a mapped
     * association. Loading the parent therefore needs a separate lookup by this value, and JPA
     * itself neither cascades to that row nor validates the reference.
     */
    @Column(name = "parent_sid", length = 60)
    private String pId; //parent_sid
    /**
     * groupid and the later registerhumanSid, xpmobsSid and regmSid fields are likewise bare
     * string columns with no JPA relationship attached, so keeping them consistent with any rows
     * they refer to is left to callers.
     */
    @Column(name = "groupid", length = 60)
    private String groupid; //groupid
    /** 公司性质 **/
    @Column(name = "Enterprise_property", length = 10)
    private String enterpriseProperty; //Enterprise_property
    /**
     * Length 65535, shared with remark, affects only the declared column size in generated schema.
     * Both fields are still ordinary basic attributes, loaded eagerly with the rest of the row.
     */
    @Column(name = "Enterprise_profile", length = 65535)
    private String enterpriseProfile; //Enterprise_profile
    @Column(name = "Poration_tax", length = 60)
    private String porationTax; //Poration_tax
    @Column(name = "Law_person", length = 200)
    private String lawPerson; //Law_person
    @Column(name = "Main_person", length = 50)
    private String mainPerson; //Main_person
    @Column(name = "registered_capital", length = 30)
    private String registeredCapital; //registered_capital
    @Column(name = "Fax", length = 30)
    private String fax; //Fax
    @Column(name = "Enterprise_website", length = 60)
    private String enterpriseWebsite; //Enterprise_website
    @Column(name = "telephone", length = 30)
    private String telephone; //telephone
    @Column(name = "Business_license", length = 60)
    private String businessLicense; //Business_license
    @Column(name = "tax_id", length = 60)
    private String taxId; //tax_id
    @Column(name = "Organization_code", length = 100)
    private String organizationCode; //Organization_code
    @Column(name = "Deposit_bank", length = 0)
    private String depositBank; //Deposit_bank
    @Column(name = "Bank_account", length = 0)
    private String bankAccount; //Bank_account

    /**
     * The only non-String field, and the property the default sort constant orders by. Descending
     * order puts the latest registration dates first; rows with a null date are placed by the
     * database's own null ordering.
     */
    @Column(name = "Register_date", length = 0)
    private Date registerDate; //Register_date
    @Column(name = "registerhuman_sid", length = 60)
    private String registerhumanSid; //registerhuman_sid
    @Column(name = "RegisterHuman", length = 100)
    private String registerHuman; //RegisterHuman
    @Column(name = "xpmobs_sid", length = 100)
    private String xpmobsSid; //xpmobs_sid
    @Column(name = "regm_sid", length = 100)
    private String regmSid; //regm_sid
    @Column(name = "remark", length = 65535)
    private String remark; //remark

    @Column(name = "legal_representative", length = 200)
    private String legalRepresentative; //legal_representative
    @Column(name = "identity_number", length = 30)
    private String identityNumber; //identity_number
    @Column(name = "business_licence_number", length = 60)
    private String businessLicenceNumber; //business_licence_number
    @Column(name = "business_licence_url", length = 150)
    private String businessLicenceUrl; //business_licence_url
    @Column(name = "institution_code", length = 100)
    private String institutionCode; //institution_code
    @Column(name = "institution_code_certificate", length = 150)
    private String institutionCodeCertificate; //institution_code_certificate
    @Column(name = "located_country", length = 60)
    private String locatedCountry; //located_country
    @Column(name = "company_Category", length = 10)
    private String companyCategory;
    @Column(name = "company_logo_url", length = 150)
    private String companyLogoUrl;
    @Column(name = "audit_state", length = 10)
    private String auditState;
    /**
     * Kept as a String, so any ordering on it compares text: "10" sorts before "9".
     */
    @Column(name = "company_sort", length = 11)
    private String companySort;
    @Column(name = "is_special_dept", length = 11)
    private String isSpecialDept;

    /**
     * One-character flag column; this class leaves the allowed values to callers.
     */
    @Column(name = "enterprise_enabled", length = 1)
    private String enterpriseEnabled;

    /** 部门负责人id **/
    @Column(name = "department_head_id", length = 1)
    private String departmentHeadId;

    /** 部门负责人name **/
    @Column(name = "department_head_name", length = 1)
    private String departmentHeadName;

    public String getId() {
        return this.id;
    }

    /**
     * JPA does not allow the identifier of an already persistent entity to be changed, so call
     * this only on a new instance, before persist or merge.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setEnterpriseCode(String value) {
        this.enterpriseCode = value;
    }

    public String getEnterpriseCode() {
        return this.enterpriseCode;
    }

    public void setEnterpriseFullCode(String value) {
        this.enterpriseFullCode = value;
    }

    public String getEnterpriseFullCode() {
        return this.enterpriseFullCode;
    }

    public void setEnterpriseFullName(String value) {
        this.enterpriseFullName = value;
    }

    public String getEnterpriseFullName() {
        return this.enterpriseFullName;
    }

    public void setEnterpriseType(String value) {
        this.enterpriseType = value;
    }

    public String getEnterpriseType() {
        return this.enterpriseType;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPrincipalEmail(String value) {
        this.principalEmail = value;
    }

    public String getPrincipalEmail() {
        return this.principalEmail;
    }

    public void setEnterpriseAddress(String value) {
        this.enterpriseAddress = value;
    }

    public String getEnterpriseAddress() {
        return this.enterpriseAddress;
    }

    /**
     * Accessor names follow the field pId, with a lower-case p after get. With field access they
     * play no part in the mapping, so renaming them leaves persistence unchanged, while renaming
     * the field changes the property name used in queries.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setGroupid(String value) {
        this.groupid = value;
    }

    public String getGroupid() {
        return this.groupid;
    }

    public void setEnterpriseProperty(String value) {
        this.enterpriseProperty = value;
    }

    public String getEnterpriseProperty() {
        return this.enterpriseProperty;
    }

    public void setEnterpriseProfile(String value) {
        this.enterpriseProfile = value;
    }

    public String getEnterpriseProfile() {
        return this.enterpriseProfile;
    }

    public void setPorationTax(String value) {
        this.porationTax = value;
    }

    public String getPorationTax() {
        return this.porationTax;
    }

    public void setLawPerson(String value) {
        this.lawPerson = value;
    }

    public String getLawPerson() {
        return this.lawPerson;
    }

    public void setMainPerson(String value) {
        this.mainPerson = value;
    }

    public String getMainPerson() {
        return this.mainPerson;
    }

    public void setRegisteredCapital(String value) {
        this.registeredCapital = value;
    }

    public String getRegisteredCapital() {
        return this.registeredCapital;
    }

    public void setFax(String value) {
        this.fax = value;
    }

    public String getFax() {
        return this.fax;
    }

    public void setEnterpriseWebsite(String value) {
        this.enterpriseWebsite = value;
    }

    public String getEnterpriseWebsite() {
        return this.enterpriseWebsite;
    }

    public void setTelephone(String value) {
        this.telephone = value;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setBusinessLicense(String value) {
        this.businessLicense = value;
    }

    public String getBusinessLicense() {
        return this.businessLicense;
    }

    public void setTaxId(String value) {
        this.taxId = value;
    }

    public String getTaxId() {
        return this.taxId;
    }

    public void setOrganizationCode(String value) {
        this.organizationCode = value;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setDepositBank(String value) {
        this.depositBank = value;
    }

    public String getDepositBank() {
        return this.depositBank;
    }

    public void setBankAccount(String value) {
        this.bankAccount = value;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    /**
     * Stores the caller's Date object itself, not a copy. Later mutation of that object by the
     * caller changes this entity's registerDate too, and for a managed instance the change may be
     * written on the next flush.
     */
    public void setRegisterDate(Date value) {
        this.registerDate = value;
    }

    /**
     * Returns the held Date object, not a copy, so changing it through the returned reference
     * changes the entity state.
     */
    public Date getRegisterDate() {
        return this.registerDate;
    }

    public void setRegisterhumanSid(String value) {
        this.registerhumanSid = value;
    }

    public String getRegisterhumanSid() {
        return this.registerhumanSid;
    }

    public void setRegisterHuman(String value) {
        this.registerHuman = value;
    }

    public String getRegisterHuman() {
        return this.registerHuman;
    }

    public void setXpmobsSid(String value) {
        this.xpmobsSid = value;
    }

    public String getXpmobsSid() {
        return this.xpmobsSid;
    }

    public void setRegmSid(String value) {
        this.regmSid = value;
    }

    public String getRegmSid() {
        return this.regmSid;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setLegalRepresentative(String value) {
        this.legalRepresentative = value;
    }

    public String getLegalRepresentative() {
        return this.legalRepresentative;
    }

    public void setIdentityNumber(String value) {
        this.identityNumber = value;
    }

    public String getIdentityNumber() {
        return this.identityNumber;
    }

    public void setBusinessLicenceNumber(String value) {
        this.businessLicenceNumber = value;
    }

    public String getBusinessLicenceNumber() {
        return this.businessLicenceNumber;
    }

    public void setBusinessLicenceUrl(String value) {
        this.businessLicenceUrl = value;
    }

    public String getBusinessLicenceUrl() {
        return this.businessLicenceUrl;
    }

    public void setInstitutionCode(String value) {
        this.institutionCode = value;
    }

    public String getInstitutionCode() {
        return this.institutionCode;
    }

    public void setInstitutionCodeCertificate(String value) {
        this.institutionCodeCertificate = value;
    }

    public String getInstitutionCodeCertificate() {
        return this.institutionCodeCertificate;
    }

    public void setLocatedCountry(String value) {
        this.locatedCountry = value;
    }

    public String getLocatedCountry() {
        return this.locatedCountry;
    }

    public void setCompanyCategory(String value) {
        this.companyCategory = value;
    }

    public String getCompanyCategory() {
        return this.companyCategory;
    }

    public void setCompanyLogoUrl(String value) {
        this.companyLogoUrl = value;
    }

    public String getCompanyLogoUrl() {
        return this.companyLogoUrl;
    }

    public void setAuditState(String value) {
        this.auditState = value;
    }

    public String getAuditState() {
        return this.auditState;
    }

    public void setCompanySort(String value) {
        this.companySort = value;
    }

    public String getCompanySort() {
        return this.companySort;
    }

    /**
     * String-valued flag like enterpriseEnabled. Nothing here converts it to a boolean, so code
     * testing it must compare text.
     */
    public String getIsSpecialDept() {
        return isSpecialDept;
    }

    public void setIsSpecialDept(String isSpecialDept) {
        this.isSpecialDept = isSpecialDept;
    }

    public String getEnterpriseEnabled() {
        return enterpriseEnabled;
    }

    public void setEnterpriseEnabled(String enterpriseEnabled) {
        this.enterpriseEnabled = enterpriseEnabled;
    }

    /**
     * The head id and head name are separate columns with no link between them here, so updating
     * one does not update the other.
     */
    public String getDepartmentHeadId() {
        return departmentHeadId;
    }

    public void setDepartmentHeadId(String departmentHeadId) {
        this.departmentHeadId = departmentHeadId;
    }

    public String getDepartmentHeadName() {
        return departmentHeadName;
    }

    public void setDepartmentHeadName(String departmentHeadName) {
        this.departmentHeadName = departmentHeadName;
    }


    /**
     * Builds the text from the fields directly, not through getters, and lists every instance
     * field in declaration order. Nulls print as null, and registerDate uses Date.toString in the
     * JVM default time zone. The two 65535-length text fields can make the result long. A field
     * added to the class appears here only if it is also added to this expression.
     */
    @Override
    public String toString() {
        return "XpmEnterprise [id=" + id + ", name=" + name + ", enterpriseCode=" + enterpriseCode
                + ", enterpriseFullCode=" + enterpriseFullCode + ", enterpriseFullName=" + enterpriseFullName
                + ", enterpriseType=" + enterpriseType + ", parentType=" + parentType + ", phone=" + phone
                + ", principalEmail=" + principalEmail + ", enterpriseAddress=" + enterpriseAddress + ", pId=" + pId
                + ", groupid=" + groupid + ", enterpriseProperty=" + enterpriseProperty + ", enterpriseProfile="
                + enterpriseProfile + ", porationTax=" + porationTax + ", lawPerson=" + lawPerson + ", mainPerson="
                + mainPerson + ", registeredCapital=" + registeredCapital + ", fax=" + fax + ", enterpriseWebsite="
                + enterpriseWebsite + ", telephone=" + telephone + ", businessLicense=" + businessLicense + ", taxId="
                + taxId + ", organizationCode=" + organizationCode + ", depositBank=" + depositBank + ", bankAccount="
                + bankAccount + ", registerDate=" + registerDate + ", registerhumanSid=" + registerhumanSid
                + ", registerHuman=" + registerHuman + ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid + ", remark="
                + remark + ", legalRepresentative=" + legalRepresentative + ", identityNumber=" + identityNumber
                + ", businessLicenceNumber=" + businessLicenceNumber + ", businessLicenceUrl=" + businessLicenceUrl
                + ", institutionCode=" + institutionCode + ", institutionCodeCertificate=" + institutionCodeCertificate
                + ", locatedCountry=" + locatedCountry + ", companyCategory=" + companyCategory + ", companyLogoUrl="
                + companyLogoUrl + ", auditState=" + auditState + ", companySort=" + companySort + ", isSpecialDept="
                + isSpecialDept + ", enterpriseEnabled=" + enterpriseEnabled + ", departmentHeadId=" + departmentHeadId
                + ", departmentHeadName=" + departmentHeadName + "]";
    }

}
