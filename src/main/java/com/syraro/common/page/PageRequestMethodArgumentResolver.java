/*
 * Spring MVC argument resolver that builds a PageRequest for any controller parameter of exactly
 * that type. It reads the request parameter named by pageInfo as a JSON array of objects with
 * "name" and "value", taking iDisplayStart, iDisplayLength and sSearch from it. It turns start and
 * length into a page number counted from 1, and asks the optional SortColumnBuilder for sort
 * columns using the full parameter map. Any failure while parsing the paging data is swallowed,
 * and page number and size then stay 0.
 */
package com.syraro.common.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kotelmems.platform.page.PageRequest;

import java.util.Map;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

public class PageRequestMethodArgumentResolver implements HandlerMethodArgumentResolver {
	private String pageNumberArgName;
	private String pageSizeArgName;
	private String pageInfo;
	private String sortColumnsName;
	private SortColumnBuilder sortColumnBuilder;

	public SortColumnBuilder getSortColumnBuilder() {
		return sortColumnBuilder;
	}

	public void setSortColumnBuilder(SortColumnBuilder sortColumnBuilder) {
		this.sortColumnBuilder = sortColumnBuilder;
	}

	public String getPageNumberArgName() {
		return pageNumberArgName;
	}

	public void setPageNumberArgName(String pageNumberArgName) {
		this.pageNumberArgName = pageNumberArgName;
	}

	public String getPageSizeArgName() {
		return pageSizeArgName;
	}

	public void setPageSizeArgName(String pageSizeArgName) {
		this.pageSizeArgName = pageSizeArgName;
	}

	public String getSortColumnsName() {
		return sortColumnsName;
	}

	public void setSortColumnsName(String sortColumnsName) {
		this.sortColumnsName = sortColumnsName;
	}

	public String getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(String pageInfo) {
		this.pageInfo = pageInfo;
	}

	public boolean supportsParameter(MethodParameter parameter) {
		// The class must match exactly, so a parameter declared as a subclass of PageRequest is
		// not resolved here.
		return parameter.getParameterType().equals(PageRequest.class);
	}

	public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
			NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {

		Map<String, String[]> parms = webRequest.getParameterMap();
		PageRequest pageRequest = new PageRequest();

		int pageNum = 0;
		int pageSize = 0;
		String sortColumns = null;
		String pageInfoR = null;
		String sSearch = null;

		try {
			// If the parameter is absent, get returns null and indexing it throws; the empty catch
			// then leaves pageNum and pageSize at 0.
			pageInfoR = parms.get(this.pageInfo)[0];
			JSONArray jsonarray = JSONArray.parseArray(pageInfoR);
			String sEcho = null;
			int iDisplayStart = 0;
			int iDisplayLength = 0;
			for (int i = 0; i < jsonarray.size(); i++) {
				JSONObject obj = (JSONObject) jsonarray.get(i);
				// An element with no "name" throws here. The catch then abandons the rest of the
				// array, and the page fields stay 0.
				if (obj.get("name").equals("sEcho")) {
					sEcho = obj.get("value").toString();
				}

				if (obj.get("name").equals("iDisplayStart")) {
					iDisplayStart = obj.getIntValue("value");
				}
				if (obj.get("name").equals("iDisplayLength")) {
					iDisplayLength = obj.getIntValue("value");
				}
				if ("sSearch".equals(obj.get("name"))) {
					sSearch = obj.get("value").toString();
				}
			}

			//方法说明：测试aoData.push( { "name": "iDisplayLength", "value": 25 } ); 它的意思是页面展示数据的个数为25
			//我们现在实际需要的是pageSize，也就是步长。所以，客户端传来起始值 iDisplayStart 和 显示数据个数 iDisplayLength
			//方法的目的是计算要显示的当前页面
			pageNum = (int) ((iDisplayStart + iDisplayLength) / iDisplayLength);
			// pageNum above uses integer division, (start + length) / length. For example, start
			// 50 and length 25 give 75 / 25 = 3, the third page. A length of 0 throws
			// ArithmeticException before this line, so both values stay 0.
			pageSize = iDisplayLength;

		} catch (Exception e) {
		}

		// Sort columns come from the raw parameter map, separately from the JSON, so they are
		// still set when paging parsing failed.
		if (sortColumnBuilder != null) {
			sortColumns = sortColumnBuilder.buildSortColumn(parms);
		}

		pageRequest.setPageNumber(pageNum);
		pageRequest.setPageSize(pageSize);
		pageRequest.setSortColumns(sortColumns);
		// sSearch stays null when the array has no "sSearch" entry.
		pageRequest.setsSearch(sSearch);
		return pageRequest;
	}

	/**
	 * Joins the elements with a comma after each one, trailing comma included: {"a","b"} gives
	 * "a,b,".
	 */
	private String coverStringArrayToString(String[] stringArray) {
		StringBuffer result = new StringBuffer();
		for (String str : stringArray) {
			result.append(str).append(",");
		}
		return result.toString();
	}
}
