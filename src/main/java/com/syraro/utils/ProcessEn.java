/*
 * Plain data holder for a deployed process's id (or key) and its name; it has no behaviour.
 */
package com.syraro.utils;

/**
 * 已部署流程：id（或key）与名称
 */
public class ProcessEn {

	private String id;
	private String name;

	public ProcessEn() {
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
}
