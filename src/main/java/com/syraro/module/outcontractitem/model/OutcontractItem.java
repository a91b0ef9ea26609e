/*
 * Maps one row of table xpm_outcontractitem as a JPA entity. A row holds the parent contract sid,
 * item code and name, quantity, unit, currency, price, exchange rate, specification, model, audit
 * fields, and the organisation and enterprise sids. Each field has a plain getter and setter, and
 * toString prints them all.
 */
package com.syraro.module.outcontractitem.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * The id is a string that Hibernate generates with its uuid strategy when the entity is saved.
 * Quantity, unit price, exchange rate and estimated price are all stored as text, so any
 * arithmetic on them needs parsing first.
 */
@Entity
@Table(name = "xpm_outcontractitem")
public class OutcontractItem {
	/**
	 * 合同明细sid
	 */
	@Id
	@GenericGenerator(name = "generator", strategy = "uuid")
	@GeneratedValue(generator = "generator")
	@Column(name = "ContractItem_sid", unique = true, nullable = false, length = 60)
	private String contractItemSid;
	/**
	 * 合同sid
	 */
	@Column(name = "Contract_sid", length = 60)
	private String contractSid;
	/**
	 * 合同明细编号
	 */
	@Column(name = "ContractItem_code", length = 60)
	private String contractItemCode;
	/**
	 * 合同明细名称
	 */
	@Column(name = "ContractItem_name", length = 60)
	private String contractItemName;
	/**
	 * 数量
	 */
	@Column(name = "Quantity", length = 60)
	private String quantity;
	/**
	 * 单位
	 */
	@Column(name = "Unit", length = 60)
	private String unit;
	/**
	 * 货币
	 */
	@Column(name = "Currency", length = 60)
	private String currency;
	/**
	 * 单价
	 */
	@Column(name = "Unit_price", length = 60)
	private String unitPrice;
	/**
	 * 汇率
	 */
	@Column(name = "Exchange_rate", length = 60)
	private String exchangeRate;
	/**
	 * 规格
	 */
	@Column(name = "Specification", length = 60)
	private String specification;
	/**
	 * 价(估)
	 */
	@Column(name = "Valence", length = 60)
	private String valence;
	/**
	 * 型号（出厂规格）
	 */
	@Column(name = "Model", length = 60)
	private String model;
	/**
	 * 创建人sid
	 */
	@Column(name = "CreateSid", length = 60)
	private String createSid;
	/**
	 * 创建人
	 */
	@Column(name = "creator", length = 60)
	private String Creator;
	/**
	 * 创建时间
	 */
	@Column(name = "CreateTIme", length = 60)
	private Date createTIme;
	/**
	 * 更新人sid
	 */
	@Column(name = "UpdatorSid", length = 60)
	private String updatorSid;
	/**
	 * 更新人
	 */
	@Column(name = "Updator", length = 60)
	private String updator;
	/**
	 * 更新时间
	 */
	@Column(name = "UpdateTIme", length = 60)
	private Date updateTIme;
	/**
	 * 备注
	 */
	@Column(name = "remark", length = 60)
	private String remark;
	/**
	 * 所属组织sid
	 */
	@Column(name = "xpmobs_sid", length = 60)
	private String xpmobsSid;
	/**
	 * 所属企业sid
	 */
	@Column(name = "regm_sid", length = 60)
	private String regmSid;
	/**
	 * 合同名称
	 */
	@Column(name = "signalment", length = 100)
	private String signalment;

	/**
	 * OutcontractItemDao.getEntityId also reads the entity id through this getter.
	 */
	public String getContractItemSid() {
		return contractItemSid;
	}

	public void setContractItemSid(String contractItemSid) {
		this.contractItemSid = contractItemSid;
	}

	public String getContractSid() {
		return contractSid;
	}

	/**
	 * Links the item to its contract; the controller sets it from the request id both for new
	 * items and for the list filter.
	 */
	public void setContractSid(String contractSid) {
		this.contractSid = contractSid;
	}

	public String getContractItemCode() {
		return contractItemCode;
	}

	/**
	 * The controller sets this to "HTMX" plus the rule-service suffix before the add page shows a
	 * new item.
	 */
	public void setContractItemCode(String contractItemCode) {
		this.contractItemCode = contractItemCode;
	}

	public String getContractItemName() {
		return contractItemName;
	}

	public void setContractItemName(String contractItemName) {
		this.contractItemName = contractItemName;
	}

	public String getQuantity() {
		return quantity;
	}

	/**
	 * Stored as free text of up to 60 characters; nothing here checks that it is numeric.
	 */
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Kept as text, like quantity and the exchange rate; no numeric type is enforced.
	 */
	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getValence() {
		return valence;
	}

	public void setValence(String valence) {
		this.valence = valence;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getCreateSid() {
		return createSid;
	}

	public void setCreateSid(String createSid) {
		this.createSid = createSid;
	}

	/**
	 * The backing field is named Creator with a capital C, but the accessors expose it as creator,
	 * and the column is "creator".
	 */
	public String getCreator() {
		return Creator;
	}

	/**
	 * Assigns without "this." because the field name Creator differs in case from the parameter.
	 */
	public void setCreator(String creator) {
		Creator = creator;
	}

	/**
	 * Creation and update times are java.util.Date values, and nothing in this class sets them.
	 */
	public Date getCreateTIme() {
		return createTIme;
	}

	public void setCreateTIme(Date createTIme) {
		this.createTIme = createTIme;
	}

	public String getUpdatorSid() {
		return updatorSid;
	}

	public void setUpdatorSid(String updatorSid) {
		this.updatorSid = updatorSid;
	}

	public String getUpdator() {
		return updator;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	public Date getUpdateTIme() {
		return updateTIme;
	}

	public void setUpdateTIme(Date updateTIme) {
		this.updateTIme = updateTIme;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The organisation and enterprise sids are plain strings with no mapped relationship to other
	 * entities.
	 */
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
	 * This column allows up to 100 characters, whereas the other text columns allow 60.
	 */
	public String getSignalment() {
		return signalment;
	}

	public void setSignalment(String signalment) {
		this.signalment = signalment;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; null fields print as "null", and dates use
		// Date.toString.
		return "OutcontractItem [contractItemSid=" + contractItemSid + ", contractSid=" + contractSid
				+ ", contractItemCode=" + contractItemCode + ", contractItemName=" + contractItemName + ", quantity="
				+ quantity + ", unit=" + unit + ", currency=" + currency + ", unitPrice=" + unitPrice
				+ ", exchangeRate=" + exchangeRate + ", specification=" + specification + ", valence=" + valence
				+ ", model=" + model + ", createSid=" + createSid + ", Creator=" + Creator + ", createTIme="
				+ createTIme + ", updatorSid=" + updatorSid + ", updator=" + updator + ", updateTIme=" + updateTIme
				+ ", remark=" + remark + ", xpmobsSid=" + xpmobsSid + ", regmSid=" + regmSid + ", signalment="
				+ signalment + "]";
	}
}
