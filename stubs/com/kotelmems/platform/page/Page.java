/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.page;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of query results plus the total number of matching rows (not the number of pages).
 */
public class Page<T> {
	private List<T> result;
	private int totalCount;

	public Page(List<T> result, int totalCount) {
		this.result = result == null ? new ArrayList<T>() : result;
		this.totalCount = totalCount;
	}

	public List<T> getResult() {
		return result;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
