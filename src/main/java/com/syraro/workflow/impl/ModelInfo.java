/*
 * Carries one saved designer model as a plain bean. Every field has a getter and a setter, and
 * none is checked or derived, so any field the filler skips stays null. Because the getters name
 * the properties, they decide the keys a bean-based JSON writer gives the model list.
 */
package com.syraro.workflow.impl;

import java.util.Date;

/**
 * 流程设计模型信息（流程设计器保存的模型），用于模型列表的 JSON 输出
 */
public class ModelInfo {

	/**
	 * 模型ID
	 */
	private String id;

	/**
	 * 模型名称
	 */
	private String name;

	/**
	 * 模型标识
	 */
	private String key;

	/**
	 * 分类
	 */
	private String category;

	/**
	 * 版本
	 */
	private Integer version;

	/**
	 * 模型描述信息（JSON 文本）
	 */
	private String metaInfo;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 最后修改时间
	 */
	private Date lastUpdateTime;

	/**
	 * 部署ID，未部署时为空
	 */
	private String deploymentId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Version is a boxed Integer, so an unset version stays null rather than reading as 0.
	 */
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getMetaInfo() {
		return metaInfo;
	}

	public void setMetaInfo(String metaInfo) {
		this.metaInfo = metaInfo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getDeploymentId() {
		return deploymentId;
	}

	/**
	 * deploymentId stays null until it is set, so null is how a caller tells an undeployed model
	 * from a deployed one.
	 */
	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}

	@Override
	public String toString() {
		// Leaves out category, metaInfo, both times and deploymentId, so two models that share id,
		// name, key and version print alike in logs.
		return "ModelInfo [id=" + id + ", name=" + name + ", key=" + key + ", version=" + version + "]";
	}
}
