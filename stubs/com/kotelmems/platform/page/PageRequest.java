/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.page;

/**
 * Paging request. pageNumber is 1-based; a pageSize of 0 or less means all rows. sortColumns is an
 * ORDER BY fragment that replaces the DAO's default sort when it is not blank.
 */
public class PageRequest {
	private int pageNumber;
	private int pageSize;
	private String sortColumns;
	private String sSearch;

	public PageRequest() {
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortColumns() {
		return sortColumns;
	}

	public void setSortColumns(String sortColumns) {
		this.sortColumns = sortColumns;
	}

	public String getsSearch() {
		return sSearch;
	}

	public void setsSearch(String sSearch) {
		this.sSearch = sSearch;
	}
}
