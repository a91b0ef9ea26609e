/*
 * Maps the xpm_service configuration table to a JPA entity with four String columns and plain
 * accessors. Each row links a business type to a DAO bean name and a detail page address. Nothing
 * here checks that those values are present or consistent.
 */
package com.syraro.module.xpmservice.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 业务类型配置. One row per workflow business type: the business table name, the Spring bean
 * name of its IWorkFlowDao, and the page shown during approval. The code only reads these rows.
 */
@Entity
@Table(name = "xpm_service")
public class XpmService {

	/**
	 * Assigned: the rows are configuration, never written by the code.
	 */
	@Id
	@Column(name = "service_sid", unique = true, nullable = false, length = 60)
	private String id;

	/**
	 * 业务类型, the workflow tableName (for example "xpm_contract_payment").
	 */
	@Column(name = "business_type", length = 60)
	private String businessType;

	/**
	 * Bean name of the IWorkFlowDao that receives the workflow state changes.
	 */
	@Column(name = "dao_name", length = 100)
	private String daoName;

	/**
	 * 审批时显示的业务详情页面地址
	 */
	@Column(name = "url", length = 255)
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getDaoName() {
		return daoName;
	}

	public void setDaoName(String daoName) {
		this.daoName = daoName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
