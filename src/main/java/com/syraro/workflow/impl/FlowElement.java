/*
 * Holds one process node as an id and display name pair, with a no-argument constructor and
 * setters so it can be filled field by field, or a two-argument constructor that sets both at
 * once.
 */
package com.syraro.workflow.impl;

/**
 * 流程节点：id 为流程定义中的节点ID（保存为 xpm_wftaskrole_re.task_ID），name 为节点名称
 */
public class FlowElement {

	/**
	 * 节点ID
	 */
	private String id;

	/**
	 * 节点名称
	 */
	private String name;

	public FlowElement() {
	}

	public FlowElement(String id, String name) {
		this.id = id;
		this.name = name;
	}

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

	@Override
	public String toString() {
		// Both fields print as null when unset, so a node built with the no-argument constructor
		// logs as id=null, name=null.
		return "FlowElement [id=" + id + ", name=" + name + "]";
	}
}
